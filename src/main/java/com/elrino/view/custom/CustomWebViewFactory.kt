/*
 * Instance-based wrapper that delegates to CustomWebViewFragment.create, passing title, URL and
 * activity unchanged.
 */
package com.elrino.view.custom

import com.v2.base.GGBaseActivity

class CustomWebViewFactory {

    fun createFragment(
        pageTitle: String?,
        url: String?,
        activity: GGBaseActivity
    ): CustomWebViewFragment {
        return CustomWebViewFragment.create(pageTitle, url, activity)
    }

}
