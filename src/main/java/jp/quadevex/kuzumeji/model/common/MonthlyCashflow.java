package jp.quadevex.kuzumeji.model.common;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * MonthlyCashflow is embeddable for twelve months of cash flow.
 * A month starts at 0, so a month that is never set counts as 0.
 */
@Embeddable
public class MonthlyCashflow implements Serializable {

    /** for serialize. */
    private static final long serialVersionUID = -3342157012397519650L;


    /*
     * properties
     */

    /** 1か月目のキャッシュフロー. */
    private Long m01 = 0L;

    /** 2か月目のキャッシュフロー. */
    private Long m02 = 0L;

    /** 3か月目のキャッシュフロー. */
    private Long m03 = 0L;

    /** 4か月目のキャッシュフロー. */
    private Long m04 = 0L;

    /** 5か月目のキャッシュフロー. */
    private Long m05 = 0L;

    /** 6か月目のキャッシュフロー. */
    private Long m06 = 0L;

    /** 7か月目のキャッシュフロー. */
    private Long m07 = 0L;

    /** 8か月目のキャッシュフロー. */
    private Long m08 = 0L;

    /** 9か月目のキャッシュフロー. */
    private Long m09 = 0L;

    /** 10か月目のキャッシュフロー. */
    private Long m10 = 0L;

    /** 11か月目のキャッシュフロー. */
    private Long m11 = 0L;

    /** 12か月目のキャッシュフロー. */
    private Long m12 = 0L;


    /*
     * accessor(s)
     */
    /**
     * 取得：1か月目のキャッシュフロー.
     * @return 1か月目のキャッシュフロー
     */
    public Long getM01() {
        return this.m01;
    }

    /**
     * 更新：1か月目のキャッシュフロー.
     * @param aM01 1か月目のキャッシュフロー
     */
    public void setM01(final Long aM01) {
        this.m01 = aM01;
    }

    /**
     * 取得：2か月目のキャッシュフロー.
     * @return 2か月目のキャッシュフロー
     */
    public Long getM02() {
        return this.m02;
    }

    /**
     * 更新：2か月目のキャッシュフロー.
     * @param aM02 2か月目のキャッシュフロー
     */
    public void setM02(final Long aM02) {
        this.m02 = aM02;
    }

    /**
     * 取得：3か月目のキャッシュフロー.
     * @return 3か月目のキャッシュフロー
     */
    public Long getM03() {
        return this.m03;
    }

    /**
     * 更新：3か月目のキャッシュフロー.
     * @param aM03 3か月目のキャッシュフロー
     */
    public void setM03(final Long aM03) {
        this.m03 = aM03;
    }

    /**
     * 取得：4か月目のキャッシュフロー.
     * @return 4か月目のキャッシュフロー
     */
    public Long getM04() {
        return this.m04;
    }

    /**
     * 更新：4か月目のキャッシュフロー.
     * @param aM04 4か月目のキャッシュフロー
     */
    public void setM04(final Long aM04) {
        this.m04 = aM04;
    }

    /**
     * 取得：5か月目のキャッシュフロー.
     * @return 5か月目のキャッシュフロー
     */
    public Long getM05() {
        return this.m05;
    }

    /**
     * 更新：5か月目のキャッシュフロー.
     * @param aM05 5か月目のキャッシュフロー
     */
    public void setM05(final Long aM05) {
        this.m05 = aM05;
    }

    /**
     * 取得：6か月目のキャッシュフロー.
     * @return 6か月目のキャッシュフロー
     */
    public Long getM06() {
        return this.m06;
    }

    /**
     * 更新：6か月目のキャッシュフロー.
     * @param aM06 6か月目のキャッシュフロー
     */
    public void setM06(final Long aM06) {
        this.m06 = aM06;
    }

    /**
     * 取得：7か月目のキャッシュフロー.
     * @return 7か月目のキャッシュフロー
     */
    public Long getM07() {
        return this.m07;
    }

    /**
     * 更新：7か月目のキャッシュフロー.
     * @param aM07 7か月目のキャッシュフロー
     */
    public void setM07(final Long aM07) {
        this.m07 = aM07;
    }

    /**
     * 取得：8か月目のキャッシュフロー.
     * @return 8か月目のキャッシュフロー
     */
    public Long getM08() {
        return this.m08;
    }

    /**
     * 更新：8か月目のキャッシュフロー.
     * @param aM08 8か月目のキャッシュフロー
     */
    public void setM08(final Long aM08) {
        this.m08 = aM08;
    }

    /**
     * 取得：9か月目のキャッシュフロー.
     * @return 9か月目のキャッシュフロー
     */
    public Long getM09() {
        return this.m09;
    }

    /**
     * 更新：9か月目のキャッシュフロー.
     * @param aM09 9か月目のキャッシュフロー
     */
    public void setM09(final Long aM09) {
        this.m09 = aM09;
    }

    /**
     * 取得：10か月目のキャッシュフロー.
     * @return 10か月目のキャッシュフロー
     */
    public Long getM10() {
        return this.m10;
    }

    /**
     * 更新：10か月目のキャッシュフロー.
     * @param aM10 10か月目のキャッシュフロー
     */
    public void setM10(final Long aM10) {
        this.m10 = aM10;
    }

    /**
     * 取得：11か月目のキャッシュフロー.
     * @return 11か月目のキャッシュフロー
     */
    public Long getM11() {
        return this.m11;
    }

    /**
     * 更新：11か月目のキャッシュフロー.
     * @param aM11 11か月目のキャッシュフロー
     */
    public void setM11(final Long aM11) {
        this.m11 = aM11;
    }

    /**
     * 取得：12か月目のキャッシュフロー.
     * @return 12か月目のキャッシュフロー
     */
    public Long getM12() {
        return this.m12;
    }

    /**
     * 更新：12か月目のキャッシュフロー.
     * @param aM12 12か月目のキャッシュフロー
     */
    public void setM12(final Long aM12) {
        this.m12 = aM12;
    }
}
