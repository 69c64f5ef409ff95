/*
 * Adds deepest and hasCatalog flags to a base category; toString prints code, name and both flags,
 * one per line.
 */
package com.obvevex.connection.responseclasses;

public class ClsParentCategory extends ClsBaseCategory {

	private static final long serialVersionUID = 1598773074699557587L;

	public boolean deepest;
	public boolean hasCatalog;

	@Override
	public String toString() {
		return "code: " + getCode() + "\n" + "name: " + getName() + "\n"
				+ "deepest: " + deepest + "\n" + "hasCatalog: " + hasCatalog;
	}

}
