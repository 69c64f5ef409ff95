/*
 * A Serializable name and value string pair.
 */
package com.obvevex.connection.responseclasses;

import java.io.Serializable;

public class ClsFields implements Serializable {
	
	/**
	 * Fixed, so Java serialization keeps accepting stored forms across compatible class changes.
	 */
	private static final long serialVersionUID = -1573751166390245923L;
	public String name;
	public String value;

}
