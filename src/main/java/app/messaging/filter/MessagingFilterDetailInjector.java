/*
 * Static member-injection helper that stores a KeyboardHelper in the keyboardUtil field of an
 * already created MessagingFilterDetailFragment.
 */
package app.messaging.filter;

import app.KeyboardHelper;

import com.v2.ui.profile.messaging.filter.MessagingFilterDetailFragment;

public final class MessagingFilterDetailInjector {

    public static void injectController(MessagingFilterDetailFragment instance, KeyboardHelper keyboardUtil) {
        instance.keyboardUtil = keyboardUtil;
    }
}
