/*
 * Stores a calendar day and checks that its insert and update stamps match. It then updates the
 * day through merge and checks that the insert time is kept, the update time advances and the
 * version rises by one. Finally it expects merging a copy taken before the update to fail with an
 * optimistic lock error.
 */
package jp.quadevex.kuzumeji.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import javax.persistence.OptimisticLockException;

import jp.quadevex.kuzumeji.model.resource.Calendar;

import org.junit.Test;

/**
 * History stamps of the entity listener, and optimistic locking by verno.
 */
public class HistoryTest extends ModelTestCase {

    @Test
    public void stampsInsertAndUpdateAndRefusesStaleVersion() throws InterruptedException {
        final Calendar day = new Calendar();
        day.setYmd(ymd(2026, 5, 3));
        day.setCat("祝日");
        day.setName("憲法記念日");
        store(day);
        final Calendar stored = reload().find(Calendar.class, day.getId());
        final Date inserted = stored.getHistory().getInsertDate();
        assertNotNull(inserted);
        assertEquals(inserted, stored.getHistory().getUpdateDate());

        // Waits so that the update time is strictly later than the insert time.
        Thread.sleep(20);
        // Taken before the update; the test expects its version to lag the stored one.
        final Calendar stale = (Calendar) stored.clone();
        stored.setName("祝日");
        update(stored);
        final Calendar updated = reload().find(Calendar.class, day.getId());
        assertEquals(inserted, updated.getHistory().getInsertDate());
        assertTrue(updated.getHistory().getUpdateDate().after(inserted));
        assertEquals(Long.valueOf(stale.getVerno() + 1), updated.getVerno());

        stale.setName("休日");
        assertThrows(OptimisticLockException.class, () -> update(stale));
    }
}
