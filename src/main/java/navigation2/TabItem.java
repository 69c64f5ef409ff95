/*
 * Describes one bar tab: the Tab it stands for, the drawable ids shown when it is active or
 * inactive, and its label; there are no setters.
 */
package navigation2;

import navigation2.TabHelper.Tab;

public class TabItem {

    private Tab tab;
    private int activeIconRes;
    private int inactiveIconRes;
    private String title;


    /**
     * Leaves tab and title null and both icon ids 0, so the item never matches a non-null
     * selectedTab.
     */
    public TabItem() {

    }

    public int getActiveIconRes() {
        return activeIconRes;
    }

    public int getInactiveIconRes() {
        return inactiveIconRes;
    }

    public Tab getTab() {
        return tab;
    }

    public String getTitle() {
        return title;
    }

    public TabItem(Tab tab, int activeIconRes, int inactiveIconRes, String title){
        this.tab = tab;
        this.activeIconRes = activeIconRes;
        this.inactiveIconRes = inactiveIconRes;
        this.title = title;
    }
}
