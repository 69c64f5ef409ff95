package com.obvevex.connection.responseclasses;

public class ClsValidateForBidResponse extends ClsResponseBase {

    /**
     * 6 => current seller (size() == 0 ise doğrudan satın al butonuna devam et)
     */
    public int status;

    public ClsTimeLeft timeLeft;

    public double highPrice;

    /**
     * Both prices are doubles, so compare them with a tolerance rather than ==.
     */
    public double nextValidPrice;

}
