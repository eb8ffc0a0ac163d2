/*
 * Maps one month of actual bill, in and out amounts for a PlanCashflow to a row of
 * plan_cashflow_monthly. PlanCashflow scans its list of these rows and matches each by the year
 * and zero-based month of ym, so the day stored in ym does not matter and only the first row for a
 * given month is ever found. This side owns the plan_cashflow_id foreign key, while the parent's
 * list is the inverse mapping.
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
import javax.persistence.Version;

import jp.quadevex.kuzumeji.model.EntityListenerCallback;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

/**
 * No unique constraint is declared, so nothing here prevents two rows for the same month under one
 * parent.
 */
@Entity
@Table(name = "plan_cashflow_monthly", schema = "e", uniqueConstraints = {})
@EntityListeners(value = { EntityListenerCallback.class })
public class PlanCashflowMonthly implements Serializable, Cloneable {

    private static final long serialVersionUID = 4269028971084727055L;

    /** id */
    private Long id;

    /** cashflow(n:1) */
    private PlanCashflow planCashflow;

    /** ym */
    private Date ym;

    /** 請求額 */
    private Long cashBill;

    /** 入金額 */
    private Long cashIn;

    /** 支払額 */
    private Long cashOut;

    /** verno */
    private Long verno;

    /**
     * IDを取得する。
     * 
     * @return ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false, unique = true, insertable = true, updatable = true)
    public Long getId() {
        return id;
    }

    /**
     * IDを設定する。
     * 
     * @param aId ID
     */
    public void setId(Long aId) {
        this.id = aId;
    }

    /**
     * プランキャッシュ・フローを取得する。
     * 
     * @return プランキャッシュ・フロー
     */
    @ManyToOne(cascade = CascadeType.REFRESH, fetch = FetchType.EAGER)
    @JoinColumn(name = "plan_cashflow_id", nullable = false, unique = false, insertable = true, updatable = true, referencedColumnName = "id")
    public PlanCashflow getPlanCashflow() {
        // This many-to-one is the owning side: setPlanCashflow must be called for a row to be
        // linked in the database. Only REFRESH cascades to the parent, which is fetched eagerly.
        return planCashflow;
    }

    /**
     * プランキャッシュフローを設定する。
     * 
     * @param aPlanCashflow プランキャッシュフロー
     */
    public void setPlanCashflow(PlanCashflow aPlanCashflow) {
        this.planCashflow = aPlanCashflow;
    }

    /**
     * 年月を取得する。
     * 
     * @return 年月
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "ym", nullable = false, unique = false, insertable = true, updatable = true)
    public Date getYm() {
        // Stored as a DATE column. PlanCashflow reads only its year and month, through a Calendar
        // in the default time zone.
        return ym;
    }

    /**
     * 年月を設定する。
     * 
     * @param aYm 年月
     */
    public void setYm(Date aYm) {
        this.ym = aYm;
    }

    /**
     * 請求額を取得する。
     * 
     * @return 請求額
     */
    @Column(name = "cash_bill", nullable = true, unique = false, insertable = true, updatable = true)
    public Long getCashBill() {
        // Nullable: PlanCashflow's ByYm getters return a null unchanged, prepareCashflow copies it
        // into the work holders as is, and the net getters count it as 0.
        return cashBill;
    }

    /**
     * 請求額を設定する。
     * 
     * @param aCashBill 請求額
     */
    public void setCashBill(Long aCashBill) {
        this.cashBill = aCashBill;
    }

    /**
     * 入金額を取得する。
     * 
     * @return 入金額
     */
    @Column(name = "cash_in", nullable = true, unique = false, insertable = true, updatable = true)
    public Long getCashIn() {
        return cashIn;
    }

    /**
     * 入金額を設定する。
     * 
     * @param aCashIn 入金額
     */
    public void setCashIn(Long aCashIn) {
        this.cashIn = aCashIn;
    }

    /**
     * 支払額を取得する。
     * 
     * @return 支払額
     */
    @Column(name = "cash_out", nullable = true, unique = false, insertable = true, updatable = true)
    public Long getCashOut() {
        return cashOut;
    }

    /**
     * 支払額を設定する。
     * 
     * @param aCashOut 支払額
     */
    public void setCashOut(Long aCashOut) {
        this.cashOut = aCashOut;
    }

    /**
     * verno を取得する。
     * 
     * @return verno
     */
    @Version
    @Column(name = "verno", nullable = false, unique = false, insertable = true, updatable = true)
    public Long getVerno() {
        // With @Version, the provider increments verno on each update and fails an update whose
        // verno no longer matches the stored row.
        return this.verno;
    }

    /**
     * verno を設定する。
     * 
     * @param aVerno verno
     */
    public void setVerno(Long aVerno) {
        this.verno = aVerno;
    }

    /**
     * このインスタンスの状態を文字で出力する。
     * 
     * @return このインスタンスの状態
     */
    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }

    /**
     * CloneableインターフェースのOverride。
     * 
     * @return clone
     */
    @Override
    public Object clone() {
        try {
            // The copy is shallow, so the clone refers to the same parent PlanCashflow and the
            // same ym Date instance.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.getMessage());
        }
    }
}
