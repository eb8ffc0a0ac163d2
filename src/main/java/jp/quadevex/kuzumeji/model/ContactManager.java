package jp.quadevex.kuzumeji.model;

import jp.quadevex.kuzumeji.model.common.Contact;

/**
 * ContactManager is interface of entity that has contact.
 */
public interface ContactManager {

    /**
     * 取得：連絡先.
     * @return 連絡先
     */
    Contact getContact();

    /**
     * 更新：連絡先.
     * @param aContact 連絡先
     */
    void setContact(Contact aContact);
}
