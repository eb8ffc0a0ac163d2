/*
 * Checks that a monthly cash sales row is stored and read back, and that a project may hold only
 * one row per month.
 */
package jp.quadevex.kuzumeji.model.event;

import static org.junit.Assert.assertEquals;

import jp.quadevex.kuzumeji.model.ModelTestCase;

import org.hibernate.exception.ConstraintViolationException;
import org.junit.Test;

/**
 * Monthly cash sales of sales projects.
 */
public class SalesProjectMonthlyTest extends ModelTestCase {

    /**
     * Every row built here is for April 2026 with its money in on 25 May 2026, so rows differ only
     * by project and amount.
     */
    private static SalesProjectMonthly month(final SalesProject aProject, final long aCashSales) {
        final SalesProjectMonthly month = new SalesProjectMonthly();
        month.setSalesProject(aProject);
        month.setYm(ymd(2026, 4, 1));
        month.setCashSales(aCashSales);
        month.setYmdIn(ymd(2026, 5, 25));
        return month;
    }

    @Test
    public void storesMonthOncePerProject() {
        final SalesProject project = new SalesProject();
        final SalesProject other = new SalesProject();
        // Both projects share April 2026, so the same month is allowed across different projects.
        store(project, other, month(project, 12345L), month(other, 500L));
        final SalesProjectMonthly found = (SalesProjectMonthly) reload()
                .createQuery("select m from SalesProjectMonthly m where m.salesProject.id = :id")
                .setParameter("id", project.getId()).getSingleResult();
        assertEquals(Long.valueOf(12345L), found.getCashSales());
        assertEquals(ymd(2026, 4, 1), found.getYm());
        assertEquals(ymd(2026, 5, 25), found.getYmdIn());
        // A second April row for the same project must fail with a constraint violation.
        assertRefused(ConstraintViolationException.class, month(project, 1L));
    }
}
