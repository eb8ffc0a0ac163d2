/*
 * Maps a plan's cashflow record to the plan_cashflow table: actual monthly amounts live in a
 * lazily loaded list of PlanCashflowMonthly rows, and editable twelve-month copies live in three
 * embedded MonthlyCashflow holders stored on this row. prepareCashflow walks twelve consecutive
 * months from the plan's activity start date, finds each month's row with a linear year-and-month
 * scan, and fills only those holders that are still null. The getM01 to getM12 getters then derive
 * each month's net as in minus out from the holders, and getTotal sums those twelve nets. The ByYm
 * getters read the monthly rows directly and return 0 when a month has no row.
 */
package jp.quadevex.kuzumeji.model.event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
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
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

import jp.quadevex.kuzumeji.model.EntityListenerCallback;
import jp.quadevex.kuzumeji.model.HistoryManager;
import jp.quadevex.kuzumeji.model.common.History;
import jp.quadevex.kuzumeji.model.common.MonthlyCashflow;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

/**
 * The table's unique constraint on plan_id allows at most one cashflow row per plan, even though
 * the join column itself is declared unique = false.
 */
@Entity
@Table(name = "plan_cashflow", schema = "e", uniqueConstraints = { @UniqueConstraint(columnNames = "plan_id") })
@EntityListeners(value = { EntityListenerCallback.class })
public class PlanCashflow implements Serializable, Cloneable, HistoryManager {

    private static final long serialVersionUID = 4049168056193607989L;

    /** id */
    private Long id;

    /** plan(1:1) */
    private Plan plan;

    /** dd_bill */
    private Integer ddBill;

    /** dd_in */
    private Integer ddIn;

    /** dd_out */
    private Integer ddOut;

    /** verno */
    private Long verno;

    /** history */
    private History history;

    /** 月次キャッシュ・フローリスト */
    private List<PlanCashflowMonthly> cashflows = new ArrayList<PlanCashflowMonthly>(0);

    /** 修正用キャッシュ・フロー（請求） */
    private MonthlyCashflow workBill;

    /** 修正用キャッシュ・フロー（入金） */
    private MonthlyCashflow workIn;

    /** 修正用キャッシュ・フロー（支払） */
    private MonthlyCashflow workOut;

    /**
     * IDを取得する。
     * 
     * @return ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false, unique = true, insertable = true, updatable = true)
    public Long getId() {
        // The database assigns this through an identity column on insert, so it stays null on a
        // new instance until the entity is persisted and flushed.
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
    @OneToOne(cascade = CascadeType.REFRESH, fetch = FetchType.EAGER)
    @JoinColumn(name = "plan_id", nullable = false, unique = false, insertable = true, updatable = true, referencedColumnName = "id")
    public Plan getPlan() {
        // Only REFRESH cascades, so persisting or removing this cashflow never persists or removes
        // the plan. The plan is fetched eagerly, and prepareCashflow reads the activity start date
        // through it.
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
     * dd_billを取得する。
     * 
     * @return dd_bill
     */
    @Column(name = "dd_bill", nullable = true, unique = false, insertable = true, updatable = true)
    public Integer getDdBill() {
        return ddBill;
    }

    /**
     * dd_billを設定する。
     * 
     * @param aDdBill dd_bill
     */
    public void setDdBill(Integer aDdBill) {
        this.ddBill = aDdBill;
    }

    /**
     * dd_inを取得する。
     * 
     * @return dd_in
     */
    @Column(name = "dd_in", nullable = true, unique = false, insertable = true, updatable = true)
    public Integer getDdIn() {
        return ddIn;
    }

    /**
     * dd_inを設定する。
     * 
     * @param aDdIn dd_in
     */
    public void setDdIn(Integer aDdIn) {
        this.ddIn = aDdIn;
    }

    /**
     * dd_outを取得する。
     * 
     * @return dd_out
     */
    @Column(name = "dd_out", nullable = true, unique = false, insertable = true, updatable = true)
    public Integer getDdOut() {
        return ddOut;
    }

    /**
     * dd_outを設定する。
     * 
     * @param aDdOut dd_out
     */
    public void setDdOut(Integer aDdOut) {
        this.ddOut = aDdOut;
    }

