/*
 * Callbacks BannerPager uses to report each added item, the collected list, or having no banners.
 */
package galdevio;

import java.util.ArrayList;

public interface BannerListener {
    void onItemsReady(ArrayList<BannerItem> bannerItems);

    void onEmpty();

    void onDataChanged();
}
