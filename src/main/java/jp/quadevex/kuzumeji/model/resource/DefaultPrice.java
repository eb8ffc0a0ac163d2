/*
 * Maps one row of table default_price in schema r, pairing a job_rank string and an activity_cat
 * string with an embedded Price. The unique constraint allows one row per pair, so a lookup by
 * both values yields at most one row. History is embedded in the same row, verno gives optimistic
 * locking, mapping sits on the getters and clone copies fields shallowly.
 */
package jp.quadevex.kuzumeji.model.resource;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

import jp.quadevex.kuzumeji.model.EntityListenerCallback;
import jp.quadevex.kuzumeji.model.HistoryManager;
import jp.quadevex.kuzumeji.model.PriceManager;
import jp.quadevex.kuzumeji.model.common.History;
import jp.quadevex.kuzumeji.model.common.Price;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

/**
 * DefaultPrice is entity for table "r.default_price" in database.
 */
@Entity
@Table(name="default_price", schema="r",
        uniqueConstraints=@UniqueConstraint(columnNames={"job_rank", "activity_cat"}))
@EntityListeners({EntityListenerCallback.class})
public class DefaultPrice
        implements Serializable, Cloneable, HistoryManager, PriceManager {

    /** for serialize. */
    private static final long serialVersionUID = 2839815201289971174L;


    /*
     * properties
     */

    /** id. */
    private Long id;

    /** 階級. */
    private String jobRank;

    /** 作業区分. */
    private String activityCat;

    /** 単価. */
    private Price price;

    /** バージョン. */
    private Long verno;

    /** 履歴. */
    private History history;


    /*
     * constructor(s)
     */
    /**
     * constructor.
     */
    public DefaultPrice() {
    }


    /*
     * accessor(s)
     */
    /**
     * 取得：id.
     * @return id
     */
    @Id
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Column(name="id", unique=true, nullable=false, insertable=true, updatable=true)
    public Long getId() {
        // Assigned by the database on insert, so it is null for a new row.
        return this.id;
    }

    /**
     * 更新：id.
     * @param anId id
     */
    public void setId(final Long anId) {
        this.id = anId;
    }

    /**
     * 取得：階級.
     * @return 階級
     */
    @Column(name="job_rank", unique=false, nullable=false, insertable=true, updatable=true)
    public String getJobRank() {
        // Forms the unique key together with activityCat. For example, two rows with the same rank
        // and the same category are rejected on insert, while the same rank with another category
        // is allowed.
        return this.jobRank;
    }

    /**
     * 更新：階級.
     * @param aJobRank 階級
     */
    public void setJobRank(final String aJobRank) {
        this.jobRank = aJobRank;
    }

    /**
     * 取得：作業区分.
     * @return 作業区分
     */
    @Column(name="activity_cat", unique=false, nullable=false, insertable=true, updatable=true)
    public String getActivityCat() {
        return this.activityCat;
    }

    /**
     * 更新：作業区分.
     * @param aActivityType 作業区分
     */
    public void setActivityCat(final String aActivityType) {
        // The parameter name differs from the property, but the value lands in activityCat and so
        // in the activity_cat column.
        this.activityCat = aActivityType;
    }

    /**
     * 取得：単価.
     * @return 単価
     */
    @Embedded
    public Price getPrice() {
        // Embedded, so the Price fields are columns of the default_price row; a null Price leaves
        // them null.
        return this.price;
    }

    /**
     * 更新：単価.
     * @param aPrice 単価
     */
    public void setPrice(final Price aPrice) {
        this.price = aPrice;
    }

    /**
     * 取得：バージョン.
     * @return バージョン
     */
    @Version
    @Column(name="verno", unique=false, nullable=false, insertable=true, updatable=true)
    public Long getVerno() {
        // The provider raises it on each update and rejects a write that carries an older value.
        return this.verno;
    }

    /**
     * 更新：バージョン.
     * @param aVerno バージョン
     */
    public void setVerno(final Long aVerno) {
        this.verno = aVerno;
    }

    /**
     * 取得：履歴.
     * @return 履歴
     */
    @Embedded
    public History getHistory() {
        return this.history;
    }

    /**
     * 更新：履歴.
     * @param aHistory 履歴
     */
    public void setHistory(final History aHistory) {
        this.history = aHistory;
    }


    /*
     * template methods
     */
    /**
     * to string.
     * @return properties as string
     */
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }

    /**
     * field-by-field copy.
     * @return cloned instance
     */
    public Object clone() {
        try {
            // Shallow copy: the clone shares the same Price and History objects, so changing a
            // Price through the clone changes the original.
            return super.clone();
        } catch (java.lang.CloneNotSupportedException e) {
            throw new InternalError(e.getMessage());
        }
    }
}
