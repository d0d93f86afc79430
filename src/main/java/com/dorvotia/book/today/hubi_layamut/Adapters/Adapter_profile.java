/*
 * Binds each post into a profile-style row showing the author, a formatted publish time, the
 * post's HTML content as linkable text, the first image found in that HTML, and an avatar.
 * onBindViewHolder parses the content once with Jsoup and uses the parsed document both to pick
 * the image and to render the text. Rows get no click handling, and nothing here changes the list.
 */
package com.dorvotia.book.today.hubi_layamut.Adapters;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvotia.book.today.hubi_layamut.Models.ModolPost;
import com.dorvotia.book.today.hubi_layamut.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class Adapter_profile extends RecyclerView.Adapter<Adapter_profile.HolderPost> {
    private final Context context; //context
    private final ArrayList<ModolPost> postArrayList; //list

    //constructor

    public Adapter_profile(Context context, ArrayList<ModolPost> postArrayList) {

        this.context = context;
        this.postArrayList = postArrayList;

    }
    @NonNull
    @Override
    public HolderPost onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //infalte the row
        View view = LayoutInflater.from(context).inflate(R.layout.row_profile, parent, false);
        return new HolderPost(view);
    }
    @Override
    public void onBindViewHolder(@NonNull HolderPost holder, int position) {

        ModolPost model = postArrayList.get(position);
        String autor = model.getAuthorName();
        String content = model.getContent();
        String dat = model.getPublished();
        String profile_image = model.getProfileImage();
        // The same parsed document feeds the image lookup below and the text shown in
        // descriptionTv.
        Document document = Jsoup.parse(content);
        try { //if no image
            // get(0) throws when the content holds no img tag. The catch then cancels any load
            // and clears imageIv, so a recycled row does not keep the previous post's image.
            Element element = document.select("img").get(0);
            String imageUrl = element.attr("src");
            Picasso.get().load(imageUrl).into(holder.imageIv);
        }catch (Exception e){
            Picasso.get().cancelRequest(holder.imageIv);
            holder.imageIv.setImageDrawable(null);
        }
            // Parsing reads from the start of the string, so extra trailing text such as seconds
            // is ignored; for example "2021-03-05T14:30:00" becomes "5 Mar 2021  2:30 PM" in an
            // English locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd'T'H:mm");
            SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy  h:mm a"); //format of date to display
            String pTime = dat;
            try {
                Date d = simpleDateFormat.parse(pTime);
                pTime = dateFormat.format(d);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            //set data
            holder.descriptionTv.setText(HtmlCompat.fromHtml(document.html(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                // Without LinkMovementMethod the link spans from the HTML would display but not
                // respond to taps.
                holder.descriptionTv.setMovementMethod(LinkMovementMethod.getInstance());
            holder.publishInfoTv.setText(""+ pTime);
            holder.publish.setText(""+ autor);
            try {
            // The placeholder shows until the avatar loads; any exception from building the load
            // is swallowed, so the avatar view keeps whatever it held.
            Picasso.get().load(profile_image).placeholder(R.drawable.ali).into(holder.profileIv);
        }catch (Exception e){

        }//setting data end

    }

    @Override
    public int getItemCount() {
        return postArrayList.size(); //return size of list / number of records
    }
    //view holder class to store views of row_profile.xml

    static class HolderPost extends RecyclerView.ViewHolder {
        TextView publishInfoTv, descriptionTv,publish ;
        ImageView imageIv, profileIv;

        /**
         * Views are looked up once per holder, so each bind reuses them without searching the
         * layout again.
         */
        public HolderPost(@NonNull View itemView) {
            super(itemView);
            //init views of row_profile.xml

            publishInfoTv = itemView.findViewById(R.id.publishInfoTv);
            imageIv = itemView.findViewById(R.id.imageIv);
            descriptionTv = itemView.findViewById(R.id.descriptionTv);
            publish = itemView.findViewById(R.id.publish);
            profileIv = itemView.findViewById(R.id.profileIv);



        }

    }

}
