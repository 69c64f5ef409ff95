package com.obvevex.rentalin.shopping.models.request;

import java.io.Serializable;

/**
 * Base of the shopping requests: the error state copied from the model they were made from.
 */
public class BaseRequest implements Serializable {
    private int err;
    private String msg;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
