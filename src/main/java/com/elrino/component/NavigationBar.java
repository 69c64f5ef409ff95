/*
 * Drives the left and right text items of a navigation bar found inside a WatchViewStub's layout.
 * Each item is either enabled, showing text and reacting to clicks, or cleared, showing empty text
 * with no listener. The TAG_ constants are label strings that each start with "< ".
 */
package com.elrino.component;

import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.TextView;

import com.elrino.R;

public class NavigationBar {
    private TextView navigationLeft;
    private TextView navigationRight;

    public static final String TAG_MAIN = "< Ana Ekran";
    public static final String TAG_PRODUCT_DETAIL = "< Ürün Detay";
    public static final String TAG_SEARCH_RESULTS = "< Arama Sonuç";
    public static final String TAG_MESSAGES = "< Mesajlarım";
    public static final String TAG_SENT_MESSAGE = "< Giden Mesajlarım";
    public static final String TAG_RECEIVED_MESSAGE = "< Gelen Mesajlarım";
    public static final String TAG_WATCHING = "< İzlediklerim";
    public static final String TAG_BOUGHT_WON = "< Aldıklarım & Kazandıklarım";

    /**
     * Must be called once the stub's layout holding navigationLeft and navigationRight exists,
     * because later calls use these views directly.
     */
    public NavigationBar(WatchViewStub stub) {
        navigationLeft = (TextView) stub.findViewById(R.id.navigationLeft);
        navigationRight = (TextView) stub.findViewById(R.id.navigationRight);
    }

    /**
     * When enable is false, leftText and the listener are ignored. The item is emptied and its
     * listener removed, so it neither shows nor reacts to taps.
     */
    public void setLeftItem(boolean enable, String leftText, View.OnClickListener leftItemClickListener) {
        if(enable){
            navigationLeft.setText(leftText);
            navigationLeft.setOnClickListener(leftItemClickListener);
        }else{
            navigationLeft.setText("");
            navigationLeft.setOnClickListener(null);
        }
    }

    /**
     * Works like setLeftItem for the right item: disabling empties its text and removes its
     * listener.
     */
    public void setRightItem(boolean enable, String rightText, View.OnClickListener rightItemClickListener) {
        if(enable){
            navigationRight.setText(rightText);
            navigationRight.setOnClickListener(rightItemClickListener);
        }else{
            navigationRight.setText("");
            navigationRight.setOnClickListener(null);
        }
    }
}
