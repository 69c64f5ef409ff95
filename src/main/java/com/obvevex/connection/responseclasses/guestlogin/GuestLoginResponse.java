/*
 * Exposes the guest's UserType through a getter only, and the value is null until assigned.
 */
package com.obvevex.connection.responseclasses.guestlogin;

import com.obvevex.connection.responseclasses.BaseResponse;

public class GuestLoginResponse extends BaseResponse {
    private UserType userType;

    /**
     * @return the userType
     */
    public UserType getUserType() {
        return userType;
    }

}
