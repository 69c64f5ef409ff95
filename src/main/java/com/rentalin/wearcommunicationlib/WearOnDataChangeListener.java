/*
 * Receives each data-change buffer WearConnection gets, passed on without filtering.
 */
package com.rentalin.wearcommunicationlib;

import com.google.android.gms.wearable.DataEventBuffer;

public interface WearOnDataChangeListener {

    public void onCustomDataChanged(DataEventBuffer dataEvents);
}
