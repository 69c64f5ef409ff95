package com.obvevex.rentalin.shopping.models;

import java.io.Serializable;

/**
 * Base of the shopping models: the error state copied from the response they were made from.
 */
public class BaseModel implements Serializable {
    private int err;
    private String msg = "";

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
