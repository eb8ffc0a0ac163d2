package jp.quadevex.kuzumeji.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.function.Consumer;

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
        inTransaction(em -> {
            for (String entity : ENTITIES) {
                em.createQuery("delete from " + entity).executeUpdate();
            }
        });
    }

    /** Closes the reader. */
    @After
    public void close() {
        if (reader != null) {
            reader.close();
        }
    }

    /**
     * Runs the work in one transaction of a new entity manager, rolled back on failure.
     * @param aWork work
     */
    private static void inTransaction(final Consumer<EntityManager> aWork) {
        final EntityManager em = factory.createEntityManager();
        try {
            em.getTransaction().begin();
            aWork.accept(em);
            em.getTransaction().commit();
        } finally {
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            em.close();
        }
    }

    /**
     * Persists the entities in one transaction.
     * @param anEntities entities, parents first
     */
    protected static void store(final Object... anEntities) {
        inTransaction(em -> {
            for (Object entity : anEntities) {
                em.persist(entity);
            }
        });
    }

    /**
     * Merges the entity in one transaction.
     * @param anEntity entity
     */
    protected static void update(final Object anEntity) {
        inTransaction(em -> em.merge(anEntity));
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
                () -> store(anEntities));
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
