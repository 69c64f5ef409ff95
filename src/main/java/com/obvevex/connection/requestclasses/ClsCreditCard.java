package com.obvevex.connection.requestclasses;

import java.io.Serializable;

/**
 * Kredi kartinin bilgilerini odeme islemlerinde servise gondermek icin
 * kullanilacak olan sinif.
 */
public class ClsCreditCard implements Serializable {

    private static final long serialVersionUID = 3788281122268634158L;
    public String ccOwnerName="";// Kart sahibi adi.
    public String ccOwnerSurname="";// Kart sahibi soyadi.
    public String ccNumber = "";// Kart numarasi.
    public String binNumber="";
    public String cvv="";
    public String expireMonth="";// Son kullanma tarihi (ay).
    public String expireYear="";// Son kullanma tarihi (yil).
    /**
     * Transient fields from here on are skipped by Java serialization. They come back as null or
     * false, not as their initial values.
     */
    public transient String ownerUserName="";// Kart sahibinin kullanici adi.
    // Mobile express alanlari
    public transient String cardToken="";
    public transient String maskedCardNumber="";
    public transient String email="";
    public transient boolean isMobileExpress = false;
    

}
