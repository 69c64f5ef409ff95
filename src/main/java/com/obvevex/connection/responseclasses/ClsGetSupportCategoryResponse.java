/*
 * Declares no members, so it carries only what ClsResponseBase declares.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetSupportCategoryResponse  extends ClsResponseBase {

}
