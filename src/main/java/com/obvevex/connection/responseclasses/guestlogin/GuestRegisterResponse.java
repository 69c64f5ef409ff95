/*
 * Reports the guest id, which is boxed so it can be null, and the newUser flag, which reads false
 * when unset.
 */
package com.obvevex.connection.responseclasses.guestlogin;

import com.obvevex.connection.responseclasses.BaseResponse;

public class GuestRegisterResponse extends BaseResponse {

    private Integer guest;
    private boolean newUser;

    public Integer getGuest() {
        return guest;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setGuest(Integer guest) {
        this.guest = guest;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }
}
