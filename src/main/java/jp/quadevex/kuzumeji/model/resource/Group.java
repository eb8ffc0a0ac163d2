package jp.quadevex.kuzumeji.model.resource;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * Group is entity for table "r.group" in database.
 */
@Entity
@Table(name="`group`", schema="r",
        uniqueConstraints=@UniqueConstraint(columnNames="no"))
public class Group implements Serializable {

    /** for serialize. */
    private static final long serialVersionUID = 1853629740918273645L;


    /*
     * properties
     */

    /** id. */
    private Long id;

    /** 番号. */
    private String no;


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

    /**
     * 取得：番号.
     * @return 番号
     */
    @Column(name="no", unique=true, nullable=false, insertable=true, updatable=true)
    public String getNo() {
        // Company joins its group by this value, not by the id.
        return this.no;
    }

    /**
     * 更新：番号.
     * @param aNo 番号
     */
    public void setNo(final String aNo) {
        this.no = aNo;
    }
}
