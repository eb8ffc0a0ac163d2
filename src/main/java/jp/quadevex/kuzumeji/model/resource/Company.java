/*
 * Maps one row of table company in schema r, identified by a generated id and by a unique,
 * non-null no that other tables join on. It holds name strings restricted by length and character
 * validators, and many-to-one links to a Group and three Person rows through their no columns.
 * Contact, Bill, Credit and History values are embedded in the same row, matching the manager
 * interfaces the class implements. The saleses list is the inverse side of CompanySales.company,
 * so yearly CompanySales rows are loaded lazily from here and persisted or removed along with the
 * company.
 */
package jp.quadevex.kuzumeji.model.resource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

import jp.quadevex.kuzumeji.model.BillManager;
import jp.quadevex.kuzumeji.model.ContactManager;
import jp.quadevex.kuzumeji.model.CreditManager;
import jp.quadevex.kuzumeji.model.EntityListenerCallback;
import jp.quadevex.kuzumeji.model.HistoryManager;
import jp.quadevex.kuzumeji.model.common.Bill;
import jp.quadevex.kuzumeji.model.common.Contact;
import jp.quadevex.kuzumeji.model.common.Credit;
import jp.quadevex.kuzumeji.model.common.History;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.hibernate.validator.Length;
import org.hibernate.validator.Pattern;

/**
 * Company is entity for table "r.company" in database.
 */
@Entity
@Table(name="company", schema="r",
        uniqueConstraints=@UniqueConstraint(columnNames="no"))
