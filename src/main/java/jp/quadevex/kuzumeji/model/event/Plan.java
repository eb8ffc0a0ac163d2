/*
 * A JPA entity for table e.plan with a database-generated id and a required many-to-one link to
 * its Activity. The annotations sit on the getters, so the provider reads and writes state through
 * these accessors.
 */
package jp.quadevex.kuzumeji.model.event;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A plan of an activity, to which its cash flow and expenses belong.
 */
@Entity
@Table(name = "plan", schema = "e")
public class Plan implements Serializable {

    private static final long serialVersionUID = 2718190735446227359L;

    /** id */
    private Long id;

    /** activity(n:1) */
    private Activity activity;

    /**
     * IDを取得する。
     * 
     * @return ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false, unique = true, insertable = true, updatable = true)
    public Long getId() {
        // Null until the row is inserted, because the identity column assigns the value.
        return id;
    }

    /**
     * IDを設定する。
     * 
     * @param aId ID
     */
    public void setId(Long aId) {
        this.id = aId;
    }

    /**
     * activityを取得する。
     * 
     * @return activity
     */
    @ManyToOne(cascade = CascadeType.REFRESH, fetch = FetchType.EAGER)
    @JoinColumn(name = "activity_id", nullable = false, unique = false, insertable = true, updatable = true, referencedColumnName = "id")
    public Activity getActivity() {
        // Loaded together with the plan. Only refresh cascades, so persisting a plan does not
        // persist its activity, and because activity_id is not null, an activity must be set
        // before flush.
        return activity;
    }

    /**
     * activityを設定する。
     * 
     * @param aActivity activity
     */
    public void setActivity(Activity aActivity) {
        this.activity = aActivity;
    }
}
