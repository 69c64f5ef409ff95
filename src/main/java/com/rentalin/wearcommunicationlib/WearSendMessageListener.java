/*
 * Callbacks WearSendMessageTask posts through its Handler: onStart once, then one onSuccess or
 * onFail per connected node.
 */
package com.rentalin.wearcommunicationlib;

import com.google.android.gms.wearable.MessageApi;

public interface WearSendMessageListener {

    public void onStart();
    public void onSuccess(MessageApi.SendMessageResult sendMessageResult);
    public void onFail(MessageApi.SendMessageResult sendMessageResult);
}
