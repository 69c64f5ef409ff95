/*
 * Adds the address id, member id and nick to the fields inherited from the parent address
 * response. The primitive ids read 0 until set.
 */
package com.obvevex.connection.responseclasses.guestlogin;

import com.obvevex.connection.responseclasses.ClsDefaultAddressResponse;

public class GuestCreateOrUpdateAddressResponse extends ClsDefaultAddressResponse {

	private int addressId;
	private int memberId;
	private String nick;

	public int getAddressId() {
		return addressId;
	}

	public int getMemberId() {
		return memberId;
	}

	public String getNick() {
		return nick;
	}

	public void setAddressId(int addressId) {
		this.addressId = addressId;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}
}
