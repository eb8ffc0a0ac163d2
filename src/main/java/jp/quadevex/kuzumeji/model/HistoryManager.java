package jp.quadevex.kuzumeji.model;

import jp.quadevex.kuzumeji.model.common.History;

/**
 * HistoryManager is interface of entity that has history.
 */
public interface HistoryManager {

    /**
     * 取得：履歴.
     * @return 履歴
     */
    History getHistory();

    /**
     * 更新：履歴.
     * @param aHistory 履歴
     */
    void setHistory(History aHistory);
}
