package jp.quadevex.kuzumeji.model;

import jp.quadevex.kuzumeji.model.common.Bill;

/**
 * BillManager is interface of entity that has bill.
 */
public interface BillManager {

    /**
     * 取得：請求先.
     * @return 請求先
     */
    Bill getBill();

    /**
     * 更新：請求先.
     * @param aBill 請求先
     */
    void setBill(Bill aBill);
}
