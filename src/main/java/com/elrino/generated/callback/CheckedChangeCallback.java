/*
 * Forwards a compound button's checked-change events, with the source id fixed at construction, to
 * a single CheckedChangeListener that can serve several buttons.
 */
package com.elrino.generated.callback;

import android.widget.CompoundButton;

public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeListener mListener;
    final int mSourceId;

    public interface CheckedChangeListener {
        void notifyCheckedChanged(int i, CompoundButton mButton, boolean isChecked);
    }

    public CheckedChangeCallback(CheckedChangeListener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton mButton, boolean isChecked) {
        // The id goes first so the listener can branch on it before looking at the button.
        this.mListener.notifyCheckedChanged(this.mSourceId, mButton, isChecked);
    }
}
