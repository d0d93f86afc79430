/*
 * Binds ModolPost entries to row_home rows showing the title, a reformatted publish date, the
 * first image in the post content and the content rendered from HTML. A row click opens the
 * Sections activity with that post's title and url. Clicks are counted per adapter, and every
 * third click first shows the shared interstitial from IntersitalAds.mInterstitialAd if one is
 * loaded. In that case navigation moves into the ad callback and happens only after the ad is
 * dismissed or fails to show. A dismissal also clears the shared ad and requests a new one, which
 * the load callback stores back in the same static field.
 */
package com.dorvotia.book.today.hubi_layamut.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Adapter_Home_Fragment extends RecyclerView.Adapter<Adapter_Home_Fragment.HolderPost> {

    /**
     * With 3, clicks 3, 6 and 9 try the ad. Every other click, and any qualifying click while no
     * ad is loaded, goes straight to Sections.
     */
    int clik_ads = 0, no_of_clic_to_show_ads_ads = 3;//AD EVERY 3 clicks
    private final Activity activity;
    private final ArrayList<ModolPost> postArrayList;

    public Adapter_Home_Fragment(Context context, ArrayList<ModolPost> postArrayList) {
        // The context must be an Activity or this cast throws ClassCastException; it is used to
        // show ads and to start Sections.
        this.activity = (Activity) context;
        this.postArrayList = postArrayList;
    }

    @NonNull
    @Override
    public HolderPost onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.row_home, parent, false);
        return new HolderPost(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderPost holder, int position) {
        AnimationUtils.loadLayoutAnimation(activity,R.anim.layoutanim);
        ModolPost post = postArrayList.get(position);
        String content = post.getContent();
        String date = post.getPublished();
        String title = post.getTitle();
        String url = post.getUrl();
        // Set data ----------------------
        Document htmlData_Description = Jsoup.parse(content);
        // get image from the content
        Elements images = htmlData_Description.select("img");
        try {

            // select returns the img elements in document order. get(0) takes the first one and
            // throws IndexOutOfBoundsException when the content has none, and the catch then shows
            // logo2 instead.
            String imageUrl_ = images.get(0).attr("src");
            // Picasso loads the image asynchronously and shows logo2 in the row until it arrives.
            Picasso.get()
                    .load(imageUrl_)
                    .placeholder(R.drawable.logo2)
                    .into(holder.imageIv);
            } catch (Exception e) {

            holder.imageIv.setImageResource(R.drawable.logo2);
         }

        // set date

        String inputPattern = "yy-MM-dd'T'HH:mm";
        // Example: "2023-05-14T09:30" shows as "14 May 2023"; SimpleDateFormat reads a year of
        // more than two digits literally, even with "yy".
        String outputPattern = "d MMM yyyy";
        // Both formats use the device's default locale and time zone, so the month name in the
        // output follows the device language.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date_ = null;
        // keeps the raw date if it can't be parsed
        String dateText = date;
        try {
            // parse reads only as much text as the pattern needs, so anything after the minutes,
            // such as seconds or an offset, is ignored. A non-matching string or a null date
            // throws, and the catch leaves dateText holding the raw value.
            date_ = inputFormat.parse(date);
            dateText = outputFormat.format(date_);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.titleTv.setText(title);

        // Joining the rendered Spanned to the fixed prefix turns it into a plain String, so
        // entities are decoded but styling is dropped; the whole post content goes into this view.
        holder.publishInfoTv.setText("لـ "+HtmlCompat.fromHtml(htmlData_Description.html(), HtmlCompat.FROM_HTML_MODE_LEGACY));

        holder.time.setText(dateText);
        // The lambda captures this bind's title and url, so each click navigates with the post
        // currently bound to the row.
        holder.itemView.setOnClickListener(view -> {
            clik_ads++;
            if (IntersitalAds.mInterstitialAd != null && (clik_ads% no_of_clic_to_show_ads_ads) == 0) {
                IntersitalAds.mInterstitialAd.show(activity);
                IntersitalAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    // Called when fullscreen content is dismissed.
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // Sections is opened when the ad is dismissed, or when it fails to show.
                        // The shown ad is cleared so that it is not shown again before the next
                        // one loads.
                        IntersitalAds.mInterstitialAd = null;
                        reloadAd();
                        // Sections receives the same title and url extras on all three navigation
                        // paths.
                        Intent intent = new Intent(activity, Sections.class);
                        intent.putExtra("title", title);
                        intent.putExtra("url", url);
                        activity.startActivity(intent);
                    }
                    public void reloadAd() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // The load is asynchronous; until onAdLoaded runs the field is null, and
                        // qualifying clicks in that gap navigate directly.
                        InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        IntersitalAds.mInterstitialAd = interstitialAd;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // A failed load leaves no ad, and no new request is made
                                        // from here.
                                        IntersitalAds.mInterstitialAd = null;
                                    }
                                });
                    }
                    // Called when fullscreen content failed to show.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Clearing the shared ad means later clicks take the direct navigation
                        // path until another ad is loaded; this click still opens Sections.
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
            }
            else {

                // This path covers both non-qualifying clicks and qualifying clicks while no ad is
                // loaded.
                Intent intent = new Intent(activity, Sections.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The item count is the current size of the list passed to the constructor.
        return postArrayList.size();
    }

    static class HolderPost extends RecyclerView.ViewHolder {
        /**
         * The views are looked up once per holder in the constructor and reused on every bind.
         */
        TextView titleTv,time,publishInfoTv;
        ImageView imageIv;

        public HolderPost(@NonNull View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.titleTv);
            time = itemView.findViewById(R.id.time);
            imageIv = itemView.findViewById(R.id.imageIv);
            publishInfoTv = itemView.findViewById(R.id.publishInfoTv);

            // setSelected(true) is what lets a TextView with marquee ellipsizing scroll; whether
            // titleTv scrolls depends on how row_home declares it.
            titleTv.setSelected(true);


        }
    }
}
