// Stand-in for libGDX's AndroidApplicationConfiguration: flags kept, not acted on (not the real engine).
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean useAccelerometer;
    public boolean useCompass;
    public boolean useImmersiveMode;
}
