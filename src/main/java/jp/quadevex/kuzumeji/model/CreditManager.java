package jp.quadevex.kuzumeji.model;

import jp.quadevex.kuzumeji.model.common.Credit;

/**
 * CreditManager is interface of entity that has credit.
 */
public interface CreditManager {

    /**
     * 取得：与信.
     * @return 与信
     */
    Credit getCredit();

    /**
     * 更新：与信.
     * @param aCredit 与信
     */
    void setCredit(Credit aCredit);
}
