/*
 * Shows one blog post fetched from the Blogger API and suggests related posts. onCreate wires up
 * the views, ads, a WebView for the url extra and a bottom menu, then calls loadPostDetails to
 * request the post named by the postId extra. That response fills the title, author, date, labels
 * and HTML body, and the Images getter fetches the body's pictures and scales them to screen
 * width. Setting the body fires the TextWatcher, which passes the title as a label to searchPosts;
 * its results fill a three-column grid. Both requests share the queue that loadPostDetails
 * creates, so searchPosts relies on it having run first, and onDestroy stops that queue.
 */
package com.dorvotia.book.today.hubi_layamut.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dorvotia.book.today.hubi_layamut.Adapters.AdapterLabel;
import com.dorvotia.book.today.hubi_layamut.Adapters.Adapter_more;
import com.dorvotia.book.today.hubi_layamut.Ads.IntersitalAds;
import com.dorvotia.book.today.hubi_layamut.Models.ModelLabel;
import com.dorvotia.book.today.hubi_layamut.Models.ModolPost;
import com.dorvotia.book.today.hubi_layamut.R;
import com.dorvotia.book.today.hubi_layamut.Server.FetchImageUrl;
import com.dorvotia.book.today.hubi_layamut.Server.Get_API;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class Writer extends AppCompatActivity {

    //API key
    private String API_KEY = "";
    /**
     * Holds the last label-search URL that searchPosts builds; the local url in onCreate shadows
     * it and is a different value.
     */
    private String url = "";
    //post id
    private String postId;
    private TextView titleTv,  post_more;
    private TextView publish, url_post;
    private TextView publishInfoTv, descriptionTv;
    private RecyclerView labelsRv, Recycler_post_more;
    private ArrayList<ModelLabel> labelArrayList;
    private ArrayList<ModolPost> postArrayList_search_Writer;
    private ArrayList<ModolPost> postArrayList;
    private ArrayList<ModolPost> postArrayList_searchPosts;
    private LinearLayout show_read, loading,tool_post_more;
    BottomNavigationView bottomnavigation;
    WebView mWebView;
    Context context;
    ProgressBar progressBar;

    // One queue for the post and its search, stopped when the screen is destroyed.
    private RequestQueue requestQueue;
    /**
     * Each response creates a new adapter for its list and replaces the previous one.
     */
    private AdapterLabel adapterLabel;
    private Adapter_more adapter_more;
    Dialog myDialog;
    /**
     * Screen size in pixels, read once in onCreate; the image getter uses ScreenW to scale
     * pictures.
     */
    int ScreenH,ScreenW;
    /**
     * Body text size passed to setTextSize, which treats it as sp; it starts at 16 and each zoom
     * tap changes it by one, so two zoom-in taps give 18.
     */
    int size = 16;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.writer);
        // Started before the views are found; what it shows is decided inside IntersitalAds.
        IntersitalAds.interAds(this);
        myDialog = new Dialog(this);
        //init API key
        API_KEY = Get_API.API();
        //get id from intent
        Intent intent = getIntent();
        postId = intent.getStringExtra("postId");
        // This local shadows the url field and only feeds the WebView below; the post itself is
        // fetched by postId.
        final String url = getIntent().getStringExtra("url");
        mWebView =  findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);

        mWebView.getSettings().setJavaScriptEnabled(true);
        // Kept in a field because the image getter needs a Context for FetchImageUrl.
        context = getBaseContext();
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        actionBar.setDisplayShowHomeEnabled(true); //show icon on Action Bar
        actionBar.setDisplayHomeAsUpEnabled(true); //add back button on Action Bar

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Initialize the Mobile Ads SDK
        MobileAds.initialize(Writer.this, initializationStatus -> {
        });
        //FLAG_SECURE -> blocks screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        post_more = findViewById(R.id.post_more);

        titleTv = findViewById(R.id.titleTv);
        publishInfoTv = findViewById(R.id.publishInfoTv);
        publish = findViewById(R.id.publish);
        url_post = findViewById(R.id.url_post);
        descriptionTv = findViewById(R.id.descriptionTv);
        Recycler_post_more = findViewById(R.id.Recycler_post_more);
        tool_post_more = findViewById(R.id.tool_post_more);
        labelsRv = findViewById(R.id.labelsRv);
        loading = findViewById(R.id.loading);
        show_read = findViewById(R.id.show_read);

        // At this point descriptionTv still holds only its layout text, so this label is
        // temporary; the TextWatcher replaces it with the post title once the body arrives.
        post_more.setText("أقرا ايضا لـ"+descriptionTv.getText().toString().trim());


        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        ScreenW = displayMetrics.widthPixels;
        ScreenH = displayMetrics.heightPixels;

        bottomnavigation =findViewById(R.id.bottomnavigation);
        bottomnavigation.setSelectedItemId(R.id.bottomnavigation);
        //perform item selected listener
        bottomnavigation.setOnNavigationItemSelectedListener(item -> {
            // Every branch ends by returning true. zoom_in returns directly and the others break
            // to the shared return, which gives the same result.
            switch (item.getItemId()){

                case R.id.share:

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String title = titleTv.getText().toString();
                    String authorName = publishInfoTv.getText().toString();
                    // fromHtml turns the share_link_2 resource and the title into plain text, so
                    // any markup in the resource does not appear in the shared message.
                    Spanned myResult = Html.fromHtml(getResources().getString(R.string.share_link_2) +" "+ title);
                    String shareText = myResult.toString();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // Text shared to the chosen app: the title line, the author name taken from
                    // publishInfoTv, and a store link built from this app's package name.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText+"\n" +
                            "\n" +
                            "في موقع حكايتنا للكاتب/ة "+authorName+"\n" +
                            "\n" +
                            "يمكنك القراءة مباشر من خلال هذا الرابط\n" +
                            "\n" +
                            "\n" +
                            "او تحميل التطبيق من هنا\n" + "https://play.google.com/store/apps/details?id=" + getPackageName()
                    );
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    startActivity(Intent.createChooser(shareIntent,getString(R.string.app_name)));
                    break;

                case R.id.Rate_the_app :
                    // Opens this app's own store page, built from its package name.
                    String link_rate = "http://play.google.com/store/apps/details?id=" + getPackageName();
                    Intent intent_rate = new Intent(Intent.ACTION_VIEW);
                    intent_rate.setData(Uri.parse(link_rate));
                    startActivity(intent_rate);
                    break;

                case R.id.zoom_in:
                    size++;
                    // Only the body text is resized; the title and info views keep their size.
                    descriptionTv.setTextSize(size);
                    return true;

                case R.id.zoom_out:
                    size--;
                    descriptionTv.setTextSize(size);
                    break;
            }
            return true;
        });
        //setup layoutmanager recyclerview
        labelsRv.setHasFixedSize(true);
        // Labels scroll in one horizontal row, while related posts below use a grid three items
        // wide.
        labelsRv.setLayoutManager(new LinearLayoutManager(Writer.this,LinearLayoutManager.HORIZONTAL,false));
        Recycler_post_more.setLayoutManager(new GridLayoutManager(Writer.this,3));

        mWebView.setWebViewClient(new WebViewClient() {
            // Loads every link in this same WebView instead of handing it to another app, and
            // returning true tells the WebView the navigation is already handled.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                // Progress resets to zero for each new page, including links followed inside the
                // WebView.
                progressBar.setProgress(0);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                progressBar.setProgress(100);
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                progressBar.setVisibility(View.GONE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar follows the loading percentage and hides at 100, even when
                // onPageFinished has not yet run.
                progressBar.setProgress(newProgress);
                if(newProgress==100){
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        // The url extra is turned into a string by concatenation before it is loaded.
        mWebView.loadUrl(""+url);
        descriptionTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty or blank body means the post has not arrived yet, so the loading view
                // stays up.
                if (s.toString().trim().length()<=0){
                    show_read.setVisibility(View.GONE);
                    loading.setVisibility(View.VISIBLE);

                }else {
                    show_read.setVisibility(View.VISIBLE);
                    loading.setVisibility(View.GONE);

                    //the title is used as the label to search by
                    String title=titleTv.getText().toString().trim();
                    if (!TextUtils.isEmpty(title)){
                        // searchPosts is only queued here, and its response arrives later on the
                        // main thread. It then adds to whatever list postArrayList_searchPosts
                        // holds at that moment, which is the fresh list created just below.
                        searchPosts(title);
                    }
                    post_more.setText("أقرا ايضا لـ "+title);

                    // The lists are recreated on every non-blank text change, so each search
                    // starts from an empty list.
                    postArrayList = new ArrayList<>();
                    postArrayList_searchPosts = new ArrayList<>();
                    postArrayList_search_Writer = new ArrayList<>();

                    postArrayList.clear();
                    postArrayList_searchPosts.clear();
                    postArrayList_search_Writer.clear();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {



            }


        });


        loadPostDetails();
    }

    /**
     * Makes the requestQueue field that searchPosts and onDestroy use, so it must run before
     * either of them; onCreate calls it last.
     */
    private void loadPostDetails() {
        //URL to get the post
        String url = "https://www.googleapis.com/blogger/v3/blogs/8034945685492045685/posts/"
                +postId
                +"?key="
                +API_KEY;

        //GET REQUEST - fetches the post data e.g. author name, content, labels
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject mainObject = new JSONObject(response);

                    // Any missing key among these throws into the outer catch, and then nothing on
                    // screen is filled in.
                    String title = mainObject.getString("title");
                    String publishedDate = mainObject.getString("published");
                    String content = mainObject.getString("content");
                    String subject = mainObject.getString("url");

                    //get inner author object data
                    String authorImage="https:" + mainObject.getJSONObject("author")
                            .getJSONObject("image")
                            .getString("url");
                    Log.d("TAG_IMAGE_URL", "onResponse: "+ authorImage);
                    String authorName = mainObject.getJSONObject("author")
                            .getString("displayName");

                    // parse reads only the leading year, month, day, hour and minute and ignores
                    // anything after them in the string; if parsing fails, the raw published
                    // string is shown instead.
                    SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd'T'HH:mm");//format of the published date
                    SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy");//format shown to the user
                    //falls back to the raw date if it can't be parsed
                    String finalDateString=publishedDate;
                    try {
                        Date date = sdf.parse(publishedDate);
                        finalDateString = sdf2.format(date);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }


                    // The title must be set before the body. Setting the body fires the
                    // TextWatcher, which reads titleTv right away to start the related search.
                    titleTv.setText(title);

                    // display html in the TextView and ...
                    // ... intercept the Drawables used to load the image
                    descriptionTv.setText(Html.fromHtml(content, Images, null));
                    descriptionTv.setMovementMethod(LinkMovementMethod.getInstance());

                    publishInfoTv.setText(""+authorName);
                    publish.setText(""+finalDateString);
                    url_post.setText(""+subject);

                    //setup labels
                    labelArrayList = new ArrayList<>();
                    // If the post has no labels array, getJSONArray throws here. The title, body,
                    // author and date are already shown, but the label row gets no adapter.
                    JSONArray labelsJsonArray = mainObject.getJSONArray("labels");
                    //keep a loop to get labels one by one
                    for (int i=0; i<labelsJsonArray.length(); i++){
                        String labelName = labelsJsonArray.getString(i);

                        ModelLabel modelLabel = new ModelLabel(labelName);
                        labelArrayList.add(modelLabel);
                    }
                    //initialize adapter
                    adapterLabel = new AdapterLabel(Writer.this, labelArrayList);
                    //set adapter to RecyclerView
                    labelsRv.setAdapter(adapterLabel);
                }catch (Exception e){
                    //don't show toast here
                }



            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //errors are ignored
            }
        }) ;


        //to handle multiple requests at a time we will use RequestQueue
        requestQueue = Volley.newRequestQueue(Writer.this);
        // The search later uses the same queue.
        requestQueue.add(stringRequest);
    }

    //************************************************************************************************

    private void searchPosts(String query) {
        // The related section stays hidden until a response comes back.
        tool_post_more.setVisibility(View.GONE);
        // The query is URI-encoded, so a title with spaces or Arabic letters becomes one valid
        // labels parameter.
        url = "https://www.googleapis.com/blogger/v3/blogs/4265589687885143580/posts?labels="
                +Uri.encode(query)+
                "&key="
                +API_KEY;

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
            // The section is shown before parsing. If the response has no items array, the return
            // below leaves it visible, and the grid keeps whatever adapter it had before.
            tool_post_more.setVisibility(View.VISIBLE);
            //get response

            JSONArray jsonArray;
            try {
                JSONObject jsonObject = new JSONObject(response);
                jsonArray = jsonObject.getJSONArray("items");
            } catch (Exception e) {
                return;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each item is parsed on its own, so one post with a missing field is dropped and
                // the rest are still listed.
                try {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                    String id = jsonObject1.getString("id");
                    String title = jsonObject1.getString("title");
                    String content = jsonObject1.getString("content");
                    String published = jsonObject1.getString("published");
                    String updated = jsonObject1.getString("updated");
                    String url = jsonObject1.getString("url");
                    String selfLink = jsonObject1.getString("selfLink");

                    String authorName = jsonObject1.getJSONObject("author")
                            .getString("displayName");

                    String authorImage = "https:" + jsonObject1.getJSONObject("author")
                            .getJSONObject("image")
                            .getString("url");
                    Log.d("TAG_IMAGE_URL", "onResponse: "+ authorImage);


                    // Concatenating with an empty string turns each value into a String before it
                    // is passed to the model.
                    ModolPost modolPost = new ModolPost(""+authorName, ""+content, ""+id, ""+published, ""+selfLink, ""+title, ""+updated, ""+authorImage, ""+url
                                 );
                    postArrayList_searchPosts.add(modolPost);
                } catch (Exception e) {
                    //skip posts that can't be parsed
                }



            }
            adapter_more = new Adapter_more(Writer.this,postArrayList_searchPosts);
            Recycler_post_more.setAdapter(adapter_more);
            tool_post_more.setVisibility(View.VISIBLE);

        }, error -> {
            //handle errors
            tool_post_more.setVisibility(View.GONE);
        });
        // Each search goes on the queue that loadPostDetails made.
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue stops its dispatch threads, so pending post or search requests do not
        // deliver to this destroyed screen.
        requestQueue.stop();
    }

