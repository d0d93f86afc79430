// Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public interface OnInitializationCompleteListener {
        /**
         * Takes Object where the SDK passes an InitializationStatus.
         */
        void onInitializationComplete(Object initializationStatus);
    }

    // There is no SDK to start, so the listener is never called.
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
