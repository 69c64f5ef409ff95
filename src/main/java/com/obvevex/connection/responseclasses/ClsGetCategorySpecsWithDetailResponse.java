/*
 * Holds detailed category specs, reachable both as a public field and through the getter and
 * setter pair.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetCategorySpecsWithDetailResponse extends BaseResponse {

    public ClsCategorySpecWithDetail[] specs;

    public ClsGetCategorySpecsWithDetailResponse() {

    }

    public ClsCategorySpecWithDetail[] getSpecs() {
        return specs;
    }

    public void setSpecs(ClsCategorySpecWithDetail[] specs) {
        this.specs = specs;
    }
}
