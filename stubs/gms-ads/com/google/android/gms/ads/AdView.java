// Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// A banner that never loads an ad, so it shows nothing.
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden from the start, unlike the SDK's AdView, which stays visible.
        setVisibility(GONE);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
