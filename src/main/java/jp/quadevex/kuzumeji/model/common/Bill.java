package jp.quadevex.kuzumeji.model.common;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * Bill is embeddable for the billing address of a company.
 */
@Embeddable
public class Bill implements Serializable {

    /** for serialize. */
    private static final long serialVersionUID = -6711286290561048739L;


    /*
     * properties
     */

    /** 請求先住所. */
    private String address;


    /*
     * accessor(s)
     */
    /**
     * 取得：請求先住所.
     * @return 請求先住所
     */
    public String getAddress() {
        return this.address;
    }

    /**
     * 更新：請求先住所.
     * @param aAddress 請求先住所
     */
    public void setAddress(final String aAddress) {
        this.address = aAddress;
    }
}
