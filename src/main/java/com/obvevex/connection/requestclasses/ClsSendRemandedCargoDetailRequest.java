/*
 * Carries a cargo company, a field type and optional company-specific cargo fields.
 */
package com.obvevex.connection.requestclasses;

public class ClsSendRemandedCargoDetailRequest {
    public int cargoCompanyId;

    public int cargoCompanyFieldType;

    public ClsCargoField[] fields; //Nullable
}
