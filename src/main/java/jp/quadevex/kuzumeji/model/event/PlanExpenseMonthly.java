/*
 * A JPA entity for table e.plan_expense_monthly that holds one dated cost row of a PlanExpense. It
 * links to the expense through the required plan_expense_id column and has a database-generated
 * id. The mapping annotations sit on the getters, so the provider accesses state through these
 * accessors.
 */
package jp.quadevex.kuzumeji.model.event;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One month of the cost of a PlanExpense.
 */
@Entity
@Table(name = "plan_expense_monthly", schema = "e")
public class PlanExpenseMonthly implements Serializable {

    private static final long serialVersionUID = -2360851186017736492L;

    /** id */
    private Long id;

    /** expense(n:1) */
    private PlanExpense planExpense;

    /** ym */
    private Date ym;

    /** 費用 */
    private Long cost;

    /**
     * IDを取得する。
     * 
     * @return ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false, unique = true, insertable = true, updatable = true)
    public Long getId() {
        // Null until insert; the identity column supplies it.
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
     * プラン予算を取得する。
     * 
     * @return プラン予算
     */
    @ManyToOne(cascade = CascadeType.REFRESH, fetch = FetchType.EAGER)
    @JoinColumn(name = "plan_expense_id", nullable = false, unique = false, insertable = true, updatable = true, referencedColumnName = "id")
    public PlanExpense getPlanExpense() {
        // Eagerly loaded with the row. Only refresh cascades, so the PlanExpense must already be
        // persisted or be persisted earlier in the same transaction. It must also be set before
        // flush, since the column is not null.
        return planExpense;
    }

    /**
     * プラン予算を設定する。
     * 
     * @param aPlanExpense プラン予算
     */
    public void setPlanExpense(PlanExpense aPlanExpense) {
        this.planExpense = aPlanExpense;
    }

    /**
     * 年月を取得する。
     * 
     * @return 年月
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "ym", nullable = false, unique = false, insertable = true, updatable = true)
    public Date getYm() {
        // Stored as a date only, so any time of day in the value is dropped; the column is
        // required.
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
     * 費用を取得する。
     * 
     * @return 費用
     */
    @Column(name = "cost", nullable = true, unique = false, insertable = true, updatable = true)
    public Long getCost() {
        // The column allows null, so a month whose cost was never set is stored as null rather
        // than 0.
        return cost;
    }

    /**
     * 費用を設定する。
     * 
     * @param aCost 費用
     */
    public void setCost(Long aCost) {
        this.cost = aCost;
    }
}
