/*
 * Configuration values for the BkmExpress option: a timeout plus Android app settings (package,
 * SHA-256 fingerprint, minimum API level and merchant token key). Each value can be read and
 * replaced through its getter and setter.
 */
package com.obvevex.rentalin.shopping.models.paymentoption;

public class BkmExpressOptions implements PaymentOptions {

    /**
     * Boxed, so null is possible; callers that unbox it must check first.
     */
    private Long timeout;

    private String androidAppPackage;

    private String androidAppSha256Fingerprint;

    /**
     * Kept as a String, not a number, so any numeric comparison needs parsing first.
     */
    private String androidMinApiLevel;

    private String androidMerchantTokenKey;

    /**
     * The no-argument form leaves every field null so values can be filled in one by one through
     * setters.
     */
    public BkmExpressOptions() {
    }

    /**
     * The merchant token key comes before the minimum API level here, unlike the field order, and
     * both are Strings, so a swap compiles.
     */
    public BkmExpressOptions(Long timeout, String androidAppPackage, String androidAppSha256Fingerprint, String androidMerchantTokenKey, String androidMinApiLevel) {
        this.timeout = timeout;
        this.androidAppPackage = androidAppPackage;
        this.androidAppSha256Fingerprint = androidAppSha256Fingerprint;
        this.androidMerchantTokenKey = androidMerchantTokenKey;
        this.androidMinApiLevel = androidMinApiLevel;
    }

    public String getAndroidAppPackage() {
        return androidAppPackage;
    }

    public String getAndroidAppSha256Fingerprint() {
        return androidAppSha256Fingerprint;
    }

    public String getAndroidMerchantTokenKey() {
        return androidMerchantTokenKey;
    }

    public String getAndroidMinApiLevel() {
        return androidMinApiLevel;
    }

    public Long getTimeout() {
        return timeout;
    }

    public void setAndroidAppPackage(String androidAppPackage) {
        this.androidAppPackage = androidAppPackage;
    }

    public void setAndroidAppSha256Fingerprint(String androidAppSha256Fingerprint) {
        this.androidAppSha256Fingerprint = androidAppSha256Fingerprint;
    }

    public void setAndroidMerchantTokenKey(String androidMerchantTokenKey) {
        this.androidMerchantTokenKey = androidMerchantTokenKey;
    }

    public void setAndroidMinApiLevel(String androidMinApiLevel) {
        this.androidMinApiLevel = androidMinApiLevel;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }
}
