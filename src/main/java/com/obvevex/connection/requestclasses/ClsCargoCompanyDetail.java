package com.obvevex.connection.requestclasses;

import java.io.Serializable;

/**
 * Bir kargo firmasinin ayrintilarini kullanmak icin gerekli olan data
 * sinifidir.
 */
public class ClsCargoCompanyDetail implements Serializable {

	// =========================================
	// Fields
	// =========================================

	private static final long serialVersionUID = 5819099349822476365L;
	public String name; // Firma ismi.
	public String cityPrice; // Sehir ici kargo ucreti.
	/**
	 * Prices are kept as the strings received, so this class does no numeric parsing or
	 * formatting.
	 */
	public String countryPrice; // Sehir disi kargo ucreti.

	// =========================================
	// Methods
	// =========================================
	public String getCityPrice() {
		return cityPrice;
	}

	public String getCountryPrice() {
		return countryPrice;
	}

	public String getName() {
		return name;
	}

	public void setCityPrice(String cityPrice) {
		this.cityPrice = cityPrice;
	}

	public void setCountryPrice(String countryPrice) {
		this.countryPrice = countryPrice;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Exposes the fixed serialization version. Changing that constant stops earlier serialized
	 * instances from reading back.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
