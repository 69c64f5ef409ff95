package com.obvevex.connection.responseclasses;

/**
 * A response that also carries the server's result text.
 */
public class ClsResponseBaseWithResult extends ClsResponseBase {
    public String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
