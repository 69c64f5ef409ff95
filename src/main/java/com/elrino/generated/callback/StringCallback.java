/*
 * Adapts promotion-info clicks to a shared StringListener, passing the fixed source id and the
 * clicked action URL unchanged.
 */
package com.elrino.generated.callback;

import app.promotion3.PromotionActionListener;

public final class StringCallback implements PromotionActionListener {
    final StringListener mListener;
    final int mSourceId;

    public interface StringListener {
        void notifyValue(int i, String str);
    }

    public StringCallback(StringListener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onPromotionInfoClicked(String actionUrl) {
        // No check is made here, so a null URL reaches the listener as null.
        this.mListener.notifyValue(this.mSourceId, actionUrl);
    }
}
