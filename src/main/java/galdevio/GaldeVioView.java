/*
 * Vertical layout showing banners in a ViewPager with a dot indicator and timer-driven
 * auto-scroll. The caller supplies the plugin and items through setters. populate then binds a
 * HomeBannerAdapter and the indicator, and updateHeight sizes the pager from the screen width and
 * widthRatio. One Timer field is cancelled and replaced on every scheduling. Its AutoScrollTask
 * posts a step to the UI thread that advances unless paused. Touch moves, detaching and pauseTimer
 * stop scrolling; lifting a finger or attaching starts it again.
 */
package galdevio;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.elrino.R;
import com.elrino.view.GGMainActivity;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.obvevex.connection.responseclasses.ClsHomePagePlugin;
import com.obvevex.customcomponents.FixedDurationScroller;
import com.obvevex.rentalin.listadapters.HomeBannerAdapter;

import app.callback.AppUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class GaldeVioView extends LinearLayout {
    private FrameLayout indicatorLayout;
    private WormDotsIndicator indicator;
    private ViewPager mViewPager;
    private Context context;
    private int leftMargin;
    private int rightMargin;
    private int topMargin;
    private int bottomMargin;
    /**
     * Stored as given by setBannerItems. The view reads its size for the indicator and the scroll
     * wrap point.
     */
    private ArrayList<BannerItem> bannerItems;
    /**
     * Page to restore when startAutoScroll runs; it is only stored, not tracked as the pager
     * moves.
     */
    private int mainBannerCurrentPosition;
    private HomeBannerAdapter adapter;
    /**
     * Width divided by height for the pager. A value of 0 makes getAdHeight return 0.
     */
    private double widthRatio;
    private ClsHomePagePlugin plugin;
    /**
     * Read by the UI-thread runnable, so a step queued before cancellation still does nothing once
     * paused.
     */
    private boolean paused;
    private Timer timer;

    /**
     * Margins are in dp and are converted to pixels when applied.
     */
    public GaldeVioView(Context context, double widthRatio, int leftMargin,
                             int rightMargin, int topMargin, int bottomMargin) {
        super(context);
        this.context = context;
        this.widthRatio = widthRatio;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        setOrientation(VERTICAL);
        init();
    }

    // Swaps the ViewPager's private scroller via reflection; failures are ignored.
    private void replaceScroller() {
        try {
            final Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            FixedDurationScroller persianViewPagerScroller = new FixedDurationScroller(mViewPager.getContext());
            scroller.set(mViewPager, persianViewPagerScroller);
        } catch (Exception e) {
        }
    }

    /**
     * Height = (screen width - left margin px - right margin px) / widthRatio. For example, a 1080
     * px screen with margins converting to 44 px each gives 992, and a ratio of 2.0 gives 496.
     * Returns 0 if the context is not a GGMainActivity, since the failed cast is caught, or if the
     * ratio is 0.
     */
    private int getAdHeight() {
        try {
            int adHeight = 0;
            int screenWidth = 0;
            DisplayMetrics displaymetrics = new DisplayMetrics();

            GGMainActivity mainActivity = ((GGMainActivity) getContext());
            mainActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            screenWidth = displaymetrics.widthPixels;

            screenWidth -= (AppUtils.dpToPx(context, leftMargin));
            screenWidth -= (AppUtils.dpToPx(context, rightMargin));

            if (widthRatio != 0) {
                adHeight = (int) (screenWidth / widthRatio);
            }

            return adHeight;
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * A cancelled java.util.Timer cannot accept new tasks, so each call cancels the old one,
     * dropping its pending tasks, and returns a fresh Timer.
     */
    private java.util.Timer getTimer() {
        if (timer == null) {
            timer = new java.util.Timer();
        } else {
            timer.cancel();
            timer.purge();

            timer = new java.util.Timer();
        }

        return timer;
    }

    /**
     * Cancels any running schedule before starting a new one, so two timers never advance the
     * pager at once.
     */
    private void refresh() {
        updateIndicatorVisibility();
        pauseTimer();
        startAutoScroll();
    }

    private void init() {
        paused = false;
        timer = getTimer();
        inflate(context, R.layout.sliding_banner_view, this);
        mViewPager = findViewById(R.id.view_pager);
        applyMargins();

        int width = (int) (AppUtils.getScreenWidth(getContext()) / 1.6);
        int height = (int) (AppUtils.getScreenWidth(getContext()) * 0.4 / 2.05);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(width, height);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

        // The pager starts with zero height and stays invisible until updateHeight sets a real
        // height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        mViewPager.setLayoutParams(layoutParams);

        // Keeps up to 12 pages on each side of the current one built, so banners are not recreated
        // while scrolling.
        mViewPager.setOffscreenPageLimit(12);
        replaceScroller();

        indicatorLayout = findViewById(R.id.indicatorLayout);
        indicator = findViewById(R.id.indicator);

        mViewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Stops parent scroll containers from taking over the horizontal swipe.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Each move cancels the timer, so auto-scroll cannot jump pages during a
                        // drag.
                        pauseTimer();

                        if (!paused) {
                            paused = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        paused = false;

                        if(nonNull(bannerItems)){
                            // On lift, scrolling restarts with a full initial delay rather than
                            // resuming mid-interval.
                            scheduleAutoScroll(bannerItems.size());
                        }

                        break;
                }

                // Returning false lets the ViewPager still handle the touch itself.
                return false;
            }
        });
    }

    private void updateIndicatorVisibility() {
        if (indicator != null) {
            // Dots are hidden for zero or one item, since a single page has nothing to indicate.
            if (isNull(bannerItems) || bannerItems.isEmpty()) {
                indicator.setVisibility(View.INVISIBLE);
                indicatorLayout.setVisibility(View.GONE);
            } else if (bannerItems.size() == 1) {
                indicator.setVisibility(View.INVISIBLE);
                indicatorLayout.setVisibility(View.GONE);
            } else {
                indicator.setVisibility(View.VISIBLE);
                indicatorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void applyMargins() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(
                AppUtils.dpToPx(context, leftMargin),
                AppUtils.dpToPx(context, topMargin),
                AppUtils.dpToPx(context, rightMargin),
                AppUtils.dpToPx(context, bottomMargin)
        );
        setLayoutParams(params);
    }

    /**
     * Skips scheduling for a single banner, a missing plugin, or a non-positive frequency. The
     * frequency serves as both delay and period in milliseconds: 4000 advances after 4 s, then
     * every 4 s. The count is fixed when the task is created.
     */
    private void scheduleAutoScroll(int count) {
        if (count > 1 && nonNull(plugin) && plugin.getFrequency() > 0) {
            timer = getTimer();
            timer.scheduleAtFixedRate(new AutoScrollTask(count), plugin.getFrequency(), plugin.getFrequency());
        }
    }

    public int getMainBannerCurrentPosition() {
        return mainBannerCurrentPosition;
    }

    public ViewPager getmViewPager() {
        return mViewPager;
    }

    /**
     * Only has an effect after populate has created the adapter.
     */
    public void refreshAdapter() {
        if (nonNull(adapter)) adapter.notifyDataSetChanged();
    }

    /**
     * Clears paused before scheduling so that the first posted step is not skipped.
     */
    public void startAutoScroll() {
        paused = false;

        if (nonNull(bannerItems)) {
            scheduleAutoScroll(bannerItems.size());

            if (nonNull(mViewPager)) {
                mViewPager.setCurrentItem(mainBannerCurrentPosition);
            }
        }
    }

    /**
     * Does nothing with no items. Otherwise it builds a new adapter on each call and rebinds the
     * indicator to it.
     */
    public void populate() {
        if (isNull(bannerItems) || bannerItems.isEmpty()) {
            return;
        }

        updateIndicatorVisibility();
        adapter = new HomeBannerAdapter(getContext(), bannerItems, plugin);
        mViewPager.setAdapter(adapter);
        indicator.setViewPager(mViewPager);
    }

    public void updateHeight() {
        if (isNull(mViewPager)) return;

        // Restarts scrolling first. If the height then changes, scheduleAutoScroll replaces that
        // timer through getTimer, so only one schedule remains.
        refresh();

        try {
            int adHeight = getAdHeight();

            if (isNull(mViewPager.getLayoutParams()) ||
                    mViewPager.getLayoutParams().height != adHeight) {
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, adHeight);
                mViewPager.setLayoutParams(layoutParams);

                if(nonNull(bannerItems)){
                    scheduleAutoScroll(bannerItems.size());
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Resumes scrolling whenever the view returns to a window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pauseTimer();
    }

    /**
     * Cancelling stops future runs. Setting paused also blocks a step already posted to the UI
     * thread.
     */
    public void pauseTimer() {
        if (nonNull(timer)) {
            timer.cancel();
            timer.purge();
        }

        paused = true;
    }

    public void setBannerItems(ArrayList<BannerItem> bannerItems) {
        this.bannerItems = bannerItems;
    }

    /**
     * Takes effect only on the next startAutoScroll.
     */
    public void setMainBannerCurrentPosition(int mainBannerCurrentPosition) {
        this.mainBannerCurrentPosition = mainBannerCurrentPosition;
    }

    public void setPlugin(ClsHomePagePlugin plugin) {
        this.plugin = plugin;
    }

    // Advances the pager on the UI thread, wrapping to the first page after the last one.
    private class AutoScrollTask extends TimerTask {
        private final int count;

        AutoScrollTask(int count) {
            this.count = count;
        }

        @Override
        public void run() {
            // The context must be an AppCompatActivity, since the UI-thread hop depends on that
            // cast.
            if (context != null) {
                ((AppCompatActivity) context).runOnUiThread(new AutoScrollRunnable());
            }
        }

        private class AutoScrollRunnable implements Runnable {
            @Override
            public void run() {
                if (!paused) {
                    try {
                        if (mViewPager != null) {
                            // Wraps around: with count 3, page 2 goes to page 0, and otherwise it
                            // moves forward one page.
                            if (mViewPager.getCurrentItem() == count - 1) {
                                mViewPager.setCurrentItem(0, true);
                            } else {
                                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }
}
