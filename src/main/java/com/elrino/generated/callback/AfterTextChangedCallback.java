/*
 * Adapts the data binding AfterTextChanged hook to a listener that also receives a fixed integer
 * source id, so one listener can serve several bound views and tell them apart by that id.
 */
package com.elrino.generated.callback;

import android.text.Editable;

public final class AfterTextChangedCallback implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final AfterTextChangedListener mListener;
    final int mSourceId;

    public interface AfterTextChangedListener {
        void notifyAfterTextChanged(int i, Editable editable);
    }

    public AfterTextChangedCallback(AfterTextChangedListener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable editAfter) {
        this.mListener.notifyAfterTextChanged(this.mSourceId, editAfter);
    }
}
