// Stand-in for the network-status library's NetworkStatusHelper: a LiveData of NetworkStatus fed
// by ConnectivityManager's default-network callbacks while observed. getStatus() is true while a
// change (a value after the first one) has not been marked handled with setStatus().
package com.application.internet.connections.and.capabilities.using.real_time;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.LiveData;

public class NetworkStatusHelper extends LiveData<NetworkStatus> {
    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            report(NetworkStatus.Available);
        }

        @Override
        public void onLost(Network network) {
            report(connectivityManager.getActiveNetwork() != null
                    ? NetworkStatus.Available : NetworkStatus.Unavailable);
        }
    };
    private NetworkStatus last;
    private volatile boolean status;

    public NetworkStatusHelper(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean getStatus() {
        return status;
    }

    /** Marks the last change as handled. */
    public void setStatus() {
        status = false;
    }

    private synchronized void report(NetworkStatus now) {
        if (now == last) return;
        if (last != null) status = true;
        last = now;
        postValue(now);
    }

    @Override
    protected void onActive() {
        report(connectivityManager.getActiveNetwork() != null
                ? NetworkStatus.Available : NetworkStatus.Unavailable);
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    @Override
    protected void onInactive() {
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
