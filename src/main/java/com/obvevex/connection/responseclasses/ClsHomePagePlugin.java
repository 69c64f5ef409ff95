package com.obvevex.connection.responseclasses;

import java.util.List;

/**
 * One section of the home page or of a product's recommendations. Its type decides which list it
 * fills: banners ("bs" is the banner slider), products or categories. Margins are in dp, ratio is
 * the banner's width to height, frequency the slider's step in milliseconds.
 */
public class ClsHomePagePlugin {
    private String type;
    private String title;
    private String source;
    private int order;
    private int position;
    private int frequency;
    private double ratio;
    private int leftMargin;
    private int rightMargin;
    private int topMargin;
    private int bottomMargin;
    private List<ClsHomePageGaldeVio> banners;
    private List<ClsHomePageProduct> products;
    private List<ClsHomePageCategory> categories;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public int getOrder() {
        return order;
    }

    public int getPosition() {
        return position;
    }

    public int getFrequency() {
        return frequency;
    }

    public double getRatio() {
        return ratio;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public List<ClsHomePageGaldeVio> getBanners() {
        return banners;
    }

    public List<ClsHomePageProduct> getProducts() {
        return products;
    }

    public List<ClsHomePageCategory> getCategories() {
        return categories;
    }
}
