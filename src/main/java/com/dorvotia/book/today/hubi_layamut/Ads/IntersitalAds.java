package com.dorvotia.book.today.hubi_layamut.Ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

//the interstitial ad that every adapter's clicks share
public class IntersitalAds {

    // Null until a load succeeds, and again after a dismissal or a load or show failure.
    public static InterstitialAd mInterstitialAd;

    // The load is asynchronous: on success the shared field gets the new ad, on failure it is set to null.
    public static void interAds(Activity activity) {
        // Each call starts a new load, even while an ad is already loaded.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // A later successful load replaces an ad that was loaded but not yet
                        // shown.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load also drops an ad loaded earlier.
                        mInterstitialAd = null;
                    }
                });
    }
}
