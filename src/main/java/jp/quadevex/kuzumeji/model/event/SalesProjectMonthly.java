/*
 * Maps one row of table sales_project_monthly in schema e to a JPA entity that holds an amount and
 * two DATE values for a SalesProject. The row is tied to its SalesProject through the
 * sales_project_id foreign key. The table allows only one row per pair of sales_project_id and ym.
 * Mapping annotations sit on the getters, so the provider reads and writes state through the
 * accessor pairs. EntityListenerCallback is registered for lifecycle events, and verno serves as
 * the optimistic lock version.
 */
package jp.quadevex.kuzumeji.model.event;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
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

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

/**
 * SalesProjectMonthly is entity for table "e.sales_project_monthly" in database.
 */
@Entity
@Table(name="sales_project_monthly", schema="e",
        uniqueConstraints=@UniqueConstraint(columnNames={"sales_project_id", "ym"}))
@EntityListeners({EntityListenerCallback.class})
public class SalesProjectMonthly implements Serializable, Cloneable {

    /** for serialize. */
    private static final long serialVersionUID = -5133373111145729216L;


    /*
     * properties
     */

    /** id. */
    private Long id;

    /** 商談. */
    private SalesProject salesProject;

    /** 対象年月. */
    private Date ym;

    /** 月次現金売上. */
    private Long cashSales;

    /** 現金入金日. */
    private Date ymdIn;

    /** バージョン. */
    private Long verno;


    /*
     * constructor(s)
     */
    /**
     * constructor.
     */
    public SalesProjectMonthly() {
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
        // Null until the entity is persisted, because the IDENTITY strategy lets the database
        // assign the key on insert; code that needs the key must flush first.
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
     * @return salesProject
     */
    @ManyToOne(cascade=CascadeType.REFRESH, fetch=FetchType.EAGER)
    @JoinColumn(name="sales_project_id", referencedColumnName="id",
            unique=false, nullable=false, insertable=true, updatable=true)
    public SalesProject getSalesProject() {
        // Loaded eagerly with the row. Only REFRESH cascades, so saving this row never saves the
        // SalesProject, which must already exist because sales_project_id is not nullable.
        return salesProject;
    }

    /**
     * @param aSalesProject セットする salesProject
     */
    public void setSalesProject(final SalesProject aSalesProject) {
        this.salesProject = aSalesProject;
    }

    /**
     * @return ym
     */
    @Temporal(TemporalType.DATE)
    @Column(name="ym",
            unique=false, nullable=false, insertable=true, updatable=true)
    public Date getYm() {
        // Stored as DATE, so any time of day in the value is dropped on write. Under the unique
        // pair, a second row with the same project and the same ym is rejected by the database.
        return ym;
    }

    /**
     * @param aYm セットする ym
     */
    public void setYm(final Date aYm) {
        this.ym = aYm;
    }

    /**
     * @return cashSales
     */
    @Column(name="cash_sales", unique=false, nullable=true, insertable=true, updatable=true)
    public Long getCashSales() {
        // Nullable, unlike ym, so a null here means nothing is stored, not zero.
        return cashSales;
    }

    /**
     * @param aCashSales セットする cashSales
     */
    public void setCashSales(final Long aCashSales) {
        this.cashSales = aCashSales;
    }

    /**
     * @return ymdIn
     */
    @Temporal(TemporalType.DATE)
    @Column(name="ymd_in", unique=false, nullable=true, insertable=true, updatable=true)
    public Date getYmdIn() {
        return ymdIn;
    }

    /**
     * @param aYmdIn セットする ymdIn
     */
    public void setYmdIn(final Date aYmdIn) {
        this.ymdIn = aYmdIn;
    }

    /**
     * 取得：バージョン.
     * @return バージョン
     */
    @Version
    @Column(name="verno", unique=false, nullable=false, insertable=true, updatable=true)
    public Long getVerno() {
        // Managed by the JPA provider: each update raises it and checks the old value, so writing
        // with a stale verno fails with an optimistic lock error.
        return this.verno;
    }

    /**
     * 更新：バージョン.
     * @param aVerno バージョン
     */
    public void setVerno(final Long aVerno) {
        this.verno = aVerno;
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
            // Object.clone copies fields by reference, so the copy shares the same SalesProject
            // and Date instances. The catch cannot fire, because the class implements Cloneable.
            return super.clone();
        } catch (java.lang.CloneNotSupportedException e) {
            throw new InternalError(e.getMessage());
        }
    }
}
