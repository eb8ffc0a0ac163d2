package jp.quadevex.kuzumeji.model.common;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * MonthlyExpense is embeddable for twelve months of expenses.
 * A month starts at 0, so a month that is never set counts as 0.
 */
@Embeddable
public class MonthlyExpense implements Serializable {

    /** for serialize. */
    private static final long serialVersionUID = 7165204930153478821L;


    /*
     * properties
     */

    /** 1か月目の予算. */
    private Long e01 = 0L;

    /** 2か月目の予算. */
    private Long e02 = 0L;

    /** 3か月目の予算. */
    private Long e03 = 0L;

    /** 4か月目の予算. */
    private Long e04 = 0L;

    /** 5か月目の予算. */
    private Long e05 = 0L;

    /** 6か月目の予算. */
    private Long e06 = 0L;

    /** 7か月目の予算. */
    private Long e07 = 0L;

    /** 8か月目の予算. */
    private Long e08 = 0L;

    /** 9か月目の予算. */
    private Long e09 = 0L;

    /** 10か月目の予算. */
    private Long e10 = 0L;

    /** 11か月目の予算. */
    private Long e11 = 0L;

    /** 12か月目の予算. */
    private Long e12 = 0L;


    /*
     * accessor(s)
     */
    /**
     * 取得：1か月目の予算.
     * @return 1か月目の予算
     */
    public Long getE01() {
        return this.e01;
    }

    /**
     * 更新：1か月目の予算.
     * @param aE01 1か月目の予算
     */
    public void setE01(final Long aE01) {
        this.e01 = aE01;
    }

    /**
     * 取得：2か月目の予算.
     * @return 2か月目の予算
     */
    public Long getE02() {
        return this.e02;
    }

    /**
     * 更新：2か月目の予算.
     * @param aE02 2か月目の予算
     */
    public void setE02(final Long aE02) {
        this.e02 = aE02;
    }

    /**
     * 取得：3か月目の予算.
     * @return 3か月目の予算
     */
    public Long getE03() {
        return this.e03;
    }

    /**
     * 更新：3か月目の予算.
     * @param aE03 3か月目の予算
     */
    public void setE03(final Long aE03) {
        this.e03 = aE03;
    }

    /**
     * 取得：4か月目の予算.
     * @return 4か月目の予算
     */
    public Long getE04() {
        return this.e04;
    }

    /**
     * 更新：4か月目の予算.
     * @param aE04 4か月目の予算
     */
    public void setE04(final Long aE04) {
        this.e04 = aE04;
    }

    /**
     * 取得：5か月目の予算.
     * @return 5か月目の予算
     */
    public Long getE05() {
        return this.e05;
    }

    /**
     * 更新：5か月目の予算.
     * @param aE05 5か月目の予算
     */
    public void setE05(final Long aE05) {
        this.e05 = aE05;
    }

    /**
     * 取得：6か月目の予算.
     * @return 6か月目の予算
     */
    public Long getE06() {
        return this.e06;
    }

    /**
     * 更新：6か月目の予算.
     * @param aE06 6か月目の予算
     */
    public void setE06(final Long aE06) {
        this.e06 = aE06;
    }

    /**
     * 取得：7か月目の予算.
     * @return 7か月目の予算
     */
    public Long getE07() {
        return this.e07;
    }

    /**
     * 更新：7か月目の予算.
     * @param aE07 7か月目の予算
     */
    public void setE07(final Long aE07) {
        this.e07 = aE07;
    }

    /**
     * 取得：8か月目の予算.
     * @return 8か月目の予算
     */
    public Long getE08() {
        return this.e08;
    }

    /**
     * 更新：8か月目の予算.
     * @param aE08 8か月目の予算
     */
    public void setE08(final Long aE08) {
        this.e08 = aE08;
    }

    /**
     * 取得：9か月目の予算.
     * @return 9か月目の予算
     */
    public Long getE09() {
        return this.e09;
    }

    /**
     * 更新：9か月目の予算.
     * @param aE09 9か月目の予算
     */
    public void setE09(final Long aE09) {
        this.e09 = aE09;
    }

    /**
     * 取得：10か月目の予算.
     * @return 10か月目の予算
     */
    public Long getE10() {
        return this.e10;
    }

    /**
     * 更新：10か月目の予算.
     * @param aE10 10か月目の予算
     */
    public void setE10(final Long aE10) {
        this.e10 = aE10;
    }

    /**
     * 取得：11か月目の予算.
     * @return 11か月目の予算
     */
    public Long getE11() {
        return this.e11;
    }

    /**
     * 更新：11か月目の予算.
     * @param aE11 11か月目の予算
     */
    public void setE11(final Long aE11) {
        this.e11 = aE11;
    }

    /**
     * 取得：12か月目の予算.
     * @return 12か月目の予算
     */
    public Long getE12() {
        return this.e12;
    }

    /**
     * 更新：12か月目の予算.
     * @param aE12 12か月目の予算
     */
    public void setE12(final Long aE12) {
        this.e12 = aE12;
    }
}
