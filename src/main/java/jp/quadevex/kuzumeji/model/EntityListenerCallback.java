/*
 * JPA callbacks that set the History of any entity implementing HistoryManager. On insert both
 * times are set to the same instant; on update a new History keeps the previous insert time and
 * takes the current time. Entities of other types pass through unchanged.
 */
package jp.quadevex.kuzumeji.model;

import java.util.Date;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import jp.quadevex.kuzumeji.model.common.History;

/**
 * EntityListenerCallback stamps the history of every entity that implements HistoryManager.
 */
public class EntityListenerCallback {

    /**
     * 登録前：登録日時と更新日時を設定する.
     * @param anEntity entity
     */
    @PrePersist
    public void prePersist(final Object anEntity) {
        if (anEntity instanceof HistoryManager) {
            // One Date is used for both fields, so the insert and update times are equal on a new
            // row.
            final Date now = new Date();
            final History history = new History();
            history.setInsertDate(now);
            history.setUpdateDate(now);
            ((HistoryManager) anEntity).setHistory(history);
        }
    }

    /**
     * 更新前：更新日時を設定する.
     * @param anEntity entity
     */
    @PreUpdate
    public void preUpdate(final Object anEntity) {
        if (anEntity instanceof HistoryManager) {
            final HistoryManager manager = (HistoryManager) anEntity;
            final History history = new History();
            // With no earlier history, the insert time stays null.
            if (manager.getHistory() != null) {
                history.setInsertDate(manager.getHistory().getInsertDate());
            }
            history.setUpdateDate(new Date());
            manager.setHistory(history);
        }
    }
}
