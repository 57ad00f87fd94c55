// Stand-in for libGDX's Application (not the real engine).
package com.badlogic.gdx;

public interface Application {
    /** The listener given to the backend. */
    c_2 a();

    /** Sets the log level. */
    void a(int level);

    ApplicationType c();

    /** Exits the application. */
    void d();

    Preferences getPreferences(String name);

    enum ApplicationType {
        Android, Desktop
    }
}
