/*
 * Serializable bag of public listing and pricing fields; options is a HashSet, so a repeated
 * option string is kept once, and the fixed serialVersionUID keeps stored instances readable.
 */
package com.obvevex.connection.requestclasses;

import java.io.Serializable;
import java.util.HashSet;

public class ClsCalculatePriceByParamsRequest implements Serializable {

	private static final long serialVersionUID = -6344877006075193339L;

	// =========================================
	// Fields
	// =========================================

	public HashSet<String> options;
	public double startPrice;
	public boolean isRevision;
	public String categoryCode;
	public String format;
	public String status;
	public String sold;
	public int count;
	public int duration;
	public double buyPrice;
	public int photoCount;
	public int relistNumber;
	public int productId;

}
