package com.obvevex.connection.responseclasses;

/**
 * One bid for a member. actor and status are plain int codes listed below, so compare against
 * those numbers directly.
 */
public class ClsMemberBid {

    public long bidId;
    public String insertDate;
    public String updateDate;

    /**
     * 0 = önemsiz
     * 1 = bidder
     * 2 = proxy
     * 6 = seller
     * actor == 6 ? veri Teklif Verebilirsiniz şeklinde gelsin
     */
    public int actor;

    public double proxyPrice;
    public ClsProductInfo productInfo;
    public ClsBidderInfo bidderInfo;
    public ClsSellerInfo sellerInfo;

    /**
     * 1 = teklif veriliyor veya satış var (ürün detaydan manual teklif verilebiliyor)
     * 2 = Doğrudan Satın Al var, Teklif Ver yok
     * 3 = otomatik teklif var (ürün detaydan manual teklif verilemiyor)
     * 4 = anama varyant değil, pasif
     * 5 = siparişi geçilmiş ama ödeme durumu belirsiz.
     */
    public int status;
    public double price;

}
