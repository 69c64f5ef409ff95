/*
 * Lets a zero-argument function call reach a shared InvokeListener: each invoke runs resolve with
 * the stored source id and returns whatever Unit value resolve gives.
 */
package com.elrino.generated.callback;

import kotlin.Unit;

public final class InvokeCallback implements kotlin.jvm.functions.Function0 {
    final InvokeListener mListener;
    final int mSourceId;

    public interface InvokeListener {
        Unit resolve(int i);
    }

    public InvokeCallback(InvokeListener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return this.mListener.resolve(this.mSourceId);
    }
}
