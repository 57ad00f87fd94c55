// Stand-in for libGDX's Application (not the real engine).
package com.badlogic.gdx;

public interface Application {
    /** The listener given to the backend. */
    ApplicationAdapter getApplicationListener();

    /** Sets the log level. */
    void setLogLevel(int level);

    ApplicationType getType();

    /** Exits the application. */
    void exit();

    Preferences getPreferences(String name);

    enum ApplicationType {
        Android, Desktop
    }
}
