/*
 * Builds a vertical bottom navigation bar and keeps it in sync with a list of TabItem entries.
 * Callers add items with addTab, set the active and inactive text color resource ids, then call
 * attachTo. attachTo sizes the bar to the parent's width, inflates one tab view per item into
 * tabsContainer and adds the bar to the parent. Taps go to the TabBarListener as a select or a
 * reselect; the click handler never changes selectedTab, only setSelectedTab does, and it restyles
 * the tabs. Later updates match the tabs list to the container's children by index, so both must
 * hold the same tabs in the same order.
 */
package navigation2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elrino.R;
import com.obvevex.customcomponents.AlertDialogManager;
import com.obvevex.customcomponents.DampedCosineInterpolator;
import com.obvevex.customcomponents.GGTextView;

import app.callback.AppUtils;
import navigation2.TabHelper.Tab;

import java.util.ArrayList;

public class TabBarView extends LinearLayout {

    private Context context;

    private LayoutInflater inflater;

    /**
     * Called on every tap without a null check, so it must be non-null before any tab view can be
     * clicked.
     */
    public TabBarListener listener;

    /**
     * These hold color resource ids, not color values; they are resolved each time tabs are
     * styled, so the setters must run before attachTo.
     */
    private int activeTextColor;
    private int inactiveTextColor;

    /**
     * Kept in display order; after buildTabs, item i corresponds to child i of tabsContainer.
     */
    private ArrayList<TabItem> tabs = new ArrayList<TabItem>();

    /**
     * Starts at TAB_HOME, so that tab is drawn active on the first build unless setSelectedTab ran
     * earlier.
     */
    public Tab selectedTab = Tab.TAB_HOME;

