// Stand-in for the ads service's AdRequest (not the real ads SDK): it only keeps the test devices.
package com.google.android.gms.ads;

import java.util.List;

public class AdRequest {
    final List<String> testDevices;

    AdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }
}