    /**
     * verno を取得する。
     * 
     * @return verno
     */
    @Version
    @Column(name = "verno", nullable = false, unique = false, insertable = true, updatable = true)
    public Long getVerno() {
        // Because @Version is on this getter, the provider increments verno on each update and
        // fails an update whose verno no longer matches the stored row.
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
        // Embedded, so the History columns are stored in plan_cashflow itself rather than in a
        // separate table.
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
     * 月次キャッシュ・フローリストを取得する。
     * 
     * @return 月次キャッシュ・フローリスト
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, mappedBy = "planCashflow")
    public List<PlanCashflowMonthly> getCashflows() {
        // This is the inverse side (mappedBy), so each PlanCashflowMonthly's planCashflow property
        // stores the link; adding a row to this list alone does not set its foreign key.
        // CascadeType.ALL persists, merges and removes the monthly rows together with this entity.
        return cashflows;
    }

    /**
     * 月次キャッシュ・フローリストを設定する。
     * 
     * @param aPlanCashflowMonthlies 月次キャッシュ・フローリスト
     */
    public void setCashflows(List<PlanCashflowMonthly> aPlanCashflowMonthlies) {
        // Every ByYm lookup and prepareCashflow iterate this list, so setting it to null makes
        // them throw on iteration.
        this.cashflows = aPlanCashflowMonthlies;
    }

    /**
     * 修正用キャッシュ・フロー（請求）を取得する。
     * 
     * @return 修正用キャッシュ・フロー（請求）
     */
    @Embedded
    @AttributeOverrides( {
            // All three work holders embed the same MonthlyCashflow type. Each therefore needs its
            // own overrides to give m01 to m12 distinct columns in plan_cashflow; without them,
            // the three embeddings would map to identical column names.
            @AttributeOverride(name = "m01", column = @Column(name = "workbill_m01")),
            @AttributeOverride(name = "m02", column = @Column(name = "workbill_m02")),
            @AttributeOverride(name = "m03", column = @Column(name = "workbill_m03")),
            @AttributeOverride(name = "m04", column = @Column(name = "workbill_m04")),
            @AttributeOverride(name = "m05", column = @Column(name = "workbill_m05")),
            @AttributeOverride(name = "m06", column = @Column(name = "workbill_m06")),
            @AttributeOverride(name = "m07", column = @Column(name = "workbill_m07")),
            @AttributeOverride(name = "m08", column = @Column(name = "workbill_m08")),
            @AttributeOverride(name = "m09", column = @Column(name = "workbill_m09")),
            @AttributeOverride(name = "m10", column = @Column(name = "workbill_m10")),
            @AttributeOverride(name = "m11", column = @Column(name = "workbill_m11")),
            @AttributeOverride(name = "m12", column = @Column(name = "workbill_m12")) })
    public MonthlyCashflow getWorkBill() {
        // Null until prepareCashflow or setWorkBill fills it. The net getters read only workIn and
        // workOut, so the bill copy does not enter getM01 to getTotal.
        return workBill;
    }

    /**
     * 修正用キャッシュ・フロー（請求）を設定する。
     * 
     * @param aMonthlyCashflowBill 修正用キャッシュ・フロー（請求）
     */
    public void setWorkBill(MonthlyCashflow aMonthlyCashflowBill) {
        this.workBill = aMonthlyCashflowBill;
    }

    /**
     * 修正用キャッシュ・フロー（入金）を取得する。
     * 
     * @return 修正用キャッシュ・フロー（入金）
     */
    @Embedded
    @AttributeOverrides( {
            // Same month layout as workBill, stored in workin_ columns; its m01 becomes the
            // activity start month when prepareCashflow fills it.
            @AttributeOverride(name = "m01", column = @Column(name = "workin_m01")),
            @AttributeOverride(name = "m02", column = @Column(name = "workin_m02")),
            @AttributeOverride(name = "m03", column = @Column(name = "workin_m03")),
            @AttributeOverride(name = "m04", column = @Column(name = "workin_m04")),
            @AttributeOverride(name = "m05", column = @Column(name = "workin_m05")),
            @AttributeOverride(name = "m06", column = @Column(name = "workin_m06")),
            @AttributeOverride(name = "m07", column = @Column(name = "workin_m07")),
            @AttributeOverride(name = "m08", column = @Column(name = "workin_m08")),
            @AttributeOverride(name = "m09", column = @Column(name = "workin_m09")),
            @AttributeOverride(name = "m10", column = @Column(name = "workin_m10")),
            @AttributeOverride(name = "m11", column = @Column(name = "workin_m11")),
            @AttributeOverride(name = "m12", column = @Column(name = "workin_m12")) })
    public MonthlyCashflow getWorkIn() {
        return workIn;
    }

