package jp.quadevex.kuzumeji.model.event;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * SalesProject is entity for table "e.sales_project" in database.
 */
@Entity
@Table(name="sales_project", schema="e")
public class SalesProject implements Serializable {

    /** for serialize. */
    private static final long serialVersionUID = 6408316853021774930L;


    /*
     * properties
     */

    /** id. */
    private Long id;


    /*
     * accessor(s)
     */
    /**
     * 取得：id.
     * @return id
     */
    @Id
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Column(name="id", unique=true, nullable=false, insertable=true, updatable=true)
    public Long getId() {
        return this.id;
    }

    /**
     * 更新：id.
     * @param anId id
     */
    public void setId(final Long anId) {
        this.id = anId;
    }
}
