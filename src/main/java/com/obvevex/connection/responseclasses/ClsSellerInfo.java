package com.obvevex.connection.responseclasses;

/**
 * A smaller seller summary than ClsSeller: nick, processCount and percentage, plus nickMask.
 */
public class ClsSellerInfo {

    public String nick;
    public int processCount;
    public int percentage;

    /**
     * Eğer aktif ürün yoksa de mask getir.
     */
    public String nickMask;

}
