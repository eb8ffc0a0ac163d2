/*
 * Replaces any company stored under the example number with a new company and one year of sales,
 * then stores an activity, a plan and a plan cash flow with three monthly rows, all in one
 * transaction. It then reads the cash flow back through a second entity manager and prints its
 * twelve monthly values and the total.
 */
package jp.quadevex.kuzumeji.example;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import jp.quadevex.kuzumeji.model.event.Activity;
import jp.quadevex.kuzumeji.model.event.Plan;
import jp.quadevex.kuzumeji.model.event.PlanCashflow;
import jp.quadevex.kuzumeji.model.event.PlanCashflowMonthly;
import jp.quadevex.kuzumeji.model.resource.Company;
import jp.quadevex.kuzumeji.model.resource.CompanySales;

/**
 * Example of the library in use: stores a company and a plan cash flow, then prints the twelve
 * monthly nets of the plan. An earlier run's company is replaced; its plans stay.
 */
public final class Example {

    /** 会社番号. */
    private static final String COMPANY_NO = "EX001";

    /**
     * constructor.
     */
    private Example() {
    }

    /**
     * 実行する.
     * @param anArgs unused
     */
    public static void main(final String[] anArgs) {
        final EntityManagerFactory factory = Persistence.createEntityManagerFactory("kuzumeji");
        EntityManager em = factory.createEntityManager();
        em.getTransaction().begin();
        // Removes every company already stored with this number; the query may return zero or
        // several rows.
        for (Object old : em.createQuery("select c from Company c where c.no = :no")
                .setParameter("no", COMPANY_NO).getResultList()) {
            em.remove(old);
        }
        // Flush sends the removals to the database before the new company with the same number is
        // persisted.
        em.flush();
        final Company company = new Company();
        company.setNo(COMPANY_NO);
        company.setName("株式会社見本");
        final CompanySales sales = new CompanySales();
        sales.setCompany(company);
        sales.setYear(ymd(2026, 3, 31));
        sales.setSales(120000000L);
        sales.setProfit(9000000L);
        company.getSaleses().add(sales);
        em.persist(company);

        final Activity activity = new Activity();
        activity.setStartYmd(ymd(2026, 10, 1));
        final Plan plan = new Plan();
        plan.setActivity(activity);
        final PlanCashflow cashflow = new PlanCashflow();
        cashflow.setPlan(plan);
        // Each row is month, bill, cash in, cash out; month 13 passes through ymd as January of
        // the following year.
        final long[][] rows = {{10, 800000, 0, 300000}, {11, 800000, 800000, 300000},
            {13, 0, 800000, 450000}};
        for (long[] row : rows) {
            final PlanCashflowMonthly monthly = new PlanCashflowMonthly();
            monthly.setPlanCashflow(cashflow);
            // ymd(2026, 13, 1) becomes GregorianCalendar(2026, 12, 1), which the lenient calendar
            // rolls over to January of the following year.
            monthly.setYm(ymd(2026, (int) row[0], 1));
            monthly.setCashBill(row[1]);
            monthly.setCashIn(row[2]);
            monthly.setCashOut(row[3]);
            cashflow.getCashflows().add(monthly);
        }
        // Parent first: the plan's link to its activity cascades only refresh, so the activity has
        // to be persisted explicitly before the plan that refers to it.
        em.persist(activity);
        em.persist(plan);
        em.persist(cashflow);
        em.getTransaction().commit();
        em.close();

        // A new entity manager makes find load the cash flow from the database instead of
        // returning the object built above.
        em = factory.createEntityManager();
        // The id was assigned in the first transaction, so it can be read here.
        final PlanCashflow found = em.find(PlanCashflow.class, cashflow.getId());
        found.prepareCashflow();
        final Long[] nets = {found.getM01(), found.getM02(), found.getM03(), found.getM04(),
            found.getM05(), found.getM06(), found.getM07(), found.getM08(), found.getM09(),
            found.getM10(), found.getM11(), found.getM12()};
        System.out.println(company.getName() + " (" + COMPANY_NO + "): plan " + plan.getId()
                + ", cash flow from 2026-10 (in - out)");
        for (int i = 0; i < nets.length; i++) {
            System.out.printf("M%02d %,12d%n", i + 1, nets[i]);
        }
        System.out.printf("合計 %,12d%n", found.getTotal());
        em.close();
        factory.close();
    }

    /**
     * 年月日を作る.
     * @param aYear 年
     * @param aMonth 月（1月は1、翌年1月は13）
     * @param aDay 日
     * @return 年月日
     */
    private static Date ymd(final int aYear, final int aMonth, final int aDay) {
        // Calendar months count from 0, hence aMonth - 1; the default lenient calendar carries
        // months past 11 into later years.
        return new GregorianCalendar(aYear, aMonth - 1, aDay).getTime();
    }
}
