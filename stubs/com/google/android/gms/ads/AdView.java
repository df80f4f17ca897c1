// Stand-in for the ad library's banner AdView: no ad service is reached from this project, so it
// is an empty view that inflates from a layout, takes load requests and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request; with no ad service there is nothing to load. */
    public void loadAd(AdRequest request) {
        // Only the null check does anything here; the real AdView would start loading an ad from
        // the request.
        if (request == null) {
            throw new NullPointerException("request");
        }
    }

    /** Releases the banner; the stand-in holds nothing to release. */
    public void destroy() {
        removeAllViews();
    }
}
