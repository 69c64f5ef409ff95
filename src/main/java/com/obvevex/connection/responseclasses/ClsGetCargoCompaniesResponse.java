/*
 * Holds cargo companies; the second constructor keeps a reference to the given array without
 * copying it.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetCargoCompaniesResponse extends BaseResponse {

    public ClsCargoCompany[] companies;

    public ClsGetCargoCompaniesResponse() {

    }

    public ClsGetCargoCompaniesResponse(ClsCargoCompany[] companies) {
        this.companies = companies;
    }
}
