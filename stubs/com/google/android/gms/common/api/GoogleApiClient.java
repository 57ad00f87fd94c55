// Stand-in for the play services' API client (not the real services): it only says whether it is
// connected.
package com.google.android.gms.common.api;

public class GoogleApiClient {
    boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
