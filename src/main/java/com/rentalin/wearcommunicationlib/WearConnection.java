/*
 * Wraps one GoogleApiClient with the Wearable API and tracks its own connection state. connect
 * builds the client on demand and starts connecting; onConnected registers this object for data
 * events and sets Connected, which sendMessage and sendData need before they do anything but call
 * connect. Suspension, failure and closeConnection set Disconnected, and closeConnection also
 * drops the client so the next connect builds a new one. Incoming data changes go unfiltered to
 * the WearOnDataChangeListener.
 */
package com.rentalin.wearcommunicationlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

import java.io.IOException;
import java.io.InputStream;

public class WearConnection implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, DataApi.DataListener {

    /**
     * Null until the first connect and again after closeConnection, so callers of
     * getGoogleApiClient must allow for null.
     */
    private GoogleApiClient googleClient;
    private Context context;

    public enum WearConnectionState{NotReady, Connected, Disconnected}
    /**
     * Set only by the callbacks and closeConnection, never by connect itself, so it stays NotReady
     * or Disconnected while a connect is pending.
     */
    private WearConnectionState wearConnectionState = WearConnectionState.NotReady;

    private WearOnDataChangeListener wearOnDataChangeListener;
    private WearGoogleClientListener wearGoogleClientListener;

    public WearConnection(Context context) {
        this.context = context;
    }

    public void connect() {
        // Only Connected returns early. NotReady or Disconnected reuses the existing client and
        // connects it unless a connect is already pending; a client is built only when none exists.
        if(wearConnectionState == WearConnectionState.Connected) {
            return;
        }
        if(googleClient == null) {
            googleClient = new GoogleApiClient.Builder(context).addConnectionCallbacks(this).
                    addOnConnectionFailedListener(this).addApi(Wearable.API).build();
        }

        if(!googleClient.isConnected() && !googleClient.isConnecting()) {
            googleClient.connect();
        }
    }


    @Override
    public void onConnected(Bundle bundle) {

        // The data listener is added only here, once connected, and removed again on suspension,
        // failure and closeConnection.
        Wearable.DataApi.addListener(googleClient, this);
        wearConnectionState = WearConnectionState.Connected;

        if(wearGoogleClientListener != null) {
            wearGoogleClientListener.onConnected();
        }


    }

    @Override
    public void onConnectionSuspended(int i) {
        Wearable.DataApi.removeListener(googleClient, this);
        // The client is kept, so a later connect reconnects this same instance instead of building
        // a new one.
        wearConnectionState = WearConnectionState.Disconnected;

        if(wearGoogleClientListener != null) {
            wearGoogleClientListener.onDisconnected();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Wearable.DataApi.removeListener(googleClient, this);
        wearConnectionState = WearConnectionState.Disconnected;

        if(wearGoogleClientListener != null) {
            wearGoogleClientListener.onDisconnected();
        }
    }

    public void sendMessage(WearSendMessageListener listener, String path, String message) {
        // When not connected the message is neither sent nor kept; only a connect starts, so the
        // caller must send again after onConnected.
        if(wearConnectionState == WearConnectionState.Connected) {
            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // thread that has one, and the listener callbacks then run on that thread.
            new WearSendMessageTask(googleClient, listener, path, message, new Handler()).start();
        } else {
            connect();
        }

    }

    public void sendData(PutDataMapRequest dataMapRequest) {
        // Same rule as sendMessage: a request made while not connected is dropped after starting
        // connect, and the put result is neither awaited nor reported.
        if(wearConnectionState == WearConnectionState.Connected) {
            PutDataRequest request = dataMapRequest.asPutDataRequest();
            Wearable.DataApi.putDataItem(googleClient, request);
        } else {
            connect();
        }


    }


    public void closeConnection() {
        if(googleClient != null) {
            Wearable.DataApi.removeListener(googleClient, this);
            googleClient.disconnect();
            googleClient = null;
        }

        // Set even when no client existed, so an instance that never connected reads Disconnected
        // afterwards rather than NotReady.
        wearConnectionState = WearConnectionState.Disconnected;
    }


    /**
     * Passes the whole buffer on without filtering by path; events are dropped when no listener is
     * set.
     */
    @Override
    public void onDataChanged(DataEventBuffer dataEventBuffer) {
        if(wearOnDataChangeListener != null) {
            wearOnDataChangeListener.onCustomDataChanged(dataEventBuffer);
        }
    }

    public void setWearOnDataChangeListener(WearOnDataChangeListener wearOnDataChangeListener) {
        this.wearOnDataChangeListener = wearOnDataChangeListener;
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleClient;
    }

    public WearConnectionState getWearConnectionState() {
        return wearConnectionState;
    }

    // Blocks until the asset descriptor is available; do not call on the main thread.
    public Bitmap loadBitmapFromAsset(Asset asset) {
        // Null comes back for a null asset, a missing stream, an undecodable image (decodeStream
        // yields null) or any exception, and callers cannot tell these cases apart.
        if (asset == null) {
            return null;
        }

        try {
            DataApi.GetFdForAssetResult result = Wearable.DataApi.
                    getFdForAsset(googleClient, asset).await();
            InputStream inputStream = result.getInputStream();

            Bitmap bitmap = null;
            if (inputStream == null) {
                return null;
            } else {
                try {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } finally {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Log.d("GGWear","Asset stream close error");
                    }
                }
            }

            return bitmap;
        } catch (Exception e) {
            Log.d("GGWear","Asset to bitmap error");
            return null;
        }

    }

    public void setWearGoogleClientListener(WearGoogleClientListener wearGoogleClientListener) {
        this.wearGoogleClientListener = wearGoogleClientListener;
    }
}
