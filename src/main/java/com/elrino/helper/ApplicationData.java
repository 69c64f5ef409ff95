package com.elrino.helper;

import com.elrino.Message;
import com.elrino.Product;

import java.util.ArrayList;

/**
 * Process-wide static cache shared by all screens; each list is handed out by reference, so every
 * caller reads and changes the same instance, and nothing here is synchronized.
 */
public class ApplicationData {

    /*
        Activity'lerin lifecycle'larını takip etmek için en son pause olan activity'nin adı.
     */
    private static String lastPausedActivity = "";

    /*
       "Takip Ettiklerim" ekranındaki item'lara dair bilgilerin tutulduğu
       start, count, totalCount, arraylist atribute'leri
     */
    //Watching - servis çağrısı için sayfalama bilgileri
    private static int watchingTotalCount = 0;
    /**
     * Each paged list keeps start, the offset of the next request, and a fixed page size; start
     * moves forward by one page size per appended page.
     */
    private static int watchingStart = 0;
    /**
     * Page size 5; BoughtWonScreen treats a returned page shorter than this value as the last one.
     */
    private static int watchingCount = 5;
    //Watching - Takip ettiklerim ekranında listelenmek için gerekli bilgiler
    private static ArrayList<Product> watchingProductsList = new ArrayList<>();

    /*
       "Aldıklarım / Kazandıklarım" ekranındaki item'lara dair bilgilerin tutulduğu
       start, count, totalCount, arraylist atribute'leri
     */
    //BoughtWon - servis çağrısı için sayfalama bilgileri
    private static int boughtWonTotalCount = 0;
    private static int boughtWonStart = 0;
    private static int boughtWonCount = 5;
    //BoughtWon - Aldıklarım / Kazandıklarım ekranında listelenmek için gerekli bilgiler
    private static ArrayList<Product> boughtWonProductsList = new ArrayList<>();

    /*
       "Mesaj Kutusu - Gelen Mesajlar" ekranındaki item'lara dair bilgilerin tutulduğu
       start, count, totalCount, arraylist atribute'leri
     */
    //ReceivedMessage - servis çağrısı için sayfalama bilgileri
    private static int receivedMessageTotalCount = 0;
    /**
     * Message lists use the same paging scheme as the product lists, but with a page size of 10.
     */
    private static int receivedMessageStart = 0;
    private static int receivedMessageCount = 10;
    //ReceivedMessage - Gelen Mesajlar ekranında listelenmek için gerekli bilgiler
    private static ArrayList<Message> receivedMessageList = new ArrayList<>();

    /*
       "Mesaj Kutusu - Giden Mesajlar" ekranındaki item'lara dair bilgilerin tutulduğu
       start, count, totalCount, arraylist atribute'leri
     */
    //SentMessage - servis çağrısı için sayfalama bilgileri
    private static int sentMessageTotalCount = 0;
    private static int sentMessageStart = 0;
    private static int sentMessageCount = 10;
    //SentMessage - Giden Mesajlar ekranında listelenmek için gerekli bilgiler
    private static ArrayList<Message> sentMessageList = new ArrayList<>();

    /*
        SearchScreen
        Arama sonucunda listelenen ürünler ve toplam ürün sayısı
     */
    private static ArrayList<Product> searchProductsList = new ArrayList<>();
    /**
     * Total reported by the search service, kept apart from the list size; search has no start or
     * page size here.
     */
    private static int searchProductCount = 0;

    /*
        En son pause olan activity'nin adını saklayan method
     */
    public static void setLastPausedActivity(String activityPauseName) {
        lastPausedActivity = activityPauseName;
    }

    /*
        Verilen activity adının en son pause olan activity ile eşit olup olmadığını kontrol eden method
     */
    public static boolean isApplicationComeFromBackground(String activityResumeName) {
        // Throws NullPointerException if activityResumeName is null; a null stored name just
        // yields false.
        return activityResumeName.equals(lastPausedActivity);
    }

    /*
       "Takip Ettiklerim" için toplam ürün sayısını dönen method
     */
    public static int getWatchingTotalCount() {
        return watchingTotalCount;
    }

    /*
       "Takip Ettiklerim" için toplam ürün sayısını set eden method
     */
    public static void setWatchingTotalCount(int watchingTotalCount) {
        ApplicationData.watchingTotalCount = watchingTotalCount;
    }

