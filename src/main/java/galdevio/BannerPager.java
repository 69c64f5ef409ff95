/*
 * Splits the plugin's banner list into one-banner pages and walks them, turning each "img" banner
 * with a non-empty placement into a BannerItem. loadNextPage and collectItems call each other, so
 * one loadNextPage call runs through every remaining page in a single nested chain. Each added
 * item fires onDataChanged. Each nested collectItems ends by passing the shared items list to
 * onItemsReady, innermost page first.
 */
package galdevio;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

import android.content.Context;
import android.text.TextUtils;

import com.obvevex.connection.responseclasses.ClsHomePagePlugin;
import com.obvevex.connection.responseclasses.ClsHomePageGaldeVio;

import java.util.ArrayList;
import java.util.List;

public class BannerPager {
    private List<List<ClsHomePageGaldeVio>> pages;
    private BannerListener listener;
    /**
     * Shared by every page; the same list instance is handed to onItemsReady each time.
     */
    private ArrayList<BannerItem> items = new ArrayList<>();
    private boolean finished = false;
    private int pageIndex = 0;
    private int pageCount;
    private ClsHomePagePlugin plugin;

    public BannerPager(Context context, ClsHomePagePlugin plugin, BannerListener listener) {
        this.plugin = plugin;
        this.listener = listener;
        buildPages();
        pageCount = getPageCount();
    }

    /**
     * Adds only while finished is false. It is synchronized so that concurrent adds cannot
     * interleave on the shared list.
     */
    private synchronized void addItem(BannerItem bannerItem) {
        if (!finished) {
            items.add(bannerItem);
            listener.onDataChanged();
        }
    }

    /**
     * subList(i, min(size, i + 1)) always spans one element, so three banners give pages [b0],
     * [b1], [b2]. Each is copied into a new ArrayList rather than kept as a view.
     */
    private void buildPages() {
        pages = new ArrayList<>();
        if (nonNull(plugin) && nonNull(plugin.getBanners()) && !plugin.getBanners().isEmpty())
            for (int i = 0; i < plugin.getBanners().size(); i++)
                pages.add(new ArrayList<>(plugin.getBanners()
                        .subList(i, Math.min(plugin.getBanners().size(), i + 1))));
    }

    private void collectItems(List<ClsHomePageGaldeVio> bannerItems) {
        for (int i = 0; i < bannerItems.size(); i++) {
            ClsHomePageGaldeVio banner = bannerItems.get(i);

            if (isImage(banner) && !TextUtils.isEmpty(banner.getPlacement())) {
                BannerItem bannerItem = new BannerItem(banner);
                bannerItem.setPlacement(banner.getPlacement());

                addItem(bannerItem);
            }

            // Runs once per banner, inside the loop, so the next page is fully processed before
            // this loop continues. With one-banner pages this recurses through all remaining
            // pages, one stack level each.
            loadNextPage();
        }

        // Reached once per nested call: with three pages the listener gets the same list three
        // times, starting from the last page.
        listener.onItemsReady(items);
    }

    private boolean isImage(ClsHomePageGaldeVio bannerItem) {
        return "img".equals(bannerItem.getType());
    }

    public void loadNextPage() {
        // A pager with no banners reports onEmpty on every call instead of doing nothing.
        if (pageCount <= 0 || pages.isEmpty()) {
            listener.onEmpty();
            return;
        }

        // Past the last page this returns silently, which ends the recursion.
        if (pageIndex >= pages.size()) {
            return;
        }

        List<ClsHomePageGaldeVio> jsonNodes = pages.get(pageIndex);
        int pageSize = jsonNodes.size();
        // Advanced before collecting so that the recursive call made inside collectItems takes the
        // following page.
        pageIndex++;
        collectItems(jsonNodes);
    }

    /**
     * Equals the number of banners, because each page holds exactly one.
     */
    public int getPageCount() {
        if (isNull(plugin) || isNull(plugin.getBanners()) || plugin.getBanners().isEmpty())
            return 0;

        return plugin.getBanners().size();
    }
}
