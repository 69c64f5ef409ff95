/*
 * Holds category specs on top of the BaseResponse fields.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetCategorySpecsResponse extends BaseResponse {

    public ClsCategorySpec[] specs;

}
