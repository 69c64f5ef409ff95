/*
 * Told which home-page plugin was tapped, receiving that plugin itself.
 */
package app.callback;

import com.obvevex.connection.responseclasses.ClsHomePagePlugin;

public interface HomePluginListener {
    void onHomePluginClicked(ClsHomePagePlugin plugin);
}
