/*
 * Maps one row of table calendar in schema r, keyed by a unique DATE column ymd, with a category
 * string and a name. Validation annotations on the getters restrict the name. The embedded
 * History, which the HistoryManager interface exposes, is stored in the same row. As with the
 * other entities here, mapping sits on the getters, verno gives optimistic locking and clone makes
 * a shallow field copy.
 */
package jp.quadevex.kuzumeji.model.resource;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

import jp.quadevex.kuzumeji.model.EntityListenerCallback;
import jp.quadevex.kuzumeji.model.HistoryManager;
import jp.quadevex.kuzumeji.model.common.History;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.hibernate.validator.Length;
import org.hibernate.validator.NotNull;
import org.hibernate.validator.Pattern;

/**
 * Calendar is entity for table "r.calendar" in database.
 */
@Entity
@Table(name="calendar", schema="r",
        uniqueConstraints=@UniqueConstraint(columnNames="ymd"))
@EntityListeners({EntityListenerCallback.class})
public class Calendar implements Serializable, Cloneable, HistoryManager {

    /** for serialize. */
    private static final long serialVersionUID = -7267880811152093229L;


    /*
     * properties
     */

    /** id. */
    private Long id;

    /** 年月日. */
    private Date ymd;

    /** 区分. */
    private String cat;

    /** 名称. */
    private String name;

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
    public Calendar() {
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
     * 取得：年月日.
     * @return 年月日
     */
    @NotNull
    @Basic
    @Temporal(TemporalType.DATE)
    @Column(name="ymd", unique=true, nullable=false, insertable=true, updatable=true)
    public Date getYmd() {
        // Both @NotNull and the unique constraint apply, so each date appears at most once. Only
        // the date part is kept, so two values on the same day but at different times collide.
        return this.ymd;
    }

    /**
     * 更新：年月日.
     * @param aYmd 年月日
     */
    public void setYmd(final Date aYmd) {
        this.ymd = aYmd;
    }

    /**
     * 取得：区分.
     * @return 区分
     */
    @Column(name="cat", unique=false, nullable=false, insertable=true, updatable=true)
    public String getCat() {
        // No validator is attached, only the NOT NULL column, so an empty or arbitrary string
        // passes; only a null is stopped, and only by the database.
        return this.cat;
    }

    /**
     * 更新：区分.
     * @param aCat 区分
     */
    public void setCat(final String aCat) {
        this.cat = aCat;
    }

    /**
     * 取得：名称.
     * @return 名称
     */
    @Column(name="name", unique=false, nullable=false, insertable=true, updatable=true)
    @Length(max=100, message="最大100文字長です。")
    @Pattern(regex="[^ -~｡-ﾟ]*", message="全角文字のみです。")
    public String getName() {
        // The pattern rejects any character from space to tilde and from ｡ to ﾟ, and the star lets
        // an empty name pass. For example, a name holding "A" fails because A lies in the first
        // range, and a 101-character name fails the length rule.
        return this.name;
    }

    /**
     * 更新：名称.
     * @param aName 名称
     */
    public void setName(final String aName) {
        this.name = aName;
    }

    /**
     * 取得：バージョン.
     * @return バージョン
     */
    @Version
    @Column(name="verno", unique=false, nullable=false, insertable=true, updatable=true)
    public Long getVerno() {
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
        // Embedded, so its fields are columns of the calendar row rather than a separate table; a
        // null History leaves those columns null.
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
            // Shallow copy: the clone shares the same Date and History objects, so changing the
            // clone's History changes the original too.
            return super.clone();
        } catch (java.lang.CloneNotSupportedException e) {
            throw new InternalError(e.getMessage());
        }
    }
}
