package com.dorvotia.book.today.hubi_layamut.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

//class for row post xml
public class Adapter_writer_more extends RecyclerView.Adapter<Adapter_writer_more.HolderPost> {

    /**
     * Must be an Activity, since it is used to show ads and to start Writer.
     */
    private final Activity activity; //context
    private final  ArrayList<ModolPost> postArrayList; //list
    //////// ads
    int clik_ads=0;
    /**
     * Tap interval for ads. A value of 2 means every second tap tries to show an ad. It must not
     * be 0, or the modulo throws.
     */
    int no_of_clic_to_show_ads_ads=2;
    //////////////////

    //constructor

    public Adapter_writer_more(Context context, ArrayList<ModolPost> postArrayList) {

        // The cast throws ClassCastException when the Context is not an Activity.
        activity = (Activity) context;
        this.postArrayList = postArrayList;


    }



    @NonNull
    @Override
    public HolderPost onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        //infalte the row
        View view = LayoutInflater.from(activity).inflate(R.layout.row_writer_more, parent, false);
        return new HolderPost(view);

    }

    /**
     * Shows only a thumbnail, with no title. A tap opens Writer with the post id alone, with no
     * "url" extra as the other writer adapter sends.
     */
    @Override
    public void onBindViewHolder(@NonNull HolderPost holder, int position) {
        ModolPost model = postArrayList.get(position);
        String content = model.getContent();
        String postId = model.getId();

        Document document = Jsoup.parse(content);
        // The thumbnail is the first img src in the content. When there is none, get(0) throws and
        // logo2 is used.
        try { //if no image
            Element element = document.select("img").get(0);
            String imageUrl = element.attr("src");
            // The placeholder covers the load, so recycled rows do not show a stale image.
            Picasso.get().load(imageUrl).placeholder(R.drawable.logo2).into(holder.imageIv);
        }catch (Exception e){
            holder.imageIv.setImageResource(R.drawable.logo2);
        }
        //handle item click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap count is shared by every row of this adapter.
                clik_ads++;

                // The shared static ad is null until loaded, and again after a dismissal or a
                // load or show failure.
                if(IntersitalAds.mInterstitialAd != null ) {
                    if (clik_ads%no_of_clic_to_show_ads_ads==0){
                        IntersitalAds.mInterstitialAd.show(activity);
                        // Navigation to Writer is deferred until the ad is dismissed or fails to show.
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

                            activity.startActivity(intent);
                            }
                            public void reloadAd(){
                                AdRequest adRequest = new AdRequest.Builder().build(); ///********* Builds the ad request**********/
                                // The load is asynchronous. The callbacks below fill in or clear
                                // the shared ad.
                                InterstitialAd.load(activity,"ca-app-pub-0000000000000000/0000000000", adRequest,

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
                            // If showing fails, the ad is cleared, and this tap still opens Writer.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                IntersitalAds.mInterstitialAd = null;
                                Intent intent = new Intent(activity, Writer.class);
                                intent.putExtra("postId", postId);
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
                    }else{
                        // The tap did not hit the interval, so Writer opens with no ad.
                        Intent intent = new Intent(activity, Writer.class);
                        //put data in intent
                        intent.putExtra("postId", postId);

                        activity.startActivity(intent);
                    }

                }else {
                    // No ad is loaded, so Writer opens directly. The counter has still advanced.
                    Intent intent = new Intent(activity, Writer.class);
                    //put data in intent
                    intent.putExtra("postId", postId);

            activity.startActivity(intent);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return postArrayList.size(); //return size of list / number of records
    }

    //view holder class to store views of row_writer_more.xml
    static class HolderPost extends RecyclerView.ViewHolder {
        ImageView imageIv;

        public HolderPost(@NonNull View itemView) {
            super(itemView);

            imageIv = itemView.findViewById(R.id.imageIv);
        }
    }
}
