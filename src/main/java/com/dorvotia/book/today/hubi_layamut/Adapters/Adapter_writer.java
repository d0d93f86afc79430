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
import org.jsoup.nodes.Element;

/**
 * Binds post thumbnails and titles into row_writer cells. A tap opens Writer with the post id and
 * url, and on every second tap an interstitial ad is shown first, if one is loaded.
 */
public class Adapter_writer extends RecyclerView.Adapter<Adapter_writer.HolderPost> {

    private final Activity activity; //context
    private final ArrayList<ModolPost> postArrayList; //list
    //////// ads
    int clik_ads = 0;
    /**
     * Tap interval for ads. A value of 2 means taps 2, 4, 6 and so on try to show an ad. It must
     * not be 0, or the modulo throws.
     */
    int no_of_clic_to_show_ads_ads = 2;
    //////////////////

    //constructor
    public Adapter_writer(Context context, ArrayList<ModolPost> postArrayList) {

        // The Context must be an Activity. Anything else throws ClassCastException here.
        activity = (Activity) context;
        this.postArrayList = postArrayList;
    }

    @NonNull
    @Override
    public HolderPost onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        //infalte the row
        View view = LayoutInflater.from(activity).inflate(R.layout.row_writer, parent, false);
        return new HolderPost(view);

    }

    @Override
    public void onBindViewHolder(@NonNull HolderPost holder, int position) {
        ModolPost model = postArrayList.get(position);
        String content = model.getContent();
        String postId = model.getId();
        String title = model.getTitle();
        String url = model.getUrl();
        Document document = Jsoup.parse(content);
        // The first img src in the post content becomes the thumbnail. With no image, or with null
        // content caught later, the logo is used.
        try { //if no image
            Element element = document.select("img").get(0);
            String imageUrl = element.attr("src");
            // The placeholder is shown while loading, so a recycled row does not flash the
            // previous thumbnail.
            Picasso.get().load(imageUrl).placeholder(R.drawable.logo).into(holder.imageIv);
        } catch (Exception e) {
            // Content with no img tag makes get(0) throw. The logo is set explicitly so the row
            // never keeps an old image.
            holder.imageIv.setImageResource(R.drawable.logo);
        }
        //set data
        holder.titleTv.setText(title);
        //handle item click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is shared by all rows of this adapter, not kept per item.
                clik_ads++;

                // The static ad is null until a load succeeds, and after a dismissal or a load or show failure.
                if (IntersitalAds.mInterstitialAd != null) {
                    if (clik_ads%no_of_clic_to_show_ads_ads==0) {
                        IntersitalAds.mInterstitialAd.show(activity);
                        // Writer opens from onAdDismissedFullScreenContent, after the user closes
                        // the ad, or from onAdFailedToShowFullScreenContent.
                        IntersitalAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
                        {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed. The shown ad is cleared so that it
                                // is not shown again before the reload.
                                IntersitalAds.mInterstitialAd = null;
                                reloadAd();
                                Intent intent = new Intent(activity, Writer.class);
                                //put data in intent
                                intent.putExtra("postId", postId);
                                // The post url is passed under the key "url", which Writer reads.
                                intent.putExtra("url", url);
                                activity.startActivity(intent);
                            }

                            public void reloadAd() {
                                AdRequest adRequest = new AdRequest.Builder().build(); ///********* Builds the ad request**********/
                                // The load runs asynchronously. Its callbacks set or clear the
                                // shared static ad.
                                InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest,

                                        new InterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                                // The mInterstitialAd reference will be null until
                                                // an ad is loaded.
                                                IntersitalAds.mInterstitialAd = interstitialAd;
                                            }

                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                // Handle the error
                                                IntersitalAds.mInterstitialAd = null;
                                            }
                                        });
                            }

                            // If showing fails, the ad is cleared, and this tap still opens
                            // Writer.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                IntersitalAds.mInterstitialAd = null;
                                Intent intent = new Intent(activity, Writer.class);
                                intent.putExtra("postId", postId);
                                intent.putExtra("url", url);
                                activity.startActivity(intent);
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                            }

                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                            }


                        });
                    } else {

                        // The tap did not hit the interval, so Writer opens with no ad.
                        Intent intent = new Intent(activity, Writer.class);
                        //put data in intent
                        intent.putExtra("postId", postId);
                        intent.putExtra("url", url);
                        activity.startActivity(intent);
                    }

                }else{

                // No ad is loaded, so Writer opens directly. The counter still advanced.
                Intent intent = new Intent(activity, Writer.class);
                //put data in intent
                intent.putExtra("postId", postId);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        }
    });
    }

    @Override
    public int getItemCount() {
        return postArrayList.size(); //return size of list / number of records
    }

    //view holder class to store views of row_writer.xml
    static class HolderPost extends RecyclerView.ViewHolder {
        TextView titleTv;
        ImageView imageIv;

        public HolderPost(@NonNull View itemView) {
            super(itemView);
            //init views of row_writer.xml
            titleTv = itemView.findViewById(R.id.titleTv);
            imageIv = itemView.findViewById(R.id.imageIv);
            // Selecting the title lets a marquee ellipsize scroll, if the layout sets one.
            titleTv.setSelected(true);
        }
    }
}
