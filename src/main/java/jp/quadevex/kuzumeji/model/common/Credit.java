package jp.quadevex.kuzumeji.model.common;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * Credit is embeddable for the credit of a company.
 */
@Embeddable
public class Credit implements Serializable {

    /** for serialize. */
    private static final long serialVersionUID = 8462510393742881102L;


    /*
     * properties
     */

    /** 与信限度額. */
    private Long limit;


    /*
     * accessor(s)
     */
    /**
     * 取得：与信限度額.
     * @return 与信限度額
     */
    public Long getLimit() {
        return this.limit;
    }

    /**
     * 更新：与信限度額.
     * @param aLimit 与信限度額
     */
    public void setLimit(final Long aLimit) {
        this.limit = aLimit;
    }
}
