/*
 * Binds a list of ModelLabel entries to row_label rows, rendering each label's text as HTML. It
 * counts row clicks so that every second click shows the interstitial ad held in the static
 * IntersitalAds.mInterstitialAd field, when one is loaded. After a dismissal or a failed show, the
 * ad callback clears that shared field. After a dismissal it also requests a replacement, and the
 * load callback writes the result back into the same field, where any adapter reading it will find
 * it. A click has no effect beyond this ad handling.
 */
package com.dorvotia.book.today.hubi_layamut.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvotia.book.today.hubi_layamut.Ads.IntersitalAds;
import com.dorvotia.book.today.hubi_layamut.Models.ModelLabel;
import com.dorvotia.book.today.hubi_layamut.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class AdapterLabel extends RecyclerView.Adapter<AdapterLabel.HolderLabel> {

    /**
     * clik_ads counts every row click on this adapter instance, across all positions, and the ad
     * is tried only when the count is a multiple of no_of_clic_to_show_ads_ads. With 2, clicks 2,
     * 4 and 6 qualify. A qualifying click that finds no loaded ad is passed over, so the next
     * chance comes two clicks later.
     */
    int clik_ads = 0, no_of_clic_to_show_ads_ads = 2;//AD EVERY 2 clicks
    private final Activity activity;
    private final ArrayList<ModelLabel> labelArrayList;

    public AdapterLabel(Context context, ArrayList<ModelLabel> labelArrayList) {
        // The context must be an Activity or this cast throws ClassCastException; the Activity is
        // needed both to show the ad and to load the next one.
        this.activity = (Activity) context;
        this.labelArrayList = labelArrayList;
    }

    @NonNull
    @Override
    public HolderLabel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.row_label, parent, false);
        return new HolderLabel(view);

    }

    @Override
    public void onBindViewHolder(@NonNull HolderLabel holder, int position) {
        ModelLabel modelLabel = labelArrayList.get(position);
        String title = modelLabel.getLabel();
        // Jsoup parses the label as HTML and html() writes it back out as a full document;
        // HtmlCompat then renders its tags and entities as styled text in the TextView.
        Document htmlData_Description = Jsoup.parse(title);
        holder.labelTv.setText(HtmlCompat.fromHtml(htmlData_Description.html(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // The listener is set again on every bind, but the click counter it increments belongs to
        // the adapter, so all rows share it.
        holder.itemView.setOnClickListener(view -> {

            clik_ads++;
            if (IntersitalAds.mInterstitialAd != null && (clik_ads% no_of_clic_to_show_ads_ads) == 0) {
                IntersitalAds.mInterstitialAd.show(activity);
                IntersitalAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    // Called when fullscreen content is dismissed.
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // A new ad is requested only after the current one is dismissed; until the
                        // load finishes the field is null, so the shown ad is not shown again.
                        IntersitalAds.mInterstitialAd = null;
                        reloadAd();
                    }
                    public void reloadAd() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // The load runs asynchronously and the shared field stays null until
                        // onAdLoaded runs, so clicks in between show no ad.
                        InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        IntersitalAds.mInterstitialAd = interstitialAd;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // A failed load leaves the shared field null, and this
                                        // callback makes no new request.
                                        IntersitalAds.mInterstitialAd = null;
                                    }
                                });
                    }
                    // Called when fullscreen content failed to show.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show clears the shared ad without requesting another one.
                        IntersitalAds.mInterstitialAd = null;
                    }

                    // Called when fullscreen content is shown.
                    @Override
                    public void onAdShowedFullScreenContent() {

                    }

                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.

                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.

                    }


                });
            }

        });

    }

    @Override
    public int getItemCount() {
    // The adapter holds the same list object it was given, so later changes to that list are
    // counted here once RecyclerView is notified of them.
    return labelArrayList.size();
    }

    static class HolderLabel extends RecyclerView.ViewHolder {
        /**
         * labelTv is looked up once per holder from R.id.labelsTv in row_label, so each bind
         * reuses it without another lookup.
         */
        private final TextView labelTv;
       public HolderLabel(@NonNull View itemView) {
            super(itemView);
           labelTv = itemView.findViewById(R.id.labelsTv);

        }
    }
}
