package com.obvevex.connection.responseclasses;

/**
 * What a banner opens: type "dl" (a gg:// link), "url" (a web page) or "html" (a page given
 * inline), and its data.
 */
public class AdData {
    private String type;
    private String data;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(String data) {
        this.data = data;
    }
}
