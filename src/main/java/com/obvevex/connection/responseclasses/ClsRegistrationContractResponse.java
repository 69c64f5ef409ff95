/*
 * Carries a contract string on top of BaseResponse, through a public field plus a getter and
 * setter.
 */
package com.obvevex.connection.responseclasses;

public class ClsRegistrationContractResponse extends BaseResponse {

	public String contract;

	public String getContract() {
		return contract;
	}

	public void setContract(String contract) {
		this.contract = contract;
	}
}