    /*
       "Takip Ettiklerim" ekranı için service çağrısı hangi kırılımlarda yapması gerektiği bilgisi
     */
    public static int getWatchingCount() {
        return watchingCount;
    }

    /*
        "Takip Ettiklerim" servis çağrısı için gerekli "start:count:true" request parametresini oluşturan method
     */
    public static String getWatchingServiceParams() {
        // Built from the current start, e.g. start 10 with page size 5 gives "10:5:true"; call
        // clearWatchingData first so a fresh load starts at "0:5:true".
        return ApplicationData.watchingStart + ":" + ApplicationData.watchingCount + ":" + "true";
    }

    /*
        "Takip Ettiklerim" ekranında item'ları listelemek için gerekli veriyi dönen method
     */
    public static ArrayList<Product> getWatchingProductsList() {
        // Returns the live list, not a copy; an adapter bound to it sees appended items after
        // notifyDataSetChanged.
        return watchingProductsList;
    }

    /*
       Servis çağrısı sonucunda gelen listeyi önceki liste ile birleştiren ve bir sonraki kırılım için
       start değerini ilerleten method
     */
    public static void addWatchingListData(ArrayList<Product> watchingProductsList) {
        // The parameter shadows the field, hence the class prefix; a null argument throws here,
        // before start moves.
        ApplicationData.watchingProductsList.addAll(watchingProductsList);
        // Advances by the full page size even when fewer items arrived, e.g. start 0 with 3 items
        // received still becomes 5.
        ApplicationData.watchingStart = watchingStart + watchingCount;
    }

    /*
       "Takip Ettiklerim" listesini ve start değerini resetleyen method
     */
    public static void clearWatchingData() {
        // clear() keeps the same list instance so adapters holding it stay bound; the total count
        // is left unchanged.
        watchingProductsList.clear();
        watchingStart = 0;
    }

    /*
       "Aldıklarım / Kazandıklarım" için toplam ürün sayısını dönen method
     */
    public static int getBoughtWonTotalCount() {
        return boughtWonTotalCount;
    }

    /*
       "Aldıklarım / Kazandıklarım" için toplam ürün sayısını set eden method
     */
    public static void setBoughtWonTotalCount(int boughtWonTotalCount) {
        ApplicationData.boughtWonTotalCount = boughtWonTotalCount;
    }

    /*
       "Aldıklarım / Kazandıklarım" ekranı için service çağrısı hangi kırılımlarda yapması gerektiği bilgisi
     */
    public static int getBoughtWonCount() {
        return boughtWonCount;
    }

    /*
        "Aldıklarım / Kazandıklarım" servis çağrısı için gerekli "start:count:true" request parametresini oluşturan method
     */
    public static String getBoughtWonServiceParams() {
        return ApplicationData.boughtWonStart + ":" + ApplicationData.boughtWonCount + ":" + "true";
    }

    /*
        "Aldıklarım / Kazandıklarım" ekranında item'ları listelemek için gerekli veriyi dönen method
     */
    public static ArrayList<Product> getBoughtWonProductsList() {
        return boughtWonProductsList;
    }

    /*
       Servis çağrısı sonucunda gelen listeyi önceki liste ile birleştiren ve bir sonraki kırılım için
       start değerini ilerleten method
     */
    public static void addBoughtWonListData(ArrayList<Product> boughtWonProductsList) {
        // Same rule as the watching list: a null argument throws before start advances, and start
        // grows by a full page regardless of how many items came.
        ApplicationData.boughtWonProductsList.addAll(boughtWonProductsList);
        ApplicationData.boughtWonStart = boughtWonStart + boughtWonCount;
    }

    /*
       "Aldıklarım / Kazandıklarım" listesini ve start değerini resetleyen method
     */
    public static void clearBoughtWonData() {
        // Keeps the list instance and the total count; only the content and the offset are reset.
        boughtWonProductsList.clear();
        boughtWonStart = 0;
    }

    /*
       "Gelen Mesajlar" için toplam mesaj sayısını dönen method
     */
    public static int getReceivedMessageTotalCount() {
        return receivedMessageTotalCount;
    }

    /*
       "Gelen Mesajlar" için toplam mesaj sayısını set eden method
     */
    public static void setReceivedMessageTotalCount(int receivedMessageTotalCount) {
        ApplicationData.receivedMessageTotalCount = receivedMessageTotalCount;
    }

