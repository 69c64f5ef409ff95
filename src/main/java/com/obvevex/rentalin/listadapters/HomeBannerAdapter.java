/*
 * Pages through home-page banner slides, inflating one image view per slide and loading the
 * slide's placement image with Glide. The constructor sorts the slides by their order value. The
 * plugin supplies the margins and aspect ratio used to size each image, along with the data used
 * for promotion tracking. Tapping a slide with a valid action opens a deep link in GGMainActivity,
 * or a URL or HTML content in WebViewActivity, and then reports the tap to AnalyticsReporter. Taps
 * less than a second apart are ignored.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import analytics.AnalyticsReporter;
import app.DeviceInfoKt;
import app.GlideUtils;
import app.callback.AppUtils;
import com.elrino.R;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.responseclasses.AdData;
import com.obvevex.connection.responseclasses.ClsHomePagePlugin;
import com.obvevex.connection.responseclasses.ClsHomePageGaldeVio;
import com.obvevex.customcomponents.ggcustomtabs.WebViewActivity;
import galdevio.BannerItem;

import java.util.ArrayList;
import java.util.Collections;

@Deprecated
public class HomeBannerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<BannerItem> slides;
    private ClsHomePagePlugin plugin;
    private LayoutInflater inflater;
    /**
     * Time of the last handled tap, taken from SystemClock.elapsedRealtime. The starting value of
     * 0 lets the first tap through.
     */
    private long lastClickTime = 0L;

    public HomeBannerAdapter(Context context, ArrayList<BannerItem> slides, ClsHomePagePlugin plugin) {
        this.context = context;
        this.slides = slides;
        this.plugin = plugin;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Collections.sort reorders the passed list in place, so the caller's list is sorted too.
        // If sorting throws, null comes back and the unsorted list is kept.
        ArrayList<BannerItem> tempSlides = sortSlides(this.slides);
        if (tempSlides != null) {
            this.slides = tempSlides;
        }
    }

    @Override
    public View instantiateItem(final ViewGroup container, final int position) {
        BannerItem item = this.slides.get(position);
        ImageView view = (ImageView) this.inflater.inflate(R.layout.slider_pager_item, container, false);
        if (item != null) {
            final AdData adData = item.getAdData();
            final String type = item.getType();

            boolean isActionValid = false;
            isActionValid = hasAction(adData);

            boolean recycled = false;
            // Only slides of type "img" are added to the container. Slides of other types get an
            // inflated view that is returned but not attached.
            if (type != null && type.equalsIgnoreCase("img")) {
                recycled = loadImage(view, item);
                // The image becomes clickable only when a placement image was requested. It gets a
                // listener only when hasAction accepts its AdData.
                if (recycled) {
                    view.setClickable(true);
                    if (isActionValid) {
                        view.setOnClickListener(v -> onSlideClick(position, v));
                    }
                }

                container.addView(view);
            }
        }

        return view;
    }

    private void onSlideClick(final int position, View v) {
        // Debounce: a tap within 1000 ms of the last handled tap is dropped. lastClickTime is
        // updated only after a tap is handled.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        // handle slide click action
        handleSlideAction(position);
        // Runs after the action. With order 0, position indexes plugin.getBanners() directly, not
        // the sorted slides list.
        trackBannerImpression(position);

        lastClickTime = SystemClock.elapsedRealtime();
    }

    private void trackBannerImpression(int position) {
        // Tracks only "bs" plugins with banners. Entries are cast to ClsHomePageGaldeVio.
        // With order 0 the banner at the clicked position is reported; otherwise banner 0 is
        // reported with the plugin's position.
        if (plugin.getType().equals("bs")) {
            if (!plugin.getBanners().isEmpty()) {

                if (plugin.getOrder() == 0) {
                    AnalyticsReporter.trackPromotion(position, "Slider", "Home Page - Slider",
                            plugin.getBanners().get(position).getPlacement(), "Slider",
                            "Home Page - Slider", plugin.getBanners().get(position).getAdData().getData(), null);
                } else {
                    AnalyticsReporter.trackPromotion(plugin.getPosition(), "Bottom Banner", "Home Page - Bottom Banner",
                            plugin.getBanners().get(0).getPlacement(), "Bottom Banner",
                            "Home Page - Bottom Banner", plugin.getBanners().get(0).getAdData().getData(), null);
                }
            }

        }
    }

    private void handleSlideAction(int position) {
        BannerItem item = this.slides.get(position);
        String type;
        String data;

        if (item != null) {
            AdData adData = item.getAdData();
            if (adData != null) {
                type = adData.getType();
                data = adData.getData();
                if (type != null && data != null && type.length() > 0 && data.length() > 0) {

                    // For "dl", the data must parse to a URI with a host. It is sent as an
                    // ACTION_VIEW intent to GGMainActivity, and any exception from parsing or from
                    // starting the activity is swallowed.
                    if (type.equalsIgnoreCase("dl")) {
                        try {
                            Uri uri = Uri.parse(data);
                            if (uri.getHost() != null) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri, context, GGMainActivity.class);
                                context.startActivity(intent);
                            }
                        } catch (Exception e) {
                        }
                    } else if (type.equalsIgnoreCase("url")) {
                        // openLink takes either a web address or HTML content, and the unused
                        // argument is null.
                        openLink(data, null);
                    } else if (type.equalsIgnoreCase("html")) {
                        openLink(null, data);
                    }
                }
            }
        }
    }

    // opens web page in either web or html
    private void openLink(String webAdress, String htmlAdress) {
        // A null or empty html argument selects the URI path.
        if (TextUtils.isEmpty(htmlAdress)) {
            WebViewActivity.launchForUri(context, Uri.parse(webAdress));
        } else {
            WebViewActivity.launchForHtml(context, htmlAdress);
        }
    }

    // checks if the slide's action link is valid
    private boolean hasAction(AdData adData) {
        String type;
        String data;
        if (adData != null) {
            type = adData.getType();
            data = adData.getData();
            if (type != null && data != null && type.length() > 0 && data.length() > 0) {
                // Accepts exactly the three types that handleSlideAction acts on, matched without
                // regard to case, and only when both type and data are non-empty.
                if (type.equalsIgnoreCase("html") || type.equalsIgnoreCase("dl") || type.equalsIgnoreCase("url")) {
                    return true;
                }
            }
        }

        return false;
    }

    private static int compareByOrder(BannerItem first, BannerItem second) {
        // Sorts in ascending order: a negative result places first before second.
        return first.getOrder() - second.getOrder();
    }

    // sorts the slides of plugin
    private ArrayList<BannerItem> sortSlides(ArrayList<BannerItem> slides) {
        if (slides != null) {
            try {
                Collections.sort(slides, (first, second) -> {
                    return compareByOrder(first, second);
                });
            } catch (Exception e) {
                return null;
            }
        }

        return slides;
    }

    // loads the banner image
    private boolean loadImage(ImageView view, BannerItem item) {
        try {
            // A null placement means no image and no click handling. Any exception also yields
            // false.
            if (item != null && item.getPlacement() != null) {
                int height = computeBannerHeight();
                // The width fills the parent and the height comes from the plugin's ratio.
                // adjustViewBounds lets the view resize to keep the image's aspect within these
                // bounds.
                view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                view.setAdjustViewBounds(true);

                GlideUtils.getGlideFromContext(view.getContext()).load(item.getPlacement()).placeholder(R.drawable.placeholder).into(view);
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    // calculates the height of banner image
    private int computeBannerHeight() {
        int bannerHeight = 0;
        try {
            int screenWidth = DeviceInfoKt.getDisplayMetrics2(context).widthPixels;
            int leftMargin = AppUtils.dpToPx(context, this.plugin.getLeftMargin());
            int rightMargin = AppUtils.dpToPx(context, this.plugin.getRightMargin());
            // Example: a 1080 px wide screen, with margins that dpToPx turns into 48 px each,
            // leaves 984 px. A ratio of 3 then gives a height of 328 px.
            int actualWidth = screenWidth - leftMargin - rightMargin;
            // A ratio of 0 would divide by zero, so the height falls back to 0, just as it does on
            // any exception.
            if (plugin.getRatio() != 0f) {
                bannerHeight = (int) ((float) actualWidth / plugin.getRatio());
            }

            else {
                bannerHeight = 0;
            }
        } catch (Exception e) {
            bannerHeight = 0;
        }

        return bannerHeight;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison
        // matches each page to its view.
        return view == object;
    }

    @Override
    public int getCount() {
        return slides == null ? 0 : slides.size();
    }

    // destroys the view of slide after it goes out of screen
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    // POSITION_NONE makes the pager recreate its views on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
