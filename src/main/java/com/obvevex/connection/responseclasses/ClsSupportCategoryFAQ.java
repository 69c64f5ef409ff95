/*
 * One FAQ entry of a support category: a title and its content.
 */
package com.obvevex.connection.responseclasses;

public class ClsSupportCategoryFAQ {
    public String title;
    public String content;
}
