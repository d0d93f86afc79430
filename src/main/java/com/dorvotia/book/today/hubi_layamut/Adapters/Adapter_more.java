/*
 * Binds ModolPost entries to row_writer rows showing the title and the first image from the post
 * content, with the logo drawable as the fallback. Tapping a row opens Sections with only the post
 * title. Every second tap on this adapter first shows the shared interstitial from
 * IntersitalAds.mInterstitialAd when one is loaded, and the ad callback then opens Sections after
 * the ad is dismissed or fails to show. A dismissal clears the shared field and requests a
 * replacement, which the load callback stores in that field.
 */
package com.dorvotia.book.today.hubi_layamut.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvotia.book.today.hubi_layamut.Activities.Sections;
import com.dorvotia.book.today.hubi_layamut.Ads.IntersitalAds;
import com.dorvotia.book.today.hubi_layamut.Models.ModolPost;
import com.dorvotia.book.today.hubi_layamut.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Adapter_more extends  RecyclerView.Adapter<Adapter_more.HolderPost>{

    /**
     * With 2, taps 2, 4 and 6 try the ad. Odd taps, and qualifying taps while no ad is loaded,
     * open Sections directly.
     */
    int clik_ads = 0, no_of_clic_to_show_ads_ads = 2;//AD EVERY 2 clicks
    private final Activity activity;
    private final ArrayList<ModolPost> postArrayList;

    public Adapter_more(Context context, ArrayList<ModolPost> postArrayList) {
        // The context must be an Activity or this cast throws ClassCastException; it is used to
        // show ads and to start Sections.
        this.activity = (Activity) context;
        this.postArrayList = postArrayList;
    }

    @NonNull
    @Override
    public HolderPost onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.row_writer, parent, false);
        return new HolderPost(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderPost holder, int position) {
        ModolPost post = postArrayList.get(position);
        String content = post.getContent();
        String title = post.getTitle();
        // Set data ----------------------
        Document htmlData_Description = Jsoup.parse(content);
        // get image from the content
        Elements images = htmlData_Description.select("img");
        try {

            // The first img in document order is used; with none, get(0) throws
            // IndexOutOfBoundsException and the catch shows the logo drawable.
            String imageUrl_ = images.get(0).attr("src");
            // This adapter uses logo, not logo2, both while loading and as the fallback.
            Picasso.get()
                    .load(imageUrl_)
                    .placeholder(R.drawable.logo)
                    .into(holder.imageIv);
        } catch (Exception e) {

            holder.imageIv.setImageResource(R.drawable.logo);
        }
               // The title is shown as plain text; the post's HTML content is used only to find
               // the image.
               holder.titleTv.setText(title);
               // The lambda captures only this bind's title; neither the post url nor its id is
               // passed on.
               holder.itemView.setOnClickListener(view -> {
            clik_ads++;
            // The null check runs first, so show() is never called without a loaded ad, and the
            // counter advances on every tap either way.
            if (IntersitalAds.mInterstitialAd != null && (clik_ads% no_of_clic_to_show_ads_ads) == 0) {
                IntersitalAds.mInterstitialAd.show(activity);
                IntersitalAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    // Called when fullscreen content is dismissed.
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // Sections gets only the title here, with no url extra, on every path.
                        // The shown ad is cleared so that it is not shown again.
                        IntersitalAds.mInterstitialAd = null;
                        reloadAd();
                        Intent intent = new Intent(activity, Sections.class);
                        intent.putExtra("title", title);
                        activity.startActivity(intent);
                    }
                    public void reloadAd() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // The load is asynchronous; until onAdLoaded runs the shared field is null
                        // and qualifying taps navigate directly.
                        InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        IntersitalAds.mInterstitialAd = interstitialAd;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // A failed load leaves the field null, and no new request
                                        // is made from here.
                                        IntersitalAds.mInterstitialAd = null;
                                    }
                                });
                    }
                    // Called when fullscreen content failed to show.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show clears the shared ad, and Sections still opens for this
                        // click.
                        IntersitalAds.mInterstitialAd = null;
                        Intent intent = new Intent(activity, Sections.class);
                        intent.putExtra("title", title);
                        activity.startActivity(intent);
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
            else {

                // Direct navigation with the same title extra as the two ad paths.
                Intent intent = new Intent(activity, Sections.class);
                intent.putExtra("title", title);
                activity.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The item count is the current size of the list passed to the constructor.
        return postArrayList.size();
    }

    /**
     * The holder finds the title and image views once, so each bind only updates their contents.
     */
    static class HolderPost extends RecyclerView.ViewHolder {
        TextView titleTv;
        ImageView imageIv;
        public HolderPost(@NonNull View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.titleTv);

            imageIv = itemView.findViewById(R.id.imageIv);


        }
    }
}
