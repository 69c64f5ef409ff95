package com.elrino.generated.callback;

import s00.r_2;

/**
 * Each invoke calls resolve again for this source id; nothing is cached between calls.
 */
public final class InvokeCallback implements c10.a_2 {
    final InvokeListener mListener;
    final int mSourceId;

    public interface InvokeListener {
        r_2 resolve(int i);
    }

    public InvokeCallback(InvokeListener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public r_2 invoke() {
        return this.mListener.resolve(this.mSourceId);
    }
}
