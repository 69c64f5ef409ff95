package com.obvevex.connection.responseclasses;

public class ClsWonItem {

    /**
     * c3 sipariş durumu açıklama
     */
    public String note;

    /**
     * variantId is a long, productId an int and itemId a String, so mixing them needs explicit
     * conversion.
     */
    public long variantId;

    public String lastProcessDate;

    /**
     * Bu üsttekinin aynısı hesaplayabiliriz cart3'ten
     */
    public String statusDescription;

    /**
     * 0 ödeme
     * 1 adres
     * 2 kargo
     * 3 sevket
     * 4 yerine teslim alıcı
     * 5 fatura
     * 6 teslim
     * 7 iptal edildi
     */
    public int status;

    public ClsCargoDetail cargoDetail;

    public String seller;

    public String saleCode;

    public String thumbImageLink;

    public int sellerPrcessCount;

    public String format;

    public String endDate;

    public int productId;

    public String title;

    public String itemId;

    public ClsVariantPhoto[] photos;

    /**
     * The four price fields are independent doubles, and none is computed from another here.
     */
    public double paidPrice;

    public double discountedPrice;

    public double price;

    public double installmentPrice;

    public int productCount;
}
