/*
 * Maps one expense line of a plan, described by cat, item, price and num, to plan_expense, with
 * its month-by-month budget rows in expenses and an editable twelve-month copy in work.
 * prepareExpenses walks twelve consecutive months from the plan's activity start date, looks up
 * each month with getExpenseByYm, and installs the result only when work is still null.
 * getExpenseByYm matches rows by year and zero-based month and falls back to 0. Several expense
 * lines can belong to one plan through the many-to-one link.
 */
package jp.quadevex.kuzumeji.model.event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import jp.quadevex.kuzumeji.model.EntityListenerCallback;
import jp.quadevex.kuzumeji.model.HistoryManager;
import jp.quadevex.kuzumeji.model.common.History;
import jp.quadevex.kuzumeji.model.common.MonthlyExpense;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

@Entity
@Table(name = "plan_expense", schema = "e", uniqueConstraints = {})
@EntityListeners(value = { EntityListenerCallback.class })
public class PlanExpense implements Serializable, Cloneable, HistoryManager {

    private static final long serialVersionUID = -7564058930525387006L;

    /** ID */
    private Long id;

    /** plan(n:1) */
    private Plan plan;

    /** 費目（大分類） */
    private String cat;

    /** 費目（内容） */
    private String item;

    /** 単価 */
    private Long price;

    /** 個数 */
    private Long num;

    /** verno */
    private Long verno;

    /** history */
    private History history;

    /** 予算の明細リスト */
    private List<PlanExpenseMonthly> expenses = new ArrayList<PlanExpenseMonthly>(0);

    /** 修正用予算データ */
    private MonthlyExpense work;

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
     * planを取得する。
     * 
     * @return plan
     */
    @ManyToOne(cascade = CascadeType.REFRESH, fetch = FetchType.EAGER)
    @JoinColumn(name = "plan_id", nullable = false, unique = false, insertable = true, updatable = true, referencedColumnName = "id")
    public Plan getPlan() {
        // Only REFRESH cascades and the plan loads eagerly; prepareExpenses reads the activity
        // start date through it.
        return plan;
    }

    /**
     * planを設定する。
     * 
     * @param aPlan plan
     */
    public void setPlan(Plan aPlan) {
        this.plan = aPlan;
    }

    /**
     * 費目（大）を取得する。
     * 
     * @return 費目（大）
     */
    @Column(name = "cat", nullable = false, unique = false, insertable = true, updatable = true)
    public String getCat() {
        return cat;
    }

    /**
     * 費目（大）を設定する。
     * 
     * @param aCostType 費目（大）
     */
    public void setCat(String aCostType) {
        this.cat = aCostType;
    }

    /**
     * 費目（内容）を取得する。
     * 
     * @return 費目（内容）
     */
    @Column(name = "item", nullable = false, unique = false, insertable = true, updatable = true)
    public String getItem() {
        return item;
    }

    /**
     * 費目（内容）を設定する。
     * 
     * @param aItem 費目（内容）
     */
    public void setItem(String aItem) {
        this.item = aItem;
    }

    /**
     * 単価を取得する。
     * 
     * @return 単価
     */
    @Column(name = "price", nullable = false, unique = false, insertable = true, updatable = true)
    public Long getPrice() {
        return price;
    }

    /**
     * 単価を設定する。
     * 
     * @param aPrice 単価
     */
    public void setPrice(Long aPrice) {
        this.price = aPrice;
    }

    /**
     * 個数を取得する。
     * 
     * @return 個数
     */
    @Column(name = "num", nullable = false, unique = false, insertable = true, updatable = true)
    public Long getNum() {
        return num;
    }

    /**
     * 個数を設定する。
     * 
     * @param aNum 個数
     */
    public void setNum(Long aNum) {
        this.num = aNum;
    }

