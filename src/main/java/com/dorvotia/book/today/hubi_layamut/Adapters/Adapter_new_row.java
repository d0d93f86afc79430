package com.dorvotia.book.today.hubi_layamut.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;

/**
 * Binds post titles into new_row cells. A tap opens Sections, and on every second tap an
 * interstitial ad is shown first, if one is loaded.
 */
public class Adapter_new_row extends RecyclerView.Adapter<Adapter_new_row.HolderPost> {
    //////// ads
    int clik_ads = 0;
    /**
     * Tap interval for ads. A value of 2 means taps 2, 4, 6 and so on try to show an ad. It must
     * not be 0, or the modulo below throws ArithmeticException.
     */
    int no_of_clic_to_show_ads_ads = 2;
    //////////////////

    private final Activity activity; //context
    private final ArrayList<ModolPost> postArrayList; //list

    //constructor

    public Adapter_new_row(Context context, ArrayList<ModolPost> postArrayList) {
        // The cast needs a Context that is an Activity, because it is used both to show ads and to
        // start activities. Any other Context fails here with ClassCastException.
        activity = (Activity) context;
        this.postArrayList = postArrayList;

    }

    @NonNull
    @Override
    public HolderPost onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        //infalte the row
        View view = LayoutInflater.from(activity).inflate(R.layout.new_row, parent, false);
        return new HolderPost(view);

    }

    /**
     * A new click listener is set on each bind, so a recycled row always opens the title of its
     * current position.
     */
    @Override
    public void onBindViewHolder(@NonNull HolderPost holder, int position) {
        //get data, set data, handle clicks etc
        //get data
        ModolPost model = postArrayList.get(position);
        String title = model.getTitle();
        //set data
        holder.titleTv.setText(title);
        //handle item click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter belongs to the adapter, not to a row. Taps on different rows add up
                // together: tapping row A and then row B counts as 2 and can show an ad.
                clik_ads++;

                // The ad is shared and static. It stays null until a load succeeds, and it is
                // reset to null when it is dismissed or when loading or showing fails.
                if (IntersitalAds.mInterstitialAd != null ) {
                       // Only taps that land on the interval show the ad. Other taps go straight
                       // to the next screen.
                       if (clik_ads%no_of_clic_to_show_ads_ads==0){
                    IntersitalAds.mInterstitialAd.show(activity);
                    // Navigation for this tap waits for this callback. Sections opens once the
                    // ad is dismissed, or fails to show.
                    IntersitalAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
                    {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed. The shown ad is cleared so that the
                            // next interval tap before the reload opens Sections directly.
                            IntersitalAds.mInterstitialAd = null;
                            reloadAd();
                            Intent intent = new Intent(activity, Sections.class);
                            //put data in intent
                            intent.putExtra("title", title);
                            activity.startActivity(intent);
                        }

                        public void reloadAd() {
                            AdRequest adRequest = new AdRequest.Builder().build(); ///********* Builds the ad request**********/
                            // The load runs asynchronously. The static field is filled in or
                            // cleared later, from the load callback.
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

                        // When the ad fails to show, it is cleared, and the tap still opens
                        // Sections.
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            IntersitalAds.mInterstitialAd = null;
                            Intent intent = new Intent(activity, Sections.class);
                            intent.putExtra("title", title);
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


                    // The tap did not hit the interval, so Sections opens with no ad.
                    Intent intent = new Intent(activity, Sections.class);
                    //put data in intent
                    intent.putExtra("title", title);
                    activity.startActivity(intent);
                }
                }else{
                    // No ad is loaded, so Sections opens directly. The counter still advanced.
                    Intent intent = new Intent(activity, Sections.class);
                    //put data in intent
                    intent.putExtra("title", title);
                    activity.startActivity(intent);
                }}});
    }

    @Override
    public int getItemCount() {
        return postArrayList.size(); //return size of list / number of records
    }

    //view holder class to store views of new_row.xml
    static class HolderPost extends RecyclerView.ViewHolder {
        TextView titleTv;



        public HolderPost(@NonNull View itemView) {
            super(itemView);
            //init views of new_row.xml
            titleTv = itemView.findViewById(R.id.titleTv);
            // Selecting the title lets a marquee ellipsize scroll, if the layout sets one.
            titleTv .setSelected(true);
        }
    }
}
