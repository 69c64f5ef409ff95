/*
 * Holds the fetched brands, reachable both as a public field and through its getter and setter.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetBrandsResponse extends BaseResponse {

    /**
     * Fetched brands.
     */
    public ClsBrand[] brands;

    public ClsGetBrandsResponse() {

    }

    public ClsBrand[] getBrands() {
        return brands;
    }

    public void setBrands(ClsBrand[] brands) {
        this.brands = brands;
    }
}