    /**
     * verno を取得する。
     * 
     * @return verno
     */
    @Version
    @Column(name = "verno", nullable = false, unique = false, insertable = true, updatable = true)
    public Long getVerno() {
        // As a @Version property, verno is incremented by the provider on each update, and an
        // update whose verno no longer matches the stored row fails.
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
     * historyを取得する。
     * 
     * @return history
     */
    @Embedded
    public History getHistory() {
        return history;
    }

    /**
     * 履歴を設定する。
     * 
     * @param aHistory 履歴
     */
    public void setHistory(History aHistory) {
        this.history = aHistory;
    }

    /**
     * 予算明細リストを取得する。
     * 
     * @return 予算明細リスト
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, mappedBy = "planExpense")
    public List<PlanExpenseMonthly> getExpenses() {
        // This is the inverse side (mappedBy planExpense), so each monthly row stores the link
        // itself. CascadeType.ALL persists, merges and removes the rows with this line. The list
        // is lazy, and getExpenseByYm iterates it.
        return expenses;
    }

    /**
     * 予算明細リストを設定する。
     * 
     * @param aPlanExpenseMonthlies 予算明細リスト
     */
    public void setExpenses(List<PlanExpenseMonthly> aPlanExpenseMonthlies) {
        this.expenses = aPlanExpenseMonthlies;
    }

    /**
     * 修正用予算データを取得する。
     * 
     * @return 修正用予算データ
     */
    @Embedded
    public MonthlyExpense getWork() {
        // Embedded with no overrides because MonthlyExpense appears only once here, so its default
        // column names are used. The value stays null until prepareExpenses or setWork fills it.
        return work;
    }

    /**
     * 修正用予算データを設定する。
     * 
     * @param aMonthlyExpense 修正用予算データ
     */
    public void setWork(MonthlyExpense aMonthlyExpense) {
        this.work = aMonthlyExpense;
    }

    /**
     * 指定した年月の予算を取得する。
     * 
     * @param aY 年
     * @param aM 月
     * @return 予算
     */
    public Long getExpenseByYm(int aY, int aM) {
        // One calendar in the JVM's default time zone is reused for every row; only the year and
        // month of each ym are compared.
        Calendar c = new GregorianCalendar();
        // Scans in list order, and the first matching row wins. An empty list, or no row for the
        // month, falls through to 0.
        for (PlanExpenseMonthly pem : expenses) {
            c.setTime(pem.getYm());
            // Primitive parameters, so there is no null unboxing here. aM is zero-based like
            // Calendar.MONTH, so April is 3.
            if (aY == c.get(Calendar.YEAR) && aM == c.get(Calendar.MONTH)) {
                return pem.getCost();
            }
        }
        // Because a missing month yields 0 instead of null, prepareExpenses gives every one of the
        // twelve slots a value.
        return 0L;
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
            // The copy is shallow: the clone shares the plan, the expenses list and the work
            // holder with this instance.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.getMessage());
        }
    }

    /**
     * 支出予定額を各月に設定する。
     */
    @Transient
    public void prepareExpenses() {

        Calendar c = new GregorianCalendar();
        // The window starts at the plan's activity start date, so getPlan(), its activity and that
        // date must all be non-null.
        Date ym = getPlan().getActivity().getStartYmd();
        c.setTime(ym);

        MonthlyExpense me = new MonthlyExpense();

        // E01 is the start month itself, read before any Calendar.add.
        me.setE01(getExpenseByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH)));

        // １
        c.add(Calendar.MONTH, 1);
        // Calendar.add carries into the year: starting in December (month 11), E02 reads month 0
        // of the next year. Each slot is relative to the start month.
        me.setE02(getExpenseByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH)));

        // ２
        c.add(Calendar.MONTH, 1);
        me.setE03(getExpenseByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH)));

        // ３
        c.add(Calendar.MONTH, 1);
        me.setE04(getExpenseByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH)));

        // ４
        c.add(Calendar.MONTH, 1);
        me.setE05(getExpenseByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH)));

        // ５
        c.add(Calendar.MONTH, 1);
        me.setE06(getExpenseByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH)));

        // ６
        c.add(Calendar.MONTH, 1);
        me.setE07(getExpenseByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH)));

        // ７
        c.add(Calendar.MONTH, 1);
        me.setE08(getExpenseByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH)));

        // ８
        c.add(Calendar.MONTH, 1);
        me.setE09(getExpenseByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH)));

        // ９
        c.add(Calendar.MONTH, 1);
        me.setE10(getExpenseByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH)));

        // １０
        c.add(Calendar.MONTH, 1);
        me.setE11(getExpenseByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH)));

        // １１
        c.add(Calendar.MONTH, 1);
        me.setE12(getExpenseByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH)));

        // 未設定の修正用データのみ設定
        if (getWork() == null) {
            // Existing work, whether edited or loaded from its columns, is never overwritten; to
            // rebuild it from the monthly rows, work must be null before this call.
            setWork(me);
        }
    }
}
