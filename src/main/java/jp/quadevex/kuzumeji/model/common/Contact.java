package jp.quadevex.kuzumeji.model.common;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * Contact is embeddable for the contact of a company.
 */
@Embeddable
public class Contact implements Serializable {

    /** for serialize. */
    private static final long serialVersionUID = 3160244867385920517L;


    /*
     * properties
     */

    /** 電話番号. */
    private String tel;


    /*
     * accessor(s)
     */
    /**
     * 取得：電話番号.
     * @return 電話番号
     */
    public String getTel() {
        return this.tel;
    }

    /**
     * 更新：電話番号.
     * @param aTel 電話番号
     */
    public void setTel(final String aTel) {
        this.tel = aTel;
    }
}
