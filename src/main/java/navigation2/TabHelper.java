/*
 * Defines the fixed set of bottom bar tabs and a fragment tag string for each. It also keeps one
 * lazily created shared instance that turns the screen width and a dimension resource into tab
 * sizes for TabBarView.
 */
package navigation2;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;

import java.util.HashMap;
import java.util.Map;

public class TabHelper {


    public enum Tab {
        TAB_HOME,
        TAB_SEARCH,
        TAB_BASKET,
        TAB_PROFILE
    }

    /**
     * Holds the same strings as tagByTab, in the order of the Tab constants, so
     * tabTags[t.ordinal()] equals tagByTab.get(t).
     */
    public static final String[] tabTags = new String[]{"TABHOMEFRAGMENT",
                                                        "TABSEARCHFRAGMENT",
                                                        "TABBASKETFRAGMENT",
                                                        "TABPROFILEFRAGMENT"};

    public static final Map<Tab, String> tagByTab = createTagMap();

    private Context context;
    private static TabHelper instance;
    public static boolean enabled = false;

    /**
     * The first context passed is kept for good, and later calls ignore their argument; creation
     * has no synchronization.
     */
    public static TabHelper getInstance(Context c) {
        if (instance == null) {
            instance = new TabHelper(c);
        }
        return instance;
    }

    private TabHelper(Context c) {
        context = c;
    }

    private static Map<Tab, String> createTagMap() {
        Map<Tab, String> map = new HashMap<Tab, String>();
        map.put(Tab.TAB_HOME, "TABHOMEFRAGMENT");
        map.put(Tab.TAB_SEARCH, "TABSEARCHFRAGMENT");
        map.put(Tab.TAB_BASKET, "TABBASKETFRAGMENT");
        map.put(Tab.TAB_PROFILE, "TABPROFILEFRAGMENT");
        return map;
    }

    /**
     * Casts the stored context to AppCompatActivity, so the instance must have been created with
     * such an activity or this throws ClassCastException.
     */
    public int getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }

    public int getBarHeight() {
        int height = (int) context.getResources().getDimension(R.dimen.bottom_bar_height);
        return height;
    }

    /**
     * Integer division drops the remainder: 1080 pixels over 4 tabs gives 270, while 1080 over 7
     * gives 154 with 2 pixels left over. A tabCount of 0 throws ArithmeticException.
     */
    public int getTabWidth(int tabCount) {
        return getScreenWidth() / tabCount;
    }
}