//*************************************************************************************************************************************

    public void Rate_the_app(View view) {
        // Does the same as the Rate_the_app menu item, for a view that names this method as its
        // click handler.
        String link_rate = "http://play.google.com/store/apps/details?id=" + getPackageName();
        Intent intent_rate = new Intent(Intent.ACTION_VIEW);
        intent_rate.setData(Uri.parse(link_rate));
        startActivity(intent_rate);
    }

    /**
     * Opens a fixed external channel link in whatever app handles it.
     */
    public void te(View view) {
        Intent intentTelgram = new Intent(Intent.ACTION_VIEW);
        intentTelgram.setData(Uri.parse("https://t.me/example_channel"));
        startActivity(intentTelgram);
    }

    //*************************************************************************************************************************************

    //open the writer's section with the current title
    public void writer(View view) {
        // Uses the text titleTv shows now, which is empty if the post has not loaded yet; Sections
        // receives it under the "title" extra.
        String writer_k = titleTv.getText().toString();
        Intent writer = new Intent(Writer.this, Sections.class);
        writer.putExtra("title",writer_k);
        startActivity(writer);
    }

    //*************************************************************************************************************************************

    public  void ali(View view){
        // The same Dialog instance is reused: each call resets its content view and creates new
        // click listeners for the freshly inflated cards.
        myDialog.setContentView(R.layout.ali);
        myDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        myDialog.setCancelable(true);
        CardView ali_whatsapp =  myDialog.findViewById(R.id.ali_whatsapp);
        CardView ali_facebook =  myDialog.findViewById(R.id.ali_facebook);
        CardView ali_messenger =  myDialog.findViewById(R.id.ali_messenger);
        CardView ali_instagram =  myDialog.findViewById(R.id.ali_instagram);


        // Each card opens its fixed external profile link and then closes the dialog.
        ali_whatsapp.setOnClickListener(view1 -> {

            Intent whatsapp = new Intent(Intent.ACTION_VIEW);
            whatsapp.setData(Uri.parse("http://wa.me/0000000000"));
            startActivity(whatsapp);
            myDialog.dismiss();
        });
        ali_facebook.setOnClickListener(view1 -> {

            Intent facebook = new Intent(Intent.ACTION_VIEW);
            facebook.setData(Uri.parse("https://www.facebook.com/sample.profile"));
            startActivity(facebook);
            myDialog.dismiss();
        });

        ali_messenger.setOnClickListener(view1 -> {
            Intent messenger = new Intent(Intent.ACTION_VIEW);
            messenger.setData(Uri.parse("https://m.me/sample.profile"));
            startActivity(messenger);
            myDialog.dismiss();
        });
        ali_instagram.setOnClickListener(view1 -> {
            Intent instagram = new Intent(Intent.ACTION_VIEW);
            instagram.setData(Uri.parse("https://www.instagram.com/sample.profile"));
            startActivity(instagram);
            myDialog.dismiss();
        });

        myDialog.show();
        // The window is stretched to full width, given a transparent background and placed at the
        // bottom of the screen.
        myDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimation;
        myDialog.getWindow().setGravity(Gravity.BOTTOM);

    }
    /**
     * Html calls this getter while it parses the body, and its results set how large each image is
     * drawn in descriptionTv.
     */
    private final Html.ImageGetter Images = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(final String source) {
            final FetchImageUrl getImage = new FetchImageUrl(context, source);
            Drawable image = null;
            try{
                // get() waits for the fetch task to finish, so the getter only returns after the
                // image is downloaded or the attempt fails; any exception leaves image null.
                getImage.execute().get();
                image = getImage.GetImage();
            }catch (Exception ex) {}// end catch
            // With no image, Html shows its generic replacement image instead.
            if (image == null) return null;

            int width = image.getIntrinsicWidth();
            int height = image.getIntrinsicHeight();
            // Fits the image to the screen width less margins and keeps its aspect ratio with
            // integer math. For a 1080-pixel screen and a 200x100 image, the bounds run from left
            // 20 to right 1040, and the height is 100*1040/200 = 520.
            image.setBounds(20, 0, ScreenW-40, height*(ScreenW-40)/width);
            return image;
        }// end getDrawable
    };
}
