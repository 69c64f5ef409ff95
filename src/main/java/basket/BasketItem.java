package basket;

/**
 * One product of an order as the payment screens report it: its id, title and count, and its
 * prices as text.
 */
public class BasketItem {
    public String productId;
    public String title;
    public int amount;
    public int quantity;
    public String price;
    public String unitPrice;
    public String totalPrice;
}
