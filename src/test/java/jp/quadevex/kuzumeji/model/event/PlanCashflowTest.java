/*
 * Checks that a stored plan cash flow gives monthly amounts, builds working copies and nets, and
 * keeps them. storeCashflow must run first, because it sets the plan that reloadCashflow looks up.
 * Each reload lets the assertions see what the database holds. The last test only builds the
 * persistence unit under another naming strategy.
 */
package jp.quadevex.kuzumeji.model.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.Persistence;

import jp.quadevex.kuzumeji.model.ModelTestCase;
import jp.quadevex.kuzumeji.model.common.MonthlyCashflow;

import org.hibernate.exception.ConstraintViolationException;
import org.junit.Test;

/**
 * Plan cash flows: actual monthly amounts, working copies and monthly nets.
 */
public class PlanCashflowTest extends ModelTestCase {

    /** The plan of the stored cash flow. */
    private Plan plan;

    /**
     * Stores a plan starting in November 2026 and its cash flow with a row in November 2026 and
     * one in January 2027.
     * @param aRows more rows, each of month (1 for January, 13 for January 2027) and bill, in, out
     */
    private void storeCashflow(final Long[]... aRows) {
        final Activity activity = new Activity();
        activity.setStartYmd(ymd(2026, 11, 15));
        plan = new Plan();
        plan.setActivity(activity);
        final PlanCashflow cashflow = new PlanCashflow();
        cashflow.setPlan(plan);
        // December 2026 has no row, so the second working month is expected to come back as zero.
        final Long[][] base = {{11L, 100L, 50L, 30L}, {13L, 200L, 300L, 400L}};
        for (Long[][] rows : new Long[][][] {base, aRows}) {
            for (Long[] row : rows) {
                final PlanCashflowMonthly monthly = new PlanCashflowMonthly();
                monthly.setPlanCashflow(cashflow);
                monthly.setYm(ymd(2026, row[0].intValue(), 1));
                monthly.setCashBill(row[1]);
                monthly.setCashIn(row[2]);
                monthly.setCashOut(row[3]);
                cashflow.getCashflows().add(monthly);
            }
        }
        store(activity, plan, cashflow);
    }

    private PlanCashflow reloadCashflow() {
        return (PlanCashflow) reload()
                .createQuery("select c from PlanCashflow c where c.plan.id = :plan")
                .setParameter("plan", plan.getId()).getSingleResult();
    }

    @Test
    public void givesActualAmountsByMonth() {
        storeCashflow();
        final PlanCashflow found = reloadCashflow();
        // The getters take a zero-based month: the row stored with month 11 is read as (2026, 10),
        // and month 13 as (2027, 0).
        assertEquals(Long.valueOf(100L), found.getCashBillByYm(2026, 10));
        assertEquals(Long.valueOf(300L), found.getCashInByYm(2027, 0));
        assertEquals(Long.valueOf(400L), found.getCashOutByYm(2027, 0));
        // A month with no row at all gives 0 rather than null.
        assertEquals(Long.valueOf(0L), found.getCashInByYm(2026, 11));
        assertEquals(Long.valueOf(0L), found.getCashBillByYm(2026, 0));

        final PlanCashflow second = new PlanCashflow();
        second.setPlan(plan);
        // A second cash flow for the same plan must be refused with a constraint violation.
        assertRefused(ConstraintViolationException.class, second);
    }

    @Test
    public void preparesWorkingCopiesAndNets() {
        storeCashflow();
        final PlanCashflow found = reloadCashflow();
        assertEquals(Long.valueOf(0L), found.getTotal());
        found.prepareCashflow();
        assertEquals(Long.valueOf(100L), found.getWorkBill().getM01());
        assertEquals(Long.valueOf(0L), found.getWorkBill().getM02());
        assertEquals(Long.valueOf(200L), found.getWorkBill().getM03());
        assertEquals(Long.valueOf(0L), found.getWorkIn().getM12());
        // Working month 1 is the start month, November 2026. Its net is cash in minus cash out, 50
        // - 30 = 20, and the bill takes no part.
        assertEquals(Long.valueOf(20L), found.getM01());
        assertEquals(Long.valueOf(0L), found.getM02());
        // Month 3 is January 2027, so 300 - 400 = -100, and the total is 20 + 0 - 100 = -80.
        assertEquals(Long.valueOf(-100L), found.getM03());
        assertEquals(Long.valueOf(-80L), found.getTotal());
        update(found);

        final PlanCashflow again = reloadCashflow();
        assertEquals(Long.valueOf(300L), again.getWorkIn().getM03());
        assertEquals(Long.valueOf(-80L), again.getTotal());
        final MonthlyCashflow edited = again.getWorkOut();
        edited.setM03(0L);
        // Clearing workIn while keeping the edited workOut checks that prepareCashflow rebuilds
        // only a missing copy. workOut stays the same instance, and January's net becomes 300 - 0
        // = 300.
        again.setWorkIn(null);
        again.prepareCashflow();
        assertSame(edited, again.getWorkOut());
        assertEquals(Long.valueOf(300L), again.getM03());
        // The net still reads 300 after workOut is cleared, so it is held rather than recomputed
        // from the copies on each read.
        again.setWorkOut(null);
        assertEquals(Long.valueOf(300L), again.getM03());
    }

    @Test
    public void countsMissingAmountsAsZero() {
        // Adds a December 2026 row with a bill of 700 but no cash in or out.
        storeCashflow(new Long[] {12L, 700L, null, null});
        final PlanCashflow found = reloadCashflow();
        // A month with no row reads as 0, but a row with a null amount reads back as null.
        assertNull(found.getCashInByYm(2026, 11));
        found.prepareCashflow();
        assertEquals(Long.valueOf(700L), found.getWorkBill().getM02());
        // After prepareCashflow the null amounts count as zero, so the net is 0 and the total
        // stays at -80.
        assertEquals(Long.valueOf(0L), found.getM02());
        assertEquals(Long.valueOf(-80L), found.getTotal());
    }

    @Test
    public void mapsWorkingCopiesWithoutComponentSafeNaming() {
        final Map<String, String> settings = new HashMap<String, String>();
        // Builds the kuzumeji unit with EJB3NamingStrategy and no schema generation, then closes
        // it. The test passes only if the mapping builds without throwing under that strategy.
        settings.put("hibernate.ejb.naming_strategy", "org.hibernate.cfg.EJB3NamingStrategy");
        settings.put("hibernate.hbm2ddl.auto", "none");
        Persistence.createEntityManagerFactory("kuzumeji", settings).close();
    }
}
