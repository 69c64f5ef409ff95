/*
 * Shows the basket as a two-page pager, basket items and buy-later items, inside the basket
 * dialog. newInstance stores the dialog's header and navigation callbacks, and onCreate builds
 * both child fragments with them plus tabListener. onCreateView then hands those same instances to
 * the adapter and tab strip. Children call tabListener to refresh each other, update tab counts or
 * switch pages, and each page change repaints the tab colours, runs that page's tracking call and
 * sets the dialog header title.
 */
package com.obvevex.rentalin.shopping.basket;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.obvevex.customcomponents.PagerSlidingTabStrip;
import com.obvevex.rentalin.listadapters.CartTabsAdapter;
import com.obvevex.rentalin.shopping.basket.basketitems.BasketItemsItemsFragment;
import com.obvevex.rentalin.shopping.basket.buylater.BuyLaterFragment;

public class BasketContainerFragment extends BaseFragment {

    public enum Tab {
        TAB_BASKET_ITEMS,
        TAB_BUY_LATER
    }

    public interface TabListener {
        void onBasketChanged();

        void onBuyLaterCountChanged(int count);

        void onTabScrollStart(int position);

        void onTabRequested(Tab target);

        void onTabScrollEnd(int position);

        void onBuyLaterRefresh();
    }

    private CartTabsAdapter pagerAdapter;
    private BasketItemsItemsFragment basketItemsFragment;
    private BuyLaterFragment buyLaterFragment;

    private ViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;

    /**
     * Set only by newInstance; when null, the title methods do nothing and the children receive
     * null.
     */
    private BasketDialogContainerFragment.ContainerCallback dialogListener;
    private BasketDialogContainerFragment.NavigationCallback navigationListener;

    /**
     * Passed to both children in onCreate; tabStrip is used directly, so the scroll callbacks
     * expect onCreateView to have run.
     */
    public TabListener tabListener = new TabListener() {
        @Override
        public void onBasketChanged() {
            if (null != basketItemsFragment)
                basketItemsFragment.refreshBasket();
        }

        @Override
        public void onBuyLaterCountChanged(int count) {
            if (null == buyLaterFragment) return;

            int currentTabPosition = buyLaterFragment.getSelectedPosition();
            // Jumps to the buy-later tab after 700 ms when count is at most 1 and the buy-later
            // fragment reports position 1 or more; count 0 with position 2 switches, while count 2
            // does not.
            if (count <= 1 && currentTabPosition >= 1) {
                onTabRequested(Tab.TAB_BUY_LATER);
            }
        }

        @Override
        public void onTabScrollStart(int position) {
            tabStrip.updateTabTwoCount(position);
        }

        @Override
        public void onTabRequested(Tab target) {
            // Tab 0 is posted with no delay and tab 1 after 700 ms; both go through a Handler, so
            // the switch always happens after the current call returns.
            switch (target) {
                case TAB_BASKET_ITEMS:
                    selectTabDelayed(0, 0);
                    break;
                case TAB_BUY_LATER:
                    selectTabDelayed(1, 700);
                    break;
            }
        }

        @Override
        public void onTabScrollEnd(int position) {
            tabStrip.updateTabOneCount(position);
        }

        @Override
        public void onBuyLaterRefresh() {
            if (null != buyLaterFragment)
                buyLaterFragment.loadList();
        }
    };


    @Override
    public int getLayoutResId() {
        return R.layout.basket_pager;
    }

    @Override
    public int getTitleResId() {
        return R.string.empty;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean isHidable() {
        return false;
    }

    private void setupViewPager() {
        viewPager = (ViewPager) fragmentContent.findViewById(R.id.basketPager);
        // Keeps up to two pages on each side attached, so with two pages neither child fragment's
        // view is destroyed while the other is shown.
        viewPager.setOffscreenPageLimit(2);
        // The adapter gets the instances built in onCreate, which is why tabListener calls reach
        // the fragments actually on screen.
        pagerAdapter = new CartTabsAdapter(getChildFragmentManager(), basketItemsFragment, buyLaterFragment);

        viewPager.setAdapter(pagerAdapter);

        tabStrip = (PagerSlidingTabStrip) fragmentContent.findViewById(R.id.basketPagerTabs);
        tabStrip.setViewPager(viewPager);
        // Index 0 is painted as selected to match the pager's starting page; onPageSelected
        // repaints with the new index.
        tabStrip.setTabTextColors(0, getResources().getColor(R.color.basket_pager_blue), getResources().getColor(R.color.dark_gray));

        showBasketTitle();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int arg0) {
                tabStrip.setTabTextColors(arg0, getResources().getColor(R.color.basket_pager_blue), getResources().getColor(R.color.dark_gray));

                if (null != pagerAdapter) {
                    // The page is told apart by type, not position: the basket page gets trackView
                    // and the basket title, the buy-later page gets reportMivetra and the
                    // buy-later title.
                    Fragment current = pagerAdapter.getItem(arg0);
                    if (current instanceof BasketItemsItemsFragment) {
                        ((BasketItemsItemsFragment) current).trackView();
                        showBasketTitle();
                    } else if (current instanceof BuyLaterFragment) {
                        ((BuyLaterFragment) current).reportMivetra();
                        showBuyLaterTitle();
                    }
                }
            }
        });
    }

    public static BasketContainerFragment newInstance(BasketDialogContainerFragment.ContainerCallback callback, BasketDialogContainerFragment.NavigationCallback navigationCallback) {
        BasketContainerFragment instance = new BasketContainerFragment();
        instance.navigationListener = navigationCallback;
        instance.dialogListener = callback;
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here rather than in onCreateView so that the pager, built later in
        // setupViewPager, receives them; the callbacks must already be set by newInstance.
        basketItemsFragment = BasketItemsItemsFragment.newInstance(dialogListener, tabListener, navigationListener);
        buyLaterFragment = BuyLaterFragment.newInstance(dialogListener, tabListener, navigationListener);

        shouldResetABS = false;
    }

    private void showBasketTitle() {
        if (null != dialogListener) {
            dialogListener.updateHeader(BasketDialogContainerFragment.HeaderMode.MODE_CLOSE, GGMainApplication.getAppContext().getResources().getString(R.string.tab_name_basket));
        }
    }

    private void showBuyLaterTitle() {
        if (null != dialogListener) {
            dialogListener.updateHeader(BasketDialogContainerFragment.HeaderMode.MODE_CLOSE, GGMainApplication.getAppContext().getResources().getString(R.string.buy_later_items));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Runs after the base call because it looks up views in fragmentContent, which is then
        // returned as this fragment's view.
        setupViewPager();
        return fragmentContent;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void selectTabDelayed(final int newPosition, long delay) {
        // The Handler uses the calling thread's looper; the null check skips the switch if no
        // pager has been built yet.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewPager != null) {
                    viewPager.setCurrentItem(newPosition, true);
                }
            }
        }, delay);
    }
}
