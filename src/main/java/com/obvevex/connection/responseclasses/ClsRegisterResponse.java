package com.obvevex.connection.responseclasses;

/**
 * Answer of register: the new member's summary, as for a login, with the member's id.
 */
public class ClsRegisterResponse extends ClsLoginResponse {
    public int memberId;
}
