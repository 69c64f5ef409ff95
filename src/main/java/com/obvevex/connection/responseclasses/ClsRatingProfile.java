package com.obvevex.connection.responseclasses;

public class ClsRatingProfile {

    // sellerProfileNick size() == 0 ise sellerProfile'ı yolla
    public String nick;

    // Aşağıdaki alanlar sellerProfile'da kullanılacak
    /**
     * bu üç bilginin toplam bilgi yüzdesine oranlanıp genel oran bulunacak
     * rateSum + rateCount + actionCount = total count (% yüzde oranı bunun üzerinden)
     * bu üç rate yüzdeleri, toplam count'a bölünecek.
     * genel rate sum, genel rating durumunu gösterecek
     */
    public int actionCount;
    /**
     * Example: rateSum 30, rateCount 10 and actionCount 60 make a total of 100, so their shares
     * are 30%, 10% and 60%.
     */
    public int rateSum;
    public int rateCount;

    public int positiveRateCount;
    public int negativeRateCount;

    public int rateAverage;

}
