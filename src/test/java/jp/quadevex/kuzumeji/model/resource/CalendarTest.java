/*
 * Checks storing calendar days and finding them by date, that each date is held only once, and the
 * validation rules on the name.
 */
package jp.quadevex.kuzumeji.model.resource;

import static org.junit.Assert.assertEquals;

import jp.quadevex.kuzumeji.model.ModelTestCase;

import org.apache.commons.lang.StringUtils;
import org.hibernate.PropertyValueException;
import org.hibernate.exception.ConstraintViolationException;
import org.junit.Test;

/**
 * Calendar days.
 */
public class CalendarTest extends ModelTestCase {

    /**
     * All days are in January 2026 with category 祝日, and only the day and the name vary.
     */
    private static Calendar day(final int aDay, final String aName) {
        final Calendar day = new Calendar();
        day.setYmd(ymd(2026, 1, aDay));
        day.setCat("祝日");
        day.setName(aName);
        return day;
    }

    @Test
    public void storesAndFindsDay() {
        store(day(1, "元日"));
        final Calendar found = (Calendar) reload()
                .createQuery("select c from Calendar c where c.ymd = :ymd")
                .setParameter("ymd", ymd(2026, 1, 1)).getSingleResult();
        assertEquals("祝日", found.getCat());
        assertEquals("元日", found.getName());
    }

    @Test
    public void refusesSecondDayOfSameDate() {
        store(day(1, "元日"));
        assertRefused(ConstraintViolationException.class, day(1, "休日"));
    }

    @Test
    public void validatorRules() {
        // The name must be full-width, so ASCII and half-width katakana are rejected, as is any
        // name over 100 characters.
        assertInvalid("name", day(2, "abc"));
        assertInvalid("name", day(2, "ｱ"));
        assertInvalid("name", day(2, StringUtils.repeat("日", 101)));
        final Calendar noDate = day(2, "日");
        noDate.setYmd(null);
        // A null date is refused by Hibernate's not-null check with PropertyValueException, before
        // any constraint in the database.
        assertRefused(PropertyValueException.class, noDate);
        // An empty name and a name of exactly 100 characters are both accepted.
        store(day(3, ""), day(4, StringUtils.repeat("日", 100)));
    }
}
