/*
 * Holds home page plugins and preferences as lists behind getters and setters. Setters keep the
 * caller's list object itself and getters return that same object, so no copy is made either way.
 */
package com.obvevex.connection.responseclasses;

import java.util.List;

public class ClsHomePageResponse extends BaseResponse{
    private List<ClsHomePagePlugin> plugins;
    private List<ClsHomePagePreference> preferences;

    public List<ClsHomePagePlugin> getPlugins() {
        return plugins;
    }

    public List<ClsHomePagePreference> getPreferences() {
        return preferences;
    }

    public void setPlugins(List<ClsHomePagePlugin> plugins) {
        this.plugins = plugins;
    }

    public void setPreferences(List<ClsHomePagePreference> preferences) {
        this.preferences = preferences;
    }
}
