/*
 * Binds ModolPost entries to row_sections_riwayati rows with the title and the first image found
 * in the post content. Tapping a row opens Sections with that post's title and url. Every third
 * tap on this adapter first shows the shared interstitial from IntersitalAds.mInterstitialAd if
 * one is loaded, and the ad callback then opens Sections once the ad is dismissed or fails to
 * show. A dismissal clears the shared field and requests a new ad, which the load callback writes
 * back to that field.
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

public class Adapter_Sections_riwayati  extends  RecyclerView.Adapter<Adapter_Sections_riwayati.HolderPost>{

    /**
     * The counter covers every tap on this adapter instance. With 3, taps 3, 6 and 9 try the ad,
     * and a qualifying tap with no loaded ad navigates directly and is not retried on the next
     * tap.
     */
    int clik_ads = 0, no_of_clic_to_show_ads_ads = 3;//AD EVERY 3 clicks
    private final Activity activity;
    private final ArrayList<ModolPost> postArrayList;

    public Adapter_Sections_riwayati(Context context, ArrayList<ModolPost> postArrayList) {
        // The context must be an Activity or this cast throws ClassCastException; it is used to
        // show ads and to start Sections.
        this.activity = (Activity) context;
        this.postArrayList = postArrayList;
    }

    @NonNull
    @Override
    public HolderPost onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.row_sections_riwayati, parent, false);
        return new HolderPost(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderPost holder, int position) {
        ModolPost post = postArrayList.get(position);
        String content = post.getContent();
        String title = post.getTitle();
        String url = post.getUrl();
        // Set data ----------------------
        Document htmlData_Description = Jsoup.parse(content);
        // get image from the content
        Elements images = htmlData_Description.select("img");
        try {

            // get(0) throws IndexOutOfBoundsException when the content has no img element, and the
            // catch then shows logo2.
            String imageUrl_ = images.get(0).attr("src");
            // Picasso loads the image asynchronously and shows logo2 until it arrives.
            Picasso.get()
                    .load(imageUrl_)
                    .placeholder(R.drawable.logo2)
                    .into(holder.imageIv);
        } catch (Exception e) {

            // This fallback also covers any other exception thrown while building the image
            // request.
            holder.imageIv.setImageResource(R.drawable.logo2);
        }


        // Only the title is shown as text; the post's HTML content is used here just to find the
        // image.
        holder.titleTv.setText(title);

        // The lambda captures this bind's title and url, so each tap navigates with the post now
        // bound to the row.
        holder.itemView.setOnClickListener(view -> {

            clik_ads++;
            // The null check comes first, so show() is never called on a missing ad, and the
            // counter still advances when no ad is loaded.
            if (IntersitalAds.mInterstitialAd != null && (clik_ads% no_of_clic_to_show_ads_ads) == 0) {
                IntersitalAds.mInterstitialAd.show(activity);
                IntersitalAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    // Called when fullscreen content is dismissed.
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // Navigation waits for the ad to be dismissed; the shown ad is cleared and
                        // the new ad request goes out first.
                        IntersitalAds.mInterstitialAd = null;
                        reloadAd();
                        Intent intent = new Intent(activity, Sections.class);
                        intent.putExtra("title", title);
                        intent.putExtra("url", url);
                        activity.startActivity(intent);
                    }

                    public void reloadAd() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // The load is asynchronous; until onAdLoaded runs the shared field stays
                        // null, and qualifying taps navigate directly.
                        InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        IntersitalAds.mInterstitialAd = interstitialAd;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // A failed load leaves the field null, and no retry is
                                        // requested here.
                                        IntersitalAds.mInterstitialAd = null;
                                    }
                                });
                    }

                    // Called when fullscreen content failed to show.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show clears the ad, and Sections still opens for this click.
                        IntersitalAds.mInterstitialAd = null;
                        Intent intent = new Intent(activity, Sections.class);
                        intent.putExtra("title", title);
                        intent.putExtra("url", url);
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
            } else {

                // Reached on non-qualifying taps and on qualifying taps while no ad is loaded,
                // with the same extras as the ad paths.
                Intent intent = new Intent(activity, Sections.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The item count is the current size of the list given to the constructor.
        return postArrayList.size();
    }
    /**
     * The holder looks up the title and image views once, so each bind only sets their contents.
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
