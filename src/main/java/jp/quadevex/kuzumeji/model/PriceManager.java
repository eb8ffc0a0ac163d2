package jp.quadevex.kuzumeji.model;

import jp.quadevex.kuzumeji.model.common.Price;

/**
 * PriceManager is interface of entity that has price.
 */
public interface PriceManager {

    /**
     * 取得：単価.
     * @return 単価
     */
    Price getPrice();

    /**
     * 更新：単価.
     * @param aPrice 単価
     */
    void setPrice(Price aPrice);
}