@EntityListeners({EntityListenerCallback.class})
public class Company implements Serializable, Cloneable, HistoryManager, ContactManager,
        BillManager, CreditManager {

    /** for serialize. */
    private static final long serialVersionUID = 8081766907152662337L;


    /*
     * properties
     */

    /** id. */
    private Long id;

    /** 区分. */
    private String cat;

    /** 番号. */
    private String no;

    /** creditDebt. */
    private boolean creditDebt = false;

    /** 略称. */
    private String alias;

    /** 名称. */
    private String name;

    /** 仮名. */
    private String kana;

    /** 所属グループ. */
    private Group group;

    /** 取扱商品. */
    private String product;

    /** 備考. */
    private String note;

    /** 取引担当. */
    private Person salesman;

    /** 発注責任. */
    private Person leader;

    /** 連絡先. */
    private Contact contact;

    /** 請求先. */
    private Bill bill;

    /** 与信担当. */
    private Person manager;

    /** 与信. */
    private Credit credit;

    /** バージョン. */
    private Long verno;

    /** 履歴. */
    private History history;

    /** 財務. */
    private List<CompanySales> saleses = new ArrayList<CompanySales>(0);


    /*
     * constructor(s)
     */
    /**
     * constructor.
     */
    public Company() {
    }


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
        // Assigned by the database on insert, so it is null for a new Company; links from other
        // rows use no rather than this key.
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
     * 取得：区分.
     * @return 区分
     */
    @Column(name="cat", unique=false, nullable=true, insertable=true, updatable=true)
    public String getCat() {
        // Nullable and unvalidated, unlike cat in Calendar.
        return this.cat;
    }

    /**
     * 更新：区分.
     * @param aCat 区分
     */
    public void setCat(final String aCat) {
        this.cat = aCat;
    }

    /**
     * 取得：番号.
     * @return 番号
     */
    @Column(name="no", unique=true, nullable=false, insertable=true, updatable=true)
    @Length(max=100, message="最大100文字長です。")
    public String getNo() {
        // Unique and required. CompanySales rows point here through company_no, so their foreign
        // key holds this value and must follow any change to it.
        return this.no;
    }

    /**
     * 更新：番号.
     * @param aNo 番号
     */
    public void setNo(final String aNo) {
        this.no = aNo;
    }

    /**
     * @return the creditDebt
     */
    @Column(name="credit_debt", unique=false, nullable=true, insertable=true, updatable=true)
    public boolean isCreditDebt() {
        // Primitive boolean starting at false, so a new Company writes false unless the value is
        // set. The is prefix on the getter is what lets the provider find the property.
        return creditDebt;
    }

    /**
     * @param aCreditDebt the creditDebt to set
     */
    public void setCreditDebt(final boolean aCreditDebt) {
        this.creditDebt = aCreditDebt;
    }

    /**
     * 取得：略称.
     * @return 略称
     */
    @Column(name="alias", unique=false, nullable=true, insertable=true, updatable=true)
    @Length(max=100, message="最大100文字長です。")
    @Pattern(regex="[^ -~｡-ﾟ]*", message="全角文字のみです。")
    public String getAlias() {
        // Same rules as name, kana and product: at most 100 characters and none from space to
        // tilde or from ｡ to ﾟ, so "ABC" fails while an empty string passes.
        return this.alias;
    }

    /**
     * 更新：略称.
     * @param aAlias 略称
     */
    public void setAlias(final String aAlias) {
        this.alias = aAlias;
    }

    /**
     * 取得：名称.
     * @return 名称
     */
    @Column(name="name", unique=false, nullable=true, insertable=true, updatable=true)
    @Length(max=100, message="最大100文字長です。")
    @Pattern(regex="[^ -~｡-ﾟ]*", message="全角文字のみです。")
    public String getName() {
        return this.name;
    }

    /**
     * 更新：名称.
     * @param aName 名称
     */
    public void setName(final String aName) {
        this.name = aName;
    }

    /**
     * 取得：仮名.
     * @return 仮名
     */
    @Column(name="kana", unique=false, nullable=true, insertable=true, updatable=true)
    @Length(max=100, message="最大100文字長です。")
    @Pattern(regex="[^ -~｡-ﾟ]*", message="全角文字のみです。")
    public String getKana() {
        return this.kana;
    }

    /**
     * 更新：仮名.
     * @param aKana 仮名
     */
    public void setKana(final String aKana) {
        this.kana = aKana;
    }

    /**
     * 取得：所属グループ.
     * @return 所属グループ
     */
    @ManyToOne(cascade={CascadeType.REFRESH}, fetch=FetchType.EAGER)
    @JoinColumn(name="group_no", referencedColumnName="no",
            unique=false, nullable=true, insertable=true, updatable=true)
    public Group getGroup() {
        // The group_no column holds the Group's no value, not its id. Only REFRESH cascades, so
        // the Group must already be stored before this company is saved.
        return this.group;
    }

    /**
     * 更新：所属グループ.
     * @param aGroup 所属グループ
     */
    public void setGroup(final Group aGroup) {
        this.group = aGroup;
    }

    /**
     * 取得：取扱商品.
     * @return 取扱商品
     */
    @Column(name="product", unique=false, nullable=true, insertable=true, updatable=true)
    @Length(max=100, message="最大100文字長です。")
    @Pattern(regex="[^ -~｡-ﾟ]*", message="全角文字のみです。")
    public String getProduct() {
        return this.product;
    }

    /**
     * 更新：取扱商品.
     * @param aProduct 取扱商品
     */
    public void setProduct(final String aProduct) {
        this.product = aProduct;
    }

    /**
     * 取得：備考.
     * @return 備考
     */
    @Column(name="note", unique=false, nullable=true, insertable=true, updatable=true)
    @Length(max=1000, message="最大1000文字長です。")
    @Pattern(regex="[^ -~｡-ﾟ]*", message="全角文字のみです。")
    public String getNote() {
        // Allows up to 1000 characters, under the same character pattern as the other text fields.
        return this.note;
    }

    /**
     * 更新：備考.
     * @param aNote 備考
     */
    public void setNote(final String aNote) {
        this.note = aNote;
    }

    /**
     * 取得：取引担当.
     * @return 取引担当
     */
    @ManyToOne(cascade={CascadeType.REFRESH}, fetch=FetchType.EAGER)
    @JoinColumn(name="salesman_no", referencedColumnName="no",
            unique=false, nullable=true, insertable=true, updatable=true)
    public Person getSalesman() {
        // Like leader and manager, this is a Person link through its no value, loaded eagerly with
        // the company. Any of the three may be null, and nothing stops them from pointing to the
        // same Person.
        return this.salesman;
    }

    /**
     * 更新：取引担当.
     * @param aSalesman 取引担当
     */
    public void setSalesman(final Person aSalesman) {
        this.salesman = aSalesman;
    }

    /**
     * 取得：発注責任.
     * @return 発注責任
     */
    @ManyToOne(cascade={CascadeType.REFRESH}, fetch=FetchType.EAGER)
    @JoinColumn(name="leader_no", referencedColumnName="no",
            unique=false, nullable=true, insertable=true, updatable=true)
    public Person getLeader() {
        return this.leader;
    }

    /**
     * 更新：発注責任.
     * @param aLeader 発注責任
     */
    public void setLeader(final Person aLeader) {
        this.leader = aLeader;
    }

    /**
     * 取得：連絡先.
     * @return 連絡先
     */
    @Embedded
    public Contact getContact() {
        // Contact, Bill, Credit and History are embedded, so their fields become columns of the
        // company row; a null value leaves those columns null.
        return this.contact;
    }

    /**
     * 更新：連絡先.
     * @param aContact 連絡先
     */
    public void setContact(final Contact aContact) {
        this.contact = aContact;
    }

    /**
     * 取得：請求先.
     * @return 請求先
     */
    @Embedded
    public Bill getBill() {
        return this.bill;
    }

    /**
     * 更新：請求先.
     * @param aBill 請求先
     */
    public void setBill(final Bill aBill) {
        this.bill = aBill;
    }

    /**
     * 取得：与信担当.
     * @return 与信担当
     */
    @ManyToOne(cascade={CascadeType.REFRESH}, fetch=FetchType.EAGER)
    @JoinColumn(name="manager_no", referencedColumnName="no",
            unique=false, nullable=true, insertable=true, updatable=true)
    public Person getManager() {
        return this.manager;
    }

    /**
     * 更新：与信担当.
     * @param aManager 与信担当
     */
    public void setManager(final Person aManager) {
        this.manager = aManager;
    }

    /**
     * 取得：与信.
     * @return 与信
     */
    @Embedded
    public Credit getCredit() {
        return this.credit;
    }

    /**
     * 更新：与信.
     * @param aCredit 与信
     */
    public void setCredit(final Credit aCredit) {
        this.credit = aCredit;
    }

    /**
     * 取得：バージョン.
     * @return バージョン
     */
    @Version
    @Column(name="verno", unique=false, nullable=false, insertable=true, updatable=true)
    public Long getVerno() {
        // Raised by the provider on each update, so saving a copy that holds an older verno fails
        // with an optimistic lock error.
        return this.verno;
    }

    /**
     * 更新：バージョン.
     * @param aVerno バージョン
     */
    public void setVerno(final Long aVerno) {
        this.verno = aVerno;
    }

    /**
     * 取得：履歴.
     * @return 履歴
     */
    @Embedded
    public History getHistory() {
        return this.history;
    }

    /**
     * 更新：履歴.
     * @param aHistory 履歴
     */
    public void setHistory(final History aHistory) {
        this.history = aHistory;
    }

    /**
     * @return saleses
     */
    @OneToMany(cascade=CascadeType.ALL, fetch=FetchType.LAZY, mappedBy="company")
    public List<CompanySales> getSaleses() {
        // Starts as an empty list, so a new Company returns null here only after setSaleses(null).
        // The list is mappedBy, so it is not the owning side: a CompanySales added here is linked
        // only once its company is set, and cascade ALL then persists, merges and removes it with
        // the company. It loads lazily, so reading it needs an open persistence context.
        return saleses;
    }

    /**
     * @param aSaleses セットする saleses
     */
    public void setSaleses(final List<CompanySales> aSaleses) {
        // Replaces the whole list reference and keeps the caller's list itself, not a copy.
        this.saleses = aSaleses;
    }


    /*
     * template methods
     */
    /**
     * to string.
     * @return properties as string
     */
    public String toString() {
        // Reflection prints every field, including saleses, so the list's own toString runs as
        // well.
        return ReflectionToStringBuilder.toString(this);
    }

    /**
     * field-by-field copy.
     * @return cloned instance
     */
    public Object clone() {
        try {
            // Shallow copy: the clone shares the saleses list and all linked and embedded objects
            // with the original, so adding to one list adds to the other.
            return super.clone();
        } catch (java.lang.CloneNotSupportedException e) {
            throw new InternalError(e.getMessage());
        }
    }
}
