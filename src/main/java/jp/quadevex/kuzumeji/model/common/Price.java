package jp.quadevex.kuzumeji.model.common;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * Price is embeddable for a unit price.
 */
@Embeddable
public class Price implements Serializable {

    /** for serialize. */
    private static final long serialVersionUID = -2093512843751238312L;


    /*
     * properties
     */

    /** 単価. */
    private Long unitPrice;


    /*
     * accessor(s)
     */
    /**
     * 取得：単価.
     * @return 単価
     */
    public Long getUnitPrice() {
        return this.unitPrice;
    }

    /**
     * 更新：単価.
     * @param aUnitPrice 単価
     */
    public void setUnitPrice(final Long aUnitPrice) {
        this.unitPrice = aUnitPrice;
    }
}
