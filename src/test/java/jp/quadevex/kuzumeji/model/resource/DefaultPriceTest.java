/*
 * Checks that a default unit price is stored for each job rank and activity category, and found by
 * both.
 */
package jp.quadevex.kuzumeji.model.resource;

import static org.junit.Assert.assertEquals;

import jp.quadevex.kuzumeji.model.ModelTestCase;
import jp.quadevex.kuzumeji.model.common.Price;

import org.hibernate.exception.ConstraintViolationException;
import org.junit.Test;

/**
 * Default prices per job rank and activity category.
 */
public class DefaultPriceTest extends ModelTestCase {

    /**
     * Sets the unit price through a new Price object, and nothing else on that object is set.
     */
    private static DefaultPrice price(final String aJobRank, final String anActivityCat,
            final long aUnitPrice) {
        final DefaultPrice price = new DefaultPrice();
        price.setJobRank(aJobRank);
        price.setActivityCat(anActivityCat);
        price.setPrice(new Price());
        price.getPrice().setUnitPrice(aUnitPrice);
        return price;
    }

    @Test
    public void storesPriceOncePerRankAndCategory() {
        // Rank A has two categories and 開発 has two ranks, so neither column alone is unique.
        store(price("A", "開発", 8000L), price("A", "保守", 6000L), price("B", "開発", 5000L));
        final DefaultPrice found = (DefaultPrice) reload()
                .createQuery("select p from DefaultPrice p"
                        + " where p.jobRank = :rank and p.activityCat = :cat")
                .setParameter("rank", "A").setParameter("cat", "保守").getSingleResult();
        assertEquals(Long.valueOf(6000L), found.getPrice().getUnitPrice());
        // Repeating rank A with 開発 must fail with a constraint violation.
        assertRefused(ConstraintViolationException.class, price("A", "開発", 9000L));
    }
}
