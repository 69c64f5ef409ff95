/*
 * Holds one cargo company option for a product, a name and value pair plus its prices, readable
 * through getters only. shippingPrice is a BigDecimal while cityPrice and countryPrice are
 * strings.
 */
package com.obvevex.connection.responseclasses;

import java.math.BigDecimal;

public class ClsProductCargoCompanyDetails {

	private String name;
	private String value;
	private BigDecimal shippingPrice;
	private String cityPrice;
	private String countryPrice;


	public ClsProductCargoCompanyDetails(){}

	public String getCityPrice() {
		return cityPrice;
	}

	public String getCountryPrice() {
		return countryPrice;
	}

	public String getName() {
		return name;
	}

	public BigDecimal getShippingPrice() {
		return shippingPrice;
	}

	public String getValue() {
		return value;
	}
}