    /**
     * buildTabs sets each tab view's tag to its Tab, which is how a tap maps back to a tab.
     * Tapping the already selected tab calls onTabReselected and any other tab calls
     * onTabSelected; selectedTab itself is left as it was.
     */
    private OnClickListener tabClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Tab tappedTab = (Tab) v.getTag();
            if (tappedTab == selectedTab) {
                listener.onTabReselected(tappedTab);
            } else {
                listener.onTabSelected(tappedTab);
            }
        }
    };

    /**
     * Only stores the context and listener; no child views exist until attachTo triggers
     * buildTabs.
     */
    public TabBarView(Context c, TabBarListener l) {
        super(c);
        setOrientation(VERTICAL);
        context = c;
        listener = l;
    }

    /**
     * Rebuilds every tab view from scratch: it clears old children, inflates the bar layout into
     * this view, then inflates one tab per item. Each tab is as wide as the screen width divided
     * by the tab count and as tall as the bar height dimension. For example, 4 tabs on a
     * 1080-pixel-wide screen are 270 pixels wide each.
     */
    private void buildTabs() {
        removeAllViews();

        if (inflater == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // Inflating with this view as root attaches the bar layout directly, which is why
        // findViewById on the next line can reach tabsContainer.
        inflate(context, R.layout.bottom_navigation_bar, this);
        LinearLayout tabsContainer = (LinearLayout) findViewById(R.id.tabsContainer);

        for (int i = 0; i < tabs.size(); i++) {
            TabItem tab = tabs.get(i);

            // The parent is passed only so the inflater can build layout params, and those are
            // replaced on the next line; the view itself is added to tabsContainer below.
            RelativeLayout navBarTab = (RelativeLayout) inflater.inflate(R.layout.bottom_bar_tab, this, false);
            navBarTab.setLayoutParams(new ViewGroup.LayoutParams(TabHelper.getInstance(context).getTabWidth(tabs.size()), TabHelper.getInstance(context).getBarHeight()));

            ImageView tabIcon = (ImageView) navBarTab.findViewById(R.id.tabIcon);
            TextView tabName = (GGTextView) navBarTab.findViewById(R.id.tabName);

            if (tab.getTab() == selectedTab) {
                tabIcon.setImageResource(tab.getActiveIconRes());
                tabName.setTextColor(ContextCompat.getColor(getContext(), activeTextColor));
            } else {
                tabIcon.setImageResource(tab.getInactiveIconRes());
                tabName.setTextColor(ContextCompat.getColor(getContext(), inactiveTextColor));
            }

            tabName.setText(tab.getTitle());

            // tabClickListener reads this tag to identify the tapped tab.
            navBarTab.setTag(tab.getTab());
            navBarTab.setOnClickListener(tabClickListener);

            tabsContainer.addView(navBarTab);
        }
    }

    private void refresh() {
        fillParentWidth();
        buildTabs();
    }
    /**
     * Forces full width and content height, creating new params when the view has none, as happens
     * before attachTo adds it to a parent.
     */
    private void fillParentWidth() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        setLayoutParams(params);
    }

    public void addTab(TabItem tab) {
        tabs.add(tab);
    }

    /**
     * Views are built only here, so tabs added with addTab afterwards are not drawn.
     */
    public void attachTo(ViewGroup parent) {
        refresh();

        parent.addView(this);
    }

    /**
     * Swaps the list entry without rebuilding views; updateTabColors re-reads the icons from the
     * new item, while the view's title and click tag stay as built. An index outside the list
     * throws from ArrayList.remove.
     */
    public void replaceTab(TabItem newTab, int index) {
        tabs.remove(index);
        tabs.add(index, newTab);
        updateTabColors();
    }

    public Tab getCurrentSelectedTab() {
        return selectedTab;
    }

    /**
     * Finds the tab's view by pairing each list item with the container child at the same index.
     * An empty count or "0" (ignoring case) hides the badge; otherwise the badge shows the count,
     * with a content description of the count followed by a product string for the basket or a
     * notification string for other tabs. When animate is true, the bounce runs for the basket tab
     * whether or not the badge is visible.
     */
    public void setNotificationCount(boolean animate, Tab tab, String countStr) {
        LinearLayout tabsContainer = (LinearLayout) findViewById(R.id.tabsContainer);
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TabItem tabItem = tabs.get(i);
            if (tabItem.getTab() == tab) {
                RelativeLayout tabView = (RelativeLayout) tabsContainer.getChildAt(i);
                TextView countTextView = (TextView) tabView.findViewById(R.id.notificationCountText);
                if (AppUtils.isNonEmpty(countStr) && !countStr.equalsIgnoreCase("0")) {
                    countTextView.setVisibility(VISIBLE);
                    countTextView.setText("" + countStr);
                    countTextView.setContentDescription(countStr + (Tab.TAB_BASKET == tab ? context.getString(R.string.product) : context.getString(R.string.notification)));
                } else {
                    countTextView.setVisibility(GONE);
                }

                if(animate && tab == Tab.TAB_BASKET){
                    showBounceDialog(countTextView);
                }
            }
        }
    }

    public void setSelectedTab(Tab selectedTab) {
        this.selectedTab = selectedTab;
        updateTabColors();
    }

    /**
     * Restyles the existing tab views in place without reinflating, pairing list item i with child
     * i; unlike buildTabs, it resolves colors through getResources().getColor.
     */
    public void updateTabColors() {
        LinearLayout tabsContainer = (LinearLayout) findViewById(R.id.tabsContainer);
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TabItem tab = tabs.get(i);
            RelativeLayout tabView = (RelativeLayout) tabsContainer.getChildAt(i);

            ImageView tabIcon = (ImageView) tabView.findViewById(R.id.tabIcon);
            TextView tabName = (GGTextView) tabView.findViewById(R.id.tabName);

            if (tab.getTab() == selectedTab) {
                tabIcon.setImageResource(tab.getActiveIconRes());
                tabName.setTextColor(getResources().getColor(activeTextColor));
            } else {
                tabIcon.setImageResource(tab.getInactiveIconRes());
                tabName.setTextColor(getResources().getColor(inactiveTextColor));
            }
        }
    }

    // Shows a short-lived dialog; once it is dismissed the given view bounces.
    public void showBounceDialog(final View view) {
        // On API level 14 and below, nothing is shown.
        if (android.os.Build.VERSION.SDK_INT > 14) {

            try {
                // The show listener schedules the dialog's own dismissal, and the dismiss listener
                // starts the bounce, so the animation begins about 100 ms after the dialog
                // appears. Any exception while creating or showing the dialog is swallowed.
                final Dialog dialog = AlertDialogManager.createScreenshotDialog(getContext());
                dialog.setOnDismissListener(di -> animateView(view, di));
                dialog.setOnShowListener(di -> dismissDelayed(dialog, di));
                dialog.show();
            } catch (Exception ignored) {}
        }
    }

    /**
     * Loads bounce_scale and replaces its interpolator with a damped cosine built from 0.6 and
     * 20.0; any exception is caught and the view is left unanimated.
     */
    private void animateView(View view, DialogInterface di) {
        try {
            Animation viewAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_scale);
            DampedCosineInterpolator dampedCosineInterpolator = new DampedCosineInterpolator(0.6, 20.0);
            viewAnimation.setInterpolator(dampedCosineInterpolator);
            view.startAnimation(viewAnimation);
        } catch (Exception ignored) {

        }
    }

    private static void dismissDelayed(final Dialog dialog, DialogInterface di) {
        // Posts the dismiss on a Handler created here, to run 100 ms later.
        new Handler().postDelayed(dialog::dismiss, 100);
    }


    /**
     * Takes a color resource id, which is resolved later whenever the tabs are styled.
     */
    public void setActiveTabTextColor(int Id) {
        activeTextColor = Id;
    }
    public void setInActiveTabTextcolor(int Id) {
        inactiveTextColor = Id;
    }
}
