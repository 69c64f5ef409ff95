/*
 * Callback that receives a home page plugin together with a label string.
 */
package app.callback;

import com.obvevex.connection.responseclasses.ClsHomePagePlugin;

public interface HomePagePluginListener {
    void onHomePagePlugin(ClsHomePagePlugin plugin, String label);
}
