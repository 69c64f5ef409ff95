/*
 * Forwards a view's focus gains and losses to a shared FocusChangeListener, together with the
 * source id fixed at construction.
 */
package com.elrino.generated.callback;

import android.view.View;

public final class FocusChangeCallback implements View.OnFocusChangeListener {
    final FocusChangeListener mListener;
    final int mSourceId;

    public interface FocusChangeListener {
        void notifyFocusChange(int i, View view, boolean z);
    }

    public FocusChangeCallback(FocusChangeListener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View callbackArg, boolean focus) {
        // The boolean is true when the view gained focus and false when it lost it.
        this.mListener.notifyFocusChange(this.mSourceId, callbackArg, focus);
    }
}
