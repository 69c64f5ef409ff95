/*
 * Callbacks for tab selection, reselection, and tab events that carry search text.
 */
package navigation2;

public interface TabBarListener {
    public abstract void onTabReselected(TabHelper.Tab tab);
    public abstract void onTabSelected(TabHelper.Tab tab);
    public abstract void onTabEvent(TabHelper.Tab tab, String searchText);
}
