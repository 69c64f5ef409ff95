/*
 * Serializable holder of a neighbourhood's id, name and the id of its county, all boxed so each
 * may be null.
 */
package com.obvevex.connection.responseclasses;

import java.io.Serializable;

public class ClsNeighbourhood implements Serializable {

	private static final long serialVersionUID = -6139093644355224956L;

	/**
	 * Constant -1 for a placeholder option; nothing in this class assigns it.
	 */
	public static final int PLEASE_SELECT_OPTION_ID = -1;

	private Integer countyId;
	private Integer id;
	private String name;

    public Integer getCountyId() {
        return countyId;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCountyId(Integer countyId) {
        this.countyId = countyId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
