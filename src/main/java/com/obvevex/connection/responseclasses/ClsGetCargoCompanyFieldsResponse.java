/*
 * Wraps a single company record and does not extend BaseResponse.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetCargoCompanyFieldsResponse {

    public ClsCompany company;

}
