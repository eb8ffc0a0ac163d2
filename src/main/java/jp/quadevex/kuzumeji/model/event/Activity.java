package jp.quadevex.kuzumeji.model.event;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An activity of a plan; its start date is the first month of the plan's twelve-month window.
 */
@Entity
@Table(name = "activity", schema = "e")
public class Activity implements Serializable {

    private static final long serialVersionUID = -1498027561340866385L;

    /** id */
    private Long id;

    /** 開始日 */
    private Date startYmd;

    /**
     * IDを取得する。
     * 
     * @return ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false, unique = true, insertable = true, updatable = true)
    public Long getId() {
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
     * 開始日を取得する。
     * 
     * @return 開始日
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "start_ymd", nullable = true, unique = false, insertable = true, updatable = true)
    public Date getStartYmd() {
        return startYmd;
    }

    /**
     * 開始日を設定する。
     * 
     * @param aStartYmd 開始日
     */
    public void setStartYmd(Date aStartYmd) {
        this.startYmd = aStartYmd;
    }
}
