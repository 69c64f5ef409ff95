/*
 * Adapts a NavigationClick to ClickCallbacks, forwarding clicks and ignoring impressions.
 */
package app.di.order2

import app.ClickCallbacks
import navigation.NavigationClick

 class NavigationClickAction(private val navigationClickListener: NavigationClick) : ClickCallbacks {
  override fun onClick() = navigationClickListener.onClick()

  override fun onImpression() {}
}
