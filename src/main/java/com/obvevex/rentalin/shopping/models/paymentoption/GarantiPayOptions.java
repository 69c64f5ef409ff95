/*
 * Holds the GarantiPay option's timeout and app list URL; unlike BkmExpressOptions it has no
 * no-argument constructor.
 */
package com.obvevex.rentalin.shopping.models.paymentoption;

public class GarantiPayOptions implements PaymentOptions {

    private String appListUrl;

    private Long timeout;

    /**
     * The timeout comes first here, although appListUrl is declared first.
     */
    public GarantiPayOptions(Long timeout, String appListUrl) {
        this.timeout = timeout;
        this.appListUrl = appListUrl;
    }

    public String getAppListUrl() {
        return appListUrl;
    }

    public Long getTimeout() {
        return timeout;
    }

    public void setAppListUrl(String appListUrl) {
        this.appListUrl = appListUrl;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }
}
