/*
 * Stores an expense with monthly costs for a plan starting in December 2026. It then checks the
 * costs read by month and the working copy built by prepareExpenses. It also checks that an edited
 * copy survives both a second prepare and a reload.
 */
package jp.quadevex.kuzumeji.model.event;

import static org.junit.Assert.assertEquals;

import jp.quadevex.kuzumeji.model.ModelTestCase;

import org.junit.Test;

/**
 * Plan expenses and their monthly costs.
 */
public class PlanExpenseTest extends ModelTestCase {

    @Test
    public void givesCostsByMonthAndPreparesWork() {
        final Activity activity = new Activity();
        activity.setStartYmd(ymd(2026, 12, 1));
        final Plan plan = new Plan();
        plan.setActivity(activity);
        final PlanExpense expense = new PlanExpense();
        expense.setPlan(plan);
        expense.setCat("外注費");
        expense.setItem("設計");
        expense.setPrice(1500L);
        expense.setNum(3L);
        // Each row is a month and a cost, and month 14 falls in February 2027.
        for (int[] row : new int[][] {{12, 3000}, {14, 1500}}) {
            final PlanExpenseMonthly monthly = new PlanExpenseMonthly();
            monthly.setPlanExpense(expense);
            monthly.setYm(ymd(2026, row[0], 1));
            monthly.setCost((long) row[1]);
            expense.getExpenses().add(monthly);
        }
        store(activity, plan, expense);

        final PlanExpense found = reload().find(PlanExpense.class, expense.getId());
        // The month argument is zero-based, so (2026, 11) is December.
        assertEquals(Long.valueOf(3000L), found.getExpenseByYm(2026, 11));
        assertEquals(Long.valueOf(1500L), found.getExpenseByYm(2027, 1));
        assertEquals(Long.valueOf(0L), found.getExpenseByYm(2027, 0));
        found.prepareExpenses();
        // E01 is the start month, December 2026, so February 2027 falls in E03. January has no row
        // and gives 0.
        assertEquals(Long.valueOf(3000L), found.getWork().getE01());
        assertEquals(Long.valueOf(0L), found.getWork().getE02());
        assertEquals(Long.valueOf(1500L), found.getWork().getE03());
        assertEquals(Long.valueOf(0L), found.getWork().getE12());
        found.getWork().setE02(700L);
        // A second prepareExpenses keeps the edited 700 instead of rebuilding it from the monthly
        // costs.
        found.prepareExpenses();
        assertEquals(Long.valueOf(700L), found.getWork().getE02());
        update(found);

        final PlanExpense again = reload().find(PlanExpense.class, expense.getId());
        assertEquals(Long.valueOf(700L), again.getWork().getE02());
        assertEquals(Long.valueOf(1500L), again.getWork().getE03());
    }
}
