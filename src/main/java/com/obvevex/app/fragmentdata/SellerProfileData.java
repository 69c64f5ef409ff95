package com.obvevex.app.fragmentdata;

/**
 * What the seller profile screen opens with: the seller's nick, and the seller id and product id
 * when the profile is opened from a product. source tells which screen opened it.
 */
public class SellerProfileData {
    private String nick;
    private String sellerId;
    private String productId;
    private int source;

    public SellerProfileData(String nick, String sellerId, String productId, int source) {
        this.nick = nick;
        this.sellerId = sellerId;
        this.productId = productId;
        this.source = source;
    }

    public String getNick() {
        return nick;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getProductId() {
        return productId;
    }

    public int getSource() {
        return source;
    }
}
