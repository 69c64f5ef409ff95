/*
 * Holds one deal product's listing details as public fields, with a multi-line toString for
 * inspection.
 */
package com.obvevex.connection.responseclasses;

public class ClsDealProduct {

    public int id;

    public String brand;

    public String title;

    public String marketPrice;

    public String price;

    public int discount;

    public String image;

    public boolean isNew;

    public boolean isfreeShip;

    public boolean isRefurbished;

    public String seller;

    public int remainingAmount;

    public int soldAmount;

    @Override
    public String toString() {
        return "id: " + id + "\n" +
                "brand: " + brand + "\n" +
                "title: " + title + "\n" +
                "marketPrice: " + marketPrice + "\n" +
                "price: " + price + "\n" +
                "discount: " + discount + "\n" +
                "image: " + image + "\n" +
                "isNew: " + isNew + "\n" +
                "freeShip: " + isfreeShip + "\n" +
                "refurbished: " + isRefurbished + "\n" +
                "seller: " + seller;
    }

}
