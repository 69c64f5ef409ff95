/*
 * Turns a view click into a call on a shared ClickListener, tagged with the source id given at
 * construction, so one listener can handle many views.
 */
package com.elrino.generated.callback;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;

    public interface ClickListener {
        void notifyClick(int i, View view);
    }

    public ClickCallback(ClickListener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg) {
        this.mListener.notifyClick(this.mSourceId, callbackArg);
    }
}
