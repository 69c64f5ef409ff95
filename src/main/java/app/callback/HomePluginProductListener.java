/*
 * Told which product of a home-page plugin was tapped, receiving the plugin, the product's
 * position and the product.
 */
package app.callback;

import com.obvevex.connection.responseclasses.ClsHomePagePlugin;
import com.obvevex.connection.responseclasses.ClsHomePageProduct;

public interface HomePluginProductListener {
    void onHomeProductClicked(ClsHomePagePlugin plugin, int productPosition, ClsHomePageProduct product);
}
