package jp.quadevex.kuzumeji.model.common;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * History is embeddable for the insert and last update times of a row.
 */
@Embeddable
public class History implements Serializable {

    /** for serialize. */
    private static final long serialVersionUID = 5713386541384512843L;


    /*
     * properties
     */

    /** 登録日時. */
    private Date insertDate;

    /** 更新日時. */
    private Date updateDate;


    /*
     * accessor(s)
     */
    /**
     * 取得：登録日時.
     * @return 登録日時
     */
    @Temporal(TemporalType.TIMESTAMP)
    public Date getInsertDate() {
        return this.insertDate;
    }

    /**
     * 更新：登録日時.
     * @param aInsertDate 登録日時
     */
    public void setInsertDate(final Date aInsertDate) {
        this.insertDate = aInsertDate;
    }

    /**
     * 取得：更新日時.
     * @return 更新日時
     */
    @Temporal(TemporalType.TIMESTAMP)
    public Date getUpdateDate() {
        return this.updateDate;
    }

    /**
     * 更新：更新日時.
     * @param aUpdateDate 更新日時
     */
    public void setUpdateDate(final Date aUpdateDate) {
        this.updateDate = aUpdateDate;
    }
}
