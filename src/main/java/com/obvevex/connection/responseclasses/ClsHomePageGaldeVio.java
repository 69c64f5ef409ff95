package com.obvevex.connection.responseclasses;

/**
 * One banner of a banner plugin: an image ("img") with the action it opens (adData) and the
 * placement it is reported under.
 */
public class ClsHomePageGaldeVio {
    private String id;
    private int order;
    private String type;
    private String placement;
    private AdData adData;

    public String getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public String getType() {
        return type;
    }

    public String getPlacement() {
        return placement;
    }

    public AdData getAdData() {
        return adData;
    }
}
