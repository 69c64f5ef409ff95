/*
 * Plain settings holder for BKM Express: an enabled flag, API level, bundle key name, package
 * name, expected SHA-256 fingerprint and timeout, with no logic beyond accessors.
 */
package com.elrino.domain.bkm.model;

public class BkmExpressPreferencesInfo {

    /**
     * Defaults to false, and apiLevel to 0, until set; timeout stays null and throws on unboxing
     * if read as a long before it is set.
     */
    private boolean isBkmEnabled;

    private int apiLevel;
    
    private String bundleKeyName;
    
    private String packetName;
    
    private String sha256FingerPrint;

    private Long timeout;

    public int getApiLevel() {
        return apiLevel;
    }

    public String getBundleKeyName() {
        return bundleKeyName;
    }

    public String getPacketName() {
        return packetName;
    }

    public String getSha256FingerPrint() {
        return sha256FingerPrint;
    }

    public Long getTimeout() {
        return timeout;
    }

    public boolean isBkmEnabled() {
        return isBkmEnabled;
    }

    public void setApiLevel(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    public void setBkmEnabled(boolean isBkmEnabled) {
        this.isBkmEnabled = isBkmEnabled;
    }

    public void setBundleKeyName(String bundleKeyName) {
        this.bundleKeyName = bundleKeyName;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }

    public void setSha256FingerPrint(String sha256FingerPrint) {
        this.sha256FingerPrint = sha256FingerPrint;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }
}
