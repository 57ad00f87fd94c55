// Stand-in for the games sample's GameHelper (not the real sign-in service): there is no network
// and no account; a user-started sign-in succeeds at once, and stopping signs out.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
    /** The games UI's result when the user signed out there. */
    static final int RESULT_RECONNECT_REQUIRED = 10001;

    private final GoogleApiClient client = new GoogleApiClient();
    private Activity activity;
    private GameHelper.GameHelperListener listener;
    private boolean connectOnStart = true;

    public GameHelper(Activity activity, int clients) {
        this.activity = activity;
    }

    /** Sets the most automatic sign-in attempts. */
    public void setMaxAutoSignInAttempts(int attempts) {
    }

    /** Turns debug logging on or off. */
    public void enableDebugLog(boolean enabled) {
    }

    /** Whether to connect on start. */
    public void setConnectOnStart(boolean connect) {
        connectOnStart = connect;
    }

    /** Sets up the helper with its listener. */
    public void setup(GameHelper.GameHelperListener signInListener) {
        if (listener != null)
            throw new IllegalStateException("GameHelper: setup() called twice");
        listener = signInListener;
    }

    /** The activity started. */
    public void onStart(Activity startedActivity) {
        if (listener == null)
            throw new IllegalStateException("GameHelper: setup() must be called before onStart()");
        activity = startedActivity;
        if (connectOnStart)
            signIn();
    }

    /** The activity stopped: signs out. */
    public void onStop() {
        client.setConnected(false);
    }

    /** Passes on an activity result. */
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        if (responseCode == RESULT_RECONNECT_REQUIRED)
            client.setConnected(false);
    }

    public GoogleApiClient getApiClient() {
        return client;
    }

    public boolean isSignedIn() {
        return client.isConnected();
    }

    /** Whether a connection is under way. */
    public boolean isConnecting() {
        return false;
    }

    /** Begins a user-started sign-in. */
    public void beginUserInitiatedSignIn() {
        if (activity == null)
            throw new IllegalStateException("GameHelper: no activity to sign in from");
        signIn();
    }

    private void signIn() {
        client.setConnected(true);
        listener.onSignInSucceeded();
    }

    public interface GameHelperListener {
        /** Sign-in failed. */
        void onSignInFailed();

        /** Sign-in succeeded. */
        void onSignInSucceeded();
    }
}
