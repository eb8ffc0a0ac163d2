package jp.quadevex.kuzumeji.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import org.hibernate.validator.InvalidStateException;
import org.hibernate.validator.InvalidValue;
import org.junit.After;
import org.junit.Before;

/**
 * Base of the tests: persistence unit "kuzumeji" on the database of db/setup.sh, emptied before
 * each test.
 */
public abstract class ModelTestCase {

    /** Entities in an order that deletes children before their parents. */
    private static final String[] ENTITIES = {"PlanCashflowMonthly", "PlanCashflow",
        "PlanExpenseMonthly", "PlanExpense", "Plan", "Activity", "SalesProjectMonthly",
        "SalesProject", "CompanySales", "Company", "Group", "Person", "Calendar", "DefaultPrice"};

    /** One factory for the whole run. */
    private static EntityManagerFactory factory;

    /** Entity manager for reading back, closed after each test. */
    private EntityManager reader;

    /** Empties every table. */
    @Before
    public void clean() {
        if (factory == null) {
            factory = Persistence.createEntityManagerFactory("kuzumeji");
        }
        final EntityManager em = factory.createEntityManager();
        em.getTransaction().begin();
        for (String entity : ENTITIES) {
            em.createQuery("delete from " + entity).executeUpdate();
        }
        em.getTransaction().commit();
        em.close();
    }

    /** Closes the reader. */
    @After
    public void close() {
        if (reader != null) {
            reader.close();
        }
    }

    /**
     * Persists the entities in one transaction of a new entity manager.
     * @param anEntities entities, parents first
     */
    protected static void store(final Object... anEntities) {
        final EntityManager em = factory.createEntityManager();
        em.getTransaction().begin();
        for (Object entity : anEntities) {
            em.persist(entity);
        }
        em.getTransaction().commit();
        em.close();
    }

    /**
     * Merges the entity in one transaction of a new entity manager.
     * @param anEntity entity
     * @param <T> entity type
     * @return the merged entity
     */
    protected static <T> T update(final T anEntity) {
        final EntityManager em = factory.createEntityManager();
        try {
            em.getTransaction().begin();
            final T merged = em.merge(anEntity);
            em.getTransaction().commit();
            return merged;
        } finally {
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            em.close();
        }
    }

    /**
     * A new entity manager for reading back what was stored.
     * @return entity manager
     */
    protected EntityManager reload() {
        close();
        reader = factory.createEntityManager();
        return reader;
    }

    /**
     * Asserts that storing the entities is refused for the cause.
     * @param aCause the exception, or the cause of the PersistenceException, expected
     * @param anEntities entities, parents first
     * @return the cause
     */
    protected static Throwable assertRefused(final Class<?> aCause, final Object... anEntities) {
        final RuntimeException e = assertThrows(RuntimeException.class,
                () -> storeRolledBack(anEntities));
        final Throwable cause = e instanceof PersistenceException ? e.getCause() : e;
        assertTrue(String.valueOf(e), aCause.isInstance(cause));
        return cause;
    }

    /**
     * Asserts that the validator refuses the entity for the property alone.
     * @param aProperty property name
     * @param anEntity entity
     */
    protected static void assertInvalid(final String aProperty, final Object anEntity) {
        final InvalidValue[] values =
                ((InvalidStateException) assertRefused(InvalidStateException.class, anEntity))
                .getInvalidValues();
        assertEquals(1, values.length);
        assertEquals(aProperty, values[0].getPropertyName());
    }

    /**
     * Persists the entities, rolling back on failure.
     * @param anEntities entities
     */
    private static void storeRolledBack(final Object... anEntities) {
        final EntityManager em = factory.createEntityManager();
        try {
            em.getTransaction().begin();
            for (Object entity : anEntities) {
                em.persist(entity);
            }
            em.getTransaction().commit();
        } finally {
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            em.close();
        }
    }

    /**
     * A date.
     * @param aYear year
     * @param aMonth month, 1 for January
     * @param aDay day
     * @return date
     */
    protected static Date ymd(final int aYear, final int aMonth, final int aDay) {
        return new GregorianCalendar(aYear, aMonth - 1, aDay).getTime();
    }
}
