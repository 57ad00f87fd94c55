// Stand-in for the ads service's AdRequest (not the real ads SDK): it only keeps the test devices.
package com.google.android.gms.ads;

import java.util.List;
import java.util.ArrayList;

public class AdRequest {
    final List<String> testDevices;

    AdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class Builder {
        private final List<String> testDevices = new ArrayList<>();

        /** Adds a test device. */
        public AdRequest.Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest(new ArrayList<>(testDevices));
        }
    }
}