    /*
       "Gelen Mesajlar" ekranı için service çağrısı hangi kırılımlarda yapması gerektiği bilgisi
     */
    public static int getReceivedMessageCount() {
        return receivedMessageCount;
    }

    /*
        "Gelen Mesajlar" servis çağrısı için gerekli "start:count:true" request parametresini oluşturan method
     */
    public static String getReceivedMessageServiceParams() {
        return ApplicationData.receivedMessageStart + ":" + ApplicationData.receivedMessageCount + ":" + "true";
    }

    /*
        "Gelen Mesajlar" ekranında item'ları listelemek için gerekli veriyi dönen method
     */
    public static ArrayList<Message> getReceivedMessageList() {
        return receivedMessageList;
    }

    /*
       Servis çağrısı sonucunda gelen listeyi önceki liste ile birleştiren ve bir sonraki kırılım için
       start değerini ilerleten method
     */
    public static void addReceivedMessageListData(ArrayList<Message> receivedMessageList) {
        // Start grows by 10 per appended page, whatever the size of that page.
        ApplicationData.receivedMessageList.addAll(receivedMessageList);
        ApplicationData.receivedMessageStart = receivedMessageStart + receivedMessageCount;
    }

    /*
       "Gelen Mesajlar" listesini ve start değerini resetleyen method
     */
    public static void clearReceivedMessageData() {
        receivedMessageList.clear();
        receivedMessageStart = 0;
    }

    /*
       "Giden Mesajlar" için toplam mesaj sayısını dönen method
     */
    public static int getSentMessageTotalCount() {
        return sentMessageTotalCount;
    }

    /*
       "Giden Mesajlar" için toplam mesaj sayısını set eden method
     */
    public static void setSentMessageTotalCount(int sentMessageTotalCount) {
        ApplicationData.sentMessageTotalCount = sentMessageTotalCount;
    }

    /*
       "Giden Mesajlar" ekranı için service çağrısı hangi kırılımlarda yapması gerektiği bilgisi
     */
    public static int getSentMessageCount() {
        return sentMessageCount;
    }

    /*
        "Giden Mesajlar" servis çağrısı için gerekli "start:count:true" request parametresini oluşturan method
     */
    public static String getSentMessageServiceParams() {
        return ApplicationData.sentMessageStart + ":" + ApplicationData.sentMessageCount + ":" + "true";
    }

    /*
        "Giden Mesajlar" ekranında item'ları listelemek için gerekli veriyi dönen method
     */
    public static ArrayList<Message> getSentMessageList() {
        return sentMessageList;
    }

    /*
       Servis çağrısı sonucunda gelen listeyi önceki liste ile birleştiren ve bir sonraki kırılım için
       start değerini ilerleten method
     */
    public static void addSentMessageListData(ArrayList<Message> sentMessageList) {
        // Start grows by 10 per appended page, whatever the size of that page.
        ApplicationData.sentMessageList.addAll(sentMessageList);
        ApplicationData.sentMessageStart = sentMessageStart + sentMessageCount;
    }

    /*
       "Giden Mesajlar" listesini ve start değerini resetleyen method
     */
    public static void clearSentMessageData() {
        sentMessageList.clear();
        sentMessageStart = 0;
    }

    /*
       SearchScreen
       Arama sonucundaki toplam ürün sayısını set eden method
     */
    public static void setSearchProductCount(int searchProductCount) {
        ApplicationData.searchProductCount = searchProductCount;
    }

    /*
       SearchScreen
       Arama sonucundaki toplam ürün sayısını dönen method
     */
    public static int getSearchProductCount() {
        return searchProductCount;
    }

    /*
       SearchScreen
       Arama sonucunda listelenmiş ürünleri dönen method
     */
    public static ArrayList<Product> getSearchProductsList() {
        return searchProductsList;
    }

    /*
       SearchScreen
       Servis çağrısı sonucunda gelen ürünleri önceki listeye ekleyen method
     */
    public static void addSearchListData(ArrayList<Product> searchProductsList) {
        // No offset to advance for search; items are only appended, and setSearchProductCount is
        // independent of this list.
        ApplicationData.searchProductsList.addAll(searchProductsList);
    }

    /*
        SearchScreen
        Arama sonucunda listelenmiş ürünleri temizleyen method
     */
    public static void clearSearchData() {
        // Leaves searchProductCount as it was.
        searchProductsList.clear();
    }
}
