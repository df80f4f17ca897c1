// Stand-in for the ad library's AdRequest: no ad service is reached from this project. It holds
// only what the app's screens call, and requests no ads.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    private AdRequest() {
    }

    public static final class Builder {
        /** A test device matters only to a real ad service; the stand-in has none to tell. */
        public Builder addTestDevice(String deviceId) {
            // The device id is dropped here, whereas the real Builder records it on the built
            // request.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
