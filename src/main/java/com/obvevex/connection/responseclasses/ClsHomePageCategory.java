package com.obvevex.connection.responseclasses;

/**
 * One category of a category plugin: its code and title, and its id for a search.
 */
public class ClsHomePageCategory {
    private String code;
    private String title;
    private Integer categoryId;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
