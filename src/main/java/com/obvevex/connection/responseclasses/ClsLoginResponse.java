package com.obvevex.connection.responseclasses;

/**
 * Answer of login, register and the guest login: the member's summary.
 */
public class ClsLoginResponse extends ClsResponseBase {
    public String name;
    public String surname;
    public String nick;
    public String email;
    public int basketItemCount;
    public int unreadMessageCount;
    public String userHash;
    public int city;
    public String store;
    public int processCount;
    public boolean loyalUser;

    public int getBasketItemCount() {
        return basketItemCount;
    }
}
