/*
 * Maps one row of table company_sales in schema r, holding two amounts for a Company and one DATE
 * in column year. Each row points to its Company through company_no, which holds the company's no
 * value. The table allows one row per pair of company_no and year, and Company.saleses is the
 * inverse list over this link. The embedded History, verno locking, getter-based mapping and
 * shallow clone follow the same pattern as the other entities.
 */
package jp.quadevex.kuzumeji.model.resource;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

import jp.quadevex.kuzumeji.model.EntityListenerCallback;
import jp.quadevex.kuzumeji.model.HistoryManager;
import jp.quadevex.kuzumeji.model.common.History;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

/**
 * CompanySales is entity for table "r.company_sales" in database.
 */
@Entity
@Table(name="company_sales", schema="r",
        uniqueConstraints=@UniqueConstraint(columnNames={"company_no", "year"}))
@EntityListeners({EntityListenerCallback.class})
public class CompanySales implements Serializable, Cloneable, HistoryManager {

    /** for serialize. */
    private static final long serialVersionUID = -4442933683270463675L;


    /*
     * properties
     */

    /** id. */
    private Long id;

    /** 会社. */
    private Company company;

    /** 決算年. */
    private Date year;

    /** 売上高. */
    private Long sales;

    /** 利益. */
    private Long profit;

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
    public CompanySales() {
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
        // Null until insert, when the database assigns it under the IDENTITY strategy.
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
     * 取得：会社.
     * @return 会社
     */
    @ManyToOne(cascade={CascadeType.REFRESH}, fetch=FetchType.EAGER)
    @JoinColumn(name="company_no", referencedColumnName="no",
            unique=false, nullable=false, insertable=true, updatable=true)
    public Company getCompany() {
        // This is the owning side of Company.saleses: only this field decides company_no on write,
        // so a row added to the list but left with a null company fails the NOT NULL column. Only
        // REFRESH cascades from here, so the company must already be stored.
        return this.company;
    }

    /**
     * 更新：会社.
     * @param aCompany 会社
     */
    public void setCompany(final Company aCompany) {
        this.company = aCompany;
    }

    /**
     * 取得：決算年.
     * @return 決算年
     */
    @Temporal(TemporalType.DATE)
    @Column(name="year", unique=false, nullable=false, insertable=true, updatable=true)
    public Date getYear() {
        // Stored as DATE with the time of day dropped. Two rows for one company whose year values
        // fall on the same day collide on the unique pair.
        return this.year;
    }

    /**
     * 更新：決算年.
     * @param aYear 決算年
     */
    public void setYear(final Date aYear) {
        this.year = aYear;
    }

    /**
     * 取得：売上高.
     * @return 売上高
     */
    @Column(name="sales", unique=false, nullable=true, insertable=true, updatable=true)
    public Long getSales() {
        // Both amounts are nullable Long values, so null means nothing was recorded, and code that
        // sums them must check for null before unboxing.
        return this.sales;
    }

    /**
     * 更新：売上高.
     * @param aSales 売上高
     */
    public void setSales(final Long aSales) {
        this.sales = aSales;
    }

    /**
     * 取得：利益.
     * @return 利益
     */
    @Column(name="profit", unique=false, nullable=true, insertable=true, updatable=true)
    public Long getProfit() {
        return this.profit;
    }

    /**
     * 更新：利益.
     * @param aProfit 利益
     */
    public void setProfit(final Long aProfit) {
        this.profit = aProfit;
    }

    /**
     * 取得：バージョン.
     * @return バージョン
     */
    @Version
    @Column(name="verno", unique=false, nullable=false, insertable=true, updatable=true)
    public Long getVerno() {
        // Incremented by the provider on each update and checked against the stored value to
        // reject stale writes.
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
            // Shallow copy: the clone shares the same Company, Date and History objects.
            return super.clone();
        } catch (java.lang.CloneNotSupportedException e) {
            throw new InternalError(e.getMessage());
        }
    }
}
