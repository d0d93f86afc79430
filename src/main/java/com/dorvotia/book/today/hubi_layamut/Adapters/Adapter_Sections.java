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

import com.dorvotia.book.today.hubi_layamut.Activities.Writer;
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

/**
 * Lists section posts with their first image and title; clicks open Writer with the post id and
 * url, and every third click first tries the interstitial ad.
 */
public class Adapter_Sections extends RecyclerView.Adapter<Adapter_Sections.HolderPost> {

    /**
     * With a divisor of 3 the ad is tried on clicks 3, 6, 9 and so on, counted across all rows of
     * this adapter instance.
     */
    int clik_ads = 0, no_of_clic_to_show_ads_ads = 3;//AD EVERY 3 clicks

    private final Activity activity;
    private final ArrayList<ModolPost> postArrayList;

    public Adapter_Sections(Context context, ArrayList<ModolPost> postArrayList) {
        // The context must be an Activity or this cast throws; it is used to show ads and start
        // Writer.
        this.activity = (Activity) context;
        this.postArrayList = postArrayList;
    }

    @NonNull
    @Override
    public HolderPost onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.row_sections, parent, false);
        return new HolderPost(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderPost holder, int position) {
        ModolPost post = postArrayList.get(position);
        String content = post.getContent();
        String title = post.getTitle();
        String id = post.getId();
        String url = post.getUrl();
        // Set data ----------------------
        Document htmlData_Description = Jsoup.parse(content);
        // get image from the content
        Elements images = htmlData_Description.select("img");
        // No img tag in the content makes get(0) throw, which falls through to the placeholder
        // image.
        try {

            String imageUrl_ = images.get(0).attr("src");
            Picasso.get()
                    .load(imageUrl_)
                    .placeholder(R.drawable.logo2)
                    .into(holder.imageIv);
        } catch (Exception e) {

            holder.imageIv.setImageResource(R.drawable.logo2);
        }
               holder.titleTv.setText(title);
               holder.itemView.setOnClickListener(view -> {
                clik_ads++;
                // The ad field is static and shared with the other adapters, so an ad loaded or
                // cleared elsewhere affects this check.
                if (IntersitalAds.mInterstitialAd != null && (clik_ads% no_of_clic_to_show_ads_ads) == 0) {
                    IntersitalAds.mInterstitialAd.show(activity);
                    // The listener is set after show(); the dismiss and failure handlers carry the
                    // navigation for this click.
                    IntersitalAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    // Called when fullscreen content is dismissed.
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // The shown ad is cleared, and the replacement is requested before Writer
                        // starts, so the load runs while Writer opens.
                        IntersitalAds.mInterstitialAd = null;
                        reloadAd();
                        Intent intent = new Intent(activity, Writer.class);
                        intent.putExtra("postId", id);
                        intent.putExtra("url", url);
                        activity.startActivity(intent);

                    }
                    // The load runs in the background; failure sets the shared field to null,
                    // which sends later clicks down the direct path.
                    public void reloadAd() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        IntersitalAds.mInterstitialAd = interstitialAd;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        IntersitalAds.mInterstitialAd = null;
                                    }
                                });
                    }
                    // Called when fullscreen content failed to show.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // If the ad cannot show, it is cleared and Writer opens for this click.
                        IntersitalAds.mInterstitialAd = null;
                        Intent intent = new Intent(activity, Writer.class);
                        intent.putExtra("postId", id);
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
            }
            else {

                // The direct path passes the same postId and url extras as the ad path.
                Intent intent = new Intent(activity, Writer.class);
                intent.putExtra("postId", id);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return postArrayList.size();
    }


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
