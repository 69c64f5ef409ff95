package com.obvevex.connection.responseclasses;

public class ClsFixedPriceItem extends ClsBasketItem {

    /**
     * basketId is a long, while the other ids in these classes are ints.
     */
    public long basketId;

    public KeyValueType[] keyValueItems;

    public int remainingAmount; //Mevcut stok sayısı. Seçilen varyantın stock bilgisi.

    public boolean hasContract;

    public boolean hasBid;

    public com.obvevex.connection.requestclasses.ClsSpec[] variantSpecs; //Varyantlı ürünler için asıl belirleyici.

}
