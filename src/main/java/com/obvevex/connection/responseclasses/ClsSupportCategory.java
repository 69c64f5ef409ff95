/*
 * Support category: name, code, depth and login flags, FAQ entries and a perma string.
 */
package com.obvevex.connection.responseclasses;

public class ClsSupportCategory {
    public String name;
    public String code;
    public boolean isDeep;
    public boolean requiredLogin;
    public ClsSupportCategoryFAQ[] faqs;
    public String perma;
}
