/*
 * Feeds a two-page ViewPager from two fragments supplied by the caller: position 0 returns the
 * first fragment and every other position the second. getPageTitle returns fixed titles the same
 * way, with the first title for position 0 and the second for the rest.
 */
package com.obvevex.rentalin.listadapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Sepetim ekranı Viewpager Adapter.
 */
public class CartTabsAdapter extends FragmentPagerAdapter {

    //region Members

    private Fragment first;
    private Fragment second;

    //endregion


    //region Constructor

    public CartTabsAdapter(FragmentManager fm, Fragment first, Fragment second) {
        // resume only the current fragment
        super(fm, 1);
        this.first = first;
        this.second = second;
    }

    //endregion

    //region Adapter Methods

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? first : second;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        switch (position) {
            case 0:
                return "Sepetim";
            default:
                return "Sonra Alacaklarım";
        }
    }


    //endregion


}