    /**
     * 修正用キャッシュ・フロー（入金）を設定する。
     * 
     * @param aMonthlyCashflowIn 修正用キャッシュ・フロー（入金）
     */
    public void setWorkIn(MonthlyCashflow aMonthlyCashflowIn) {
        this.workIn = aMonthlyCashflowIn;
    }

    /**
     * 修正用キャッシュ・フロー（支払）を取得する。
     * 
     * @return 修正用キャッシュ・フロー（支払）
     */
    @Embedded
    @AttributeOverrides( {
            // Same layout again, in workout_ columns; getM01 to getM12 subtract these values from
            // the workIn values.
            @AttributeOverride(name = "m01", column = @Column(name = "workout_m01")),
            @AttributeOverride(name = "m02", column = @Column(name = "workout_m02")),
            @AttributeOverride(name = "m03", column = @Column(name = "workout_m03")),
            @AttributeOverride(name = "m04", column = @Column(name = "workout_m04")),
            @AttributeOverride(name = "m05", column = @Column(name = "workout_m05")),
            @AttributeOverride(name = "m06", column = @Column(name = "workout_m06")),
            @AttributeOverride(name = "m07", column = @Column(name = "workout_m07")),
            @AttributeOverride(name = "m08", column = @Column(name = "workout_m08")),
            @AttributeOverride(name = "m09", column = @Column(name = "workout_m09")),
            @AttributeOverride(name = "m10", column = @Column(name = "workout_m10")),
            @AttributeOverride(name = "m11", column = @Column(name = "workout_m11")),
            @AttributeOverride(name = "m12", column = @Column(name = "workout_m12")) })
    public MonthlyCashflow getWorkOut() {
        return workOut;
    }

    /**
     * 修正用キャッシュ・フロー（支払）を設定する。
     * 
     * @param aMonthlyCashflowOut 修正用キャッシュ・フロー（支払）
     */
    public void setWorkOut(MonthlyCashflow aMonthlyCashflowOut) {
        this.workOut = aMonthlyCashflowOut;
    }

    /**
     * 年月に対する実績の請求額を取得する。
     * 
     * @param aY 年
     * @param aM 月
     * @return 実績の請求額
     */
    @Transient
    public Long getCashBillByYm(Integer aY, Integer aM) {
        PlanCashflowMonthly pcm = getPlanCashflowMonthlyByYm(aY, aM);
        // Returns 0 when no monthly row exists for that month. aM is zero-based as in
        // Calendar.MONTH, so March is 2. A row's amount is returned as stored, null included.
        return pcm != null ? pcm.getCashBill() : Long.valueOf(0L);
    }

    /**
     * 年月に対する実績の入金額を取得する。
     * 
     * @param aY 年
     * @param aM 月
     * @return 実績の入金額
     */
    @Transient
    public Long getCashInByYm(Integer aY, Integer aM) {
        PlanCashflowMonthly pcm = getPlanCashflowMonthlyByYm(aY, aM);
        // Same rule as getCashBillByYm: 0 when the month has no row, otherwise the stored value,
        // which may be null.
        return pcm != null ? pcm.getCashIn() : Long.valueOf(0L);
    }

    /**
     * 年月に対する実績の支払額を取得する。
     * 
     * @param aY 年
     * @param aM 月
     * @return 実績の支払額
     */
    @Transient
    public Long getCashOutByYm(Integer aY, Integer aM) {
        PlanCashflowMonthly pcm = getPlanCashflowMonthlyByYm(aY, aM);
        // Same lookup and fallback as the bill and in getters, applied to the out amount.
        return pcm != null ? pcm.getCashOut() : Long.valueOf(0L);
    }

