/*
 * Checks that a company is stored with its group, three persons, contact, bill, credit and yearly
 * sales, and that its text fields follow the length and full-width rules. The sales helper links
 * each row both ways: it sets the row's company and adds the row to the company's list. The last
 * test holds sales unique per company and year.
 */
package jp.quadevex.kuzumeji.model.resource;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import jp.quadevex.kuzumeji.model.ModelTestCase;
import jp.quadevex.kuzumeji.model.common.Bill;
import jp.quadevex.kuzumeji.model.common.Contact;
import jp.quadevex.kuzumeji.model.common.Credit;

import org.apache.commons.lang.StringUtils;
import org.hibernate.exception.ConstraintViolationException;
import org.junit.Test;

/**
 * Companies and their yearly sales.
 */
public class CompanyTest extends ModelTestCase {

    private static Person person(final String aNo) {
        final Person person = new Person();
        person.setNo(aNo);
        return person;
    }

    private static Company company(final String aNo) {
        final Company company = new Company();
        company.setNo(aNo);
        company.setName("株式会社葛飾");
        return company;
    }

    /**
     * The year is kept as 31 March of that year, and profit is a tenth of sales, so sales of 1000
     * give a profit of 100.
     */
    private static CompanySales sales(final Company aCompany, final int aYear, final long aSales) {
        final CompanySales sales = new CompanySales();
        sales.setCompany(aCompany);
        sales.setYear(ymd(aYear, 3, 31));
        sales.setSales(aSales);
        sales.setProfit(aSales / 10);
        aCompany.getSaleses().add(sales);
        return sales;
    }

    @Test
    public void storesCompanyWithItsParts() {
        final Group group = new Group();
        group.setNo("G1");
        final Company company = company("C1");
        company.setGroup(group);
        company.setSalesman(person("P1"));
        company.setLeader(person("P2"));
        company.setManager(person("P3"));
        company.setContact(new Contact());
        company.getContact().setTel("03-1234-5678");
        company.setBill(new Bill());
        company.getBill().setAddress("東京都葛飾区");
        company.setCredit(new Credit());
        company.getCredit().setLimit(5000000L);
        sales(company, 2024, 1000L);
        sales(company, 2025, 2000L);
        // The group and the persons are passed before the company that refers to them. The sales
        // rows are not passed, yet two are expected back.
        store(group, company.getSalesman(), company.getLeader(), company.getManager(), company);

        final Company found = (Company) reload().createQuery("select c from Company c")
                .getSingleResult();
        assertEquals("株式会社葛飾", found.getName());
        assertEquals("G1", found.getGroup().getNo());
        assertEquals("P1", found.getSalesman().getNo());
        assertEquals("P2", found.getLeader().getNo());
        assertEquals("P3", found.getManager().getNo());
        assertEquals("03-1234-5678", found.getContact().getTel());
        assertEquals("東京都葛飾区", found.getBill().getAddress());
        assertEquals(Long.valueOf(5000000L), found.getCredit().getLimit());
        assertEquals(2, found.getSaleses().size());
        // Sums the reloaded sales and checks that each one points back to the same company: 1000 +
        // 2000 = 3000.
        long total = 0;
        for (CompanySales sales : found.getSaleses()) {
            assertEquals(found, sales.getCompany());
            total += sales.getSales();
        }
        assertEquals(3000L, total);
    }

    @Test
    public void textRules() {
        final String[] names = {"alias", "name", "kana", "product", "note"};
        // The setters line up with names by index, so each field is checked under its own property
        // name.
        final List<BiConsumer<Company, String>> setters = Arrays.asList(Company::setAlias,
                Company::setName, Company::setKana, Company::setProduct, Company::setNote);
        for (int i = 0; i < names.length; i++) {
            // note allows 1000 characters and the other fields allow 100.
            final int max = "note".equals(names[i]) ? 1000 : 100;
            final Company halfWidth = company("C1");
            setters.get(i).accept(halfWidth, "ABC");
            assertInvalid(names[i], halfWidth);
            final Company tooLong = company("C1");
            setters.get(i).accept(tooLong, StringUtils.repeat("あ", max + 1));
            assertInvalid(names[i], tooLong);
            // Each stored company gets its own number, C0 to C4.
            final Company longest = company("C" + i);
            setters.get(i).accept(longest, StringUtils.repeat("あ", max));
            store(longest);
        }
        // The number allows 100 characters, and half-width digits are accepted.
        assertInvalid("no", company(StringUtils.repeat("1", 101)));
        store(company(StringUtils.repeat("1", 100)));
    }

    @Test
    public void refusesSecondSalesOfSameCompanyAndYear() {
        final Company company = company("C1");
        sales(company, 2025, 1000L);
        store(company);
        final Company other = company("C2");
        // Another company may have sales for 2025, so the key is company and year together.
        store(other, sales(other, 2025, 1000L));
        // A second 2025 row for the first company must fail with a constraint violation.
        assertRefused(ConstraintViolationException.class, sales(company, 2025, 3000L));
    }
}