    /**
     * 指定した年月のキャッシュフローを取得する。
     * 
     * @param aY 年
     * @param aM 月
     * @return PlanCashflowMonthly
     */
    private PlanCashflowMonthly getPlanCashflowMonthlyByYm(Integer aY, Integer aM) {
        // One calendar in the JVM's default time zone is reused for every row, so each ym's year
        // and month are read in that zone and its day part is ignored.
        Calendar c = new GregorianCalendar();
        // Scans in list order and returns the first row whose month matches, so a later duplicate
        // row for the same month is never found. An empty list yields null.
        for (PlanCashflowMonthly pcm : this.cashflows) {
            c.setTime(pcm.getYm());
            // Both arguments are unboxed, so a null aY or aM throws. Calendar.MONTH is zero-based:
            // a row dated in March matches only when aM is 2.
            if (aY.intValue() == c.get(Calendar.YEAR) &&
                    aM.intValue() == c.get(Calendar.MONTH)) {
                return pcm;
            }
        }
        return null;
    }

    /**
     * キャッシュフロー（請求）、キャッシュフロー（入金）、キャッシュフロー（支払）を設定する。
     */
    @Transient
    public void prepareCashflow() {

        // The twelve-month window is anchored on the plan's activity start date, so getPlan(), its
        // activity and that date must all be non-null when this runs.
        Calendar c = new GregorianCalendar();
        Date ym = getPlan().getActivity().getStartYmd();
        c.setTime(ym);

        // Fresh holders collect the actual values; a month with no row leaves that slot as a new
        // MonthlyCashflow holds it.
        MonthlyCashflow mcBill = new MonthlyCashflow();
        MonthlyCashflow mcIn = new MonthlyCashflow();
        MonthlyCashflow mcOut = new MonthlyCashflow();

        // M01 is the start month itself, looked up before the first Calendar.add.
        PlanCashflowMonthly pcm = getPlanCashflowMonthlyByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
        if (pcm != null) {
            mcBill.setM01(pcm.getCashBill());
            mcIn.setM01(pcm.getCashIn());
            mcOut.setM01(pcm.getCashOut());
        }

        // １
        c.add(Calendar.MONTH, 1);
        // Calendar.add carries into the year: a window starting in November (month 10) reads month
        // 11 for M02 and month 0 of the following year for M03. Slots are relative to the start
        // month, not calendar months.
        pcm = getPlanCashflowMonthlyByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
        if (pcm != null) {
            mcBill.setM02(pcm.getCashBill());
            mcIn.setM02(pcm.getCashIn());
            mcOut.setM02(pcm.getCashOut());
        }

        // ２
        c.add(Calendar.MONTH, 1);
        pcm = getPlanCashflowMonthlyByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
        if (pcm != null) {
            mcBill.setM03(pcm.getCashBill());
            mcIn.setM03(pcm.getCashIn());
            mcOut.setM03(pcm.getCashOut());
        }

        // ３
        c.add(Calendar.MONTH, 1);
        pcm = getPlanCashflowMonthlyByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
        if (pcm != null) {
            mcBill.setM04(pcm.getCashBill());
            mcIn.setM04(pcm.getCashIn());
            mcOut.setM04(pcm.getCashOut());
        }

        // ４
        c.add(Calendar.MONTH, 1);
        pcm = getPlanCashflowMonthlyByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
        if (pcm != null) {
            mcBill.setM05(pcm.getCashBill());
            mcIn.setM05(pcm.getCashIn());
            mcOut.setM05(pcm.getCashOut());
        }

        // ５
        c.add(Calendar.MONTH, 1);
        pcm = getPlanCashflowMonthlyByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
        if (pcm != null) {
            mcBill.setM06(pcm.getCashBill());
            mcIn.setM06(pcm.getCashIn());
            mcOut.setM06(pcm.getCashOut());
        }

        // ６
        c.add(Calendar.MONTH, 1);
        pcm = getPlanCashflowMonthlyByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
        if (pcm != null) {
            mcBill.setM07(pcm.getCashBill());
            mcIn.setM07(pcm.getCashIn());
            mcOut.setM07(pcm.getCashOut());
        }

        // ７
        c.add(Calendar.MONTH, 1);
        pcm = getPlanCashflowMonthlyByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
        if (pcm != null) {
            mcBill.setM08(pcm.getCashBill());
            mcIn.setM08(pcm.getCashIn());
            mcOut.setM08(pcm.getCashOut());
        }

        // ８
        c.add(Calendar.MONTH, 1);
        pcm = getPlanCashflowMonthlyByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
        if (pcm != null) {
            mcBill.setM09(pcm.getCashBill());
            mcIn.setM09(pcm.getCashIn());
            mcOut.setM09(pcm.getCashOut());
        }

        // ９
        c.add(Calendar.MONTH, 1);
        pcm = getPlanCashflowMonthlyByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
        if (pcm != null) {
            mcBill.setM10(pcm.getCashBill());
            mcIn.setM10(pcm.getCashIn());
            mcOut.setM10(pcm.getCashOut());
        }

        // １０
        c.add(Calendar.MONTH, 1);
        pcm = getPlanCashflowMonthlyByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
        if (pcm != null) {
            mcBill.setM11(pcm.getCashBill());
            mcIn.setM11(pcm.getCashIn());
            mcOut.setM11(pcm.getCashOut());
        }

        // １１
        c.add(Calendar.MONTH, 1);
        pcm = getPlanCashflowMonthlyByYm(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
        if (pcm != null) {
            mcBill.setM12(pcm.getCashBill());
            mcIn.setM12(pcm.getCashIn());
            mcOut.setM12(pcm.getCashOut());
        }

        // 未設定の修正用データのみ設定
        if (getWorkBill() == null) {
            // Each holder is checked on its own, so values already present (edited, or loaded from
            // the work columns) survive repeated calls. Only a holder that is null, for example
            // workIn alone, is refilled from the monthly rows.
            setWorkBill(mcBill);
        }
        if (getWorkIn() == null) {
            setWorkIn(mcIn);
        }
        if (getWorkOut() == null) {
            setWorkOut(mcOut);
        }
    }

    /**
     * 1か月目のキャッシュフローを取得する。
     * 
     * @return 1か月目のキャッシュフロー
     */
    @Transient
    public Long getM01() {
        // Net for the start month is workIn minus workOut, with a null holder or a null month
        // value counted as 0. For example, in 500 and out 200 give 300, and in 500 with workOut
        // null gives 500.
        Long i = getWorkIn() != null ? getWorkIn().getM01() : Long.valueOf(0L);
        Long o = getWorkOut() != null ? getWorkOut().getM01() : Long.valueOf(0L);
        return calcCashflow(i, o);
    }

    /**
     * 2か月目のキャッシュフローを取得する。
     * 
     * @return 2か月目のキャッシュフロー
     */
    @Transient
    public Long getM02() {
        Long i = getWorkIn() != null ? getWorkIn().getM02() : Long.valueOf(0L);
        Long o = getWorkOut() != null ? getWorkOut().getM02() : Long.valueOf(0L);
        return calcCashflow(i, o);
    }

    /**
     * 3か月目のキャッシュフローを取得する。
     * 
     * @return 3か月目のキャッシュフロー
     */
    @Transient
    public Long getM03() {
        Long i = getWorkIn() != null ? getWorkIn().getM03() : Long.valueOf(0L);
        Long o = getWorkOut() != null ? getWorkOut().getM03() : Long.valueOf(0L);
        return calcCashflow(i, o);
    }

    /**
     * 4か月目のキャッシュフローを取得する。
     * 
     * @return 4か月目のキャッシュフロー
     */
    @Transient
    public Long getM04() {
        Long i = getWorkIn() != null ? getWorkIn().getM04() : Long.valueOf(0L);
        Long o = getWorkOut() != null ? getWorkOut().getM04() : Long.valueOf(0L);
        return calcCashflow(i, o);
    }

    /**
     * 5か月目のキャッシュフローを取得する。
     * 
     * @return 5か月目のキャッシュフロー
     */
    @Transient
    public Long getM05() {
        Long i = getWorkIn() != null ? getWorkIn().getM05() : Long.valueOf(0L);
        Long o = getWorkOut() != null ? getWorkOut().getM05() : Long.valueOf(0L);
        return calcCashflow(i, o);
    }

    /**
     * 6か月目のキャッシュフローを取得する。
     * 
     * @return 6か月目のキャッシュフロー
     */
    @Transient
    public Long getM06() {
        Long i = getWorkIn() != null ? getWorkIn().getM06() : Long.valueOf(0L);
        Long o = getWorkOut() != null ? getWorkOut().getM06() : Long.valueOf(0L);
        return calcCashflow(i, o);
    }

    /**
     * 7か月目のキャッシュフローを取得する。
     * 
     * @return 7か月目のキャッシュフロー
     */
    @Transient
    public Long getM07() {
        Long i = getWorkIn() != null ? getWorkIn().getM07() : Long.valueOf(0L);
        Long o = getWorkOut() != null ? getWorkOut().getM07() : Long.valueOf(0L);
        return calcCashflow(i, o);
    }

    /**
     * 8か月目のキャッシュフローを取得する。
     * 
     * @return 8か月目のキャッシュフロー
     */
    @Transient
    public Long getM08() {
        Long i = getWorkIn() != null ? getWorkIn().getM08() : Long.valueOf(0L);
        Long o = getWorkOut() != null ? getWorkOut().getM08() : Long.valueOf(0L);
        return calcCashflow(i, o);
    }

    /**
     * 9か月目のキャッシュフローを取得する。
     * 
     * @return 9か月目のキャッシュフロー
     */
    @Transient
    public Long getM09() {
        Long i = getWorkIn() != null ? getWorkIn().getM09() : Long.valueOf(0L);
        Long o = getWorkOut() != null ? getWorkOut().getM09() : Long.valueOf(0L);
        return calcCashflow(i, o);
    }

    /**
     * 10か月目のキャッシュフローを取得する。
     * 
     * @return 10か月目のキャッシュフロー
     */
    @Transient
    public Long getM10() {
        Long i = getWorkIn() != null ? getWorkIn().getM10() : Long.valueOf(0L);
        Long o = getWorkOut() != null ? getWorkOut().getM10() : Long.valueOf(0L);
        return calcCashflow(i, o);
    }

    /**
     * 11か月目のキャッシュフローを取得する。
     * 
     * @return 11か月目のキャッシュフロー
     */
    @Transient
    public Long getM11() {
        Long i = getWorkIn() != null ? getWorkIn().getM11() : Long.valueOf(0L);
        Long o = getWorkOut() != null ? getWorkOut().getM11() : Long.valueOf(0L);
        return calcCashflow(i, o);
    }

    /**
     * 12か月目のキャッシュフローを取得する。
     * 
     * @return 12か月目のキャッシュフロー
     */
    @Transient
    public Long getM12() {
        // M12 is the eleventh month after the start month and follows the same rule as getM01.
        Long i = getWorkIn() != null ? getWorkIn().getM12() : Long.valueOf(0L);
        Long o = getWorkOut() != null ? getWorkOut().getM12() : Long.valueOf(0L);
        return calcCashflow(i, o);
    }

    /**
     * キャッシュフローの合計を取得する。
     * 
     * @return キャッシュフローの合計
     */
    @Transient
    public Long getTotal() {
        // Each getMxx returns a boxed primitive result from calcCashflow, so unboxing here never
        // meets null. The twelve nets are added in long arithmetic, which wraps silently if it
        // goes past the long range.
        long cash = getM01();
        cash += getM02();
        cash += getM03();
        cash += getM04();
        cash += getM05();
        cash += getM06();
        cash += getM07();
        cash += getM08();
        cash += getM09();
        cash += getM10();
        cash += getM11();
        cash += getM12();
        return cash;
    }

    /**
     * キャッシュフローを計算する。
     * 
     * @param aIn 入金
     * @param aOut 支払
     * @return キャッシュフロー（入金 - 支払）
     */
    private long calcCashflow(Long aIn, Long aOut) {
        // Null on either side means no amount and counts as 0, so calcCashflow(null, 200) returns
        // -200.
        long in = aIn != null ? aIn : 0L;
        long out = aOut != null ? aOut : 0L;
        return in - out;
    }

    /**
     * このインスタンスの状態を文字で出力する。
     * 
     * @return このインスタンスの状態
     */
    @Override
    public String toString() {
        // Reads every instance field by reflection, including the plan and the cashflows list.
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
            // Object.clone copies fields shallowly, so the clone shares the plan, the cashflows
            // list and the three work holders with this instance; a change to a holder through one
            // copy is visible through the other.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable. It is rethrown as an error so
            // that clone() needs no throws clause.
            throw new InternalError(e.getMessage());
        }
    }
}
