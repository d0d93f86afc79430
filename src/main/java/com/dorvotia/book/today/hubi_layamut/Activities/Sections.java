/*
 * Lists the blog posts that carry one label, and that label comes from the intent's "title" extra.
 * onCreate sets up the list and calls loadPosts, which sends one Volley GET to the Blogger v3
 * posts endpoint filtered by the label. The success callback turns the JSON "items" into ModolPost
 * objects and hands them to a new Adapter_Sections. The request queue is made in loadPosts and
 * stopped in onDestroy.
 */
package com.dorvotia.book.today.hubi_layamut.Activities;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dorvotia.book.today.hubi_layamut.Adapters.Adapter_Sections;
import com.dorvotia.book.today.hubi_layamut.Models.ModolPost;
import com.dorvotia.book.today.hubi_layamut.R;
import com.dorvotia.book.today.hubi_layamut.Server.Get_API;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//a section: the posts labelled with the title it is opened with
public class Sections extends AppCompatActivity {

    /**
     * Its adapter is set only when the posts response arrives, so the list is empty until then.
     */
    private RecyclerView RecyclerView_id;
    /**
     * Set only inside loadPosts, so onDestroy depends on onCreate having reached loadPosts.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sections);
        // The same extra serves as the screen title and as the label that is queried.
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        RecyclerView_id = findViewById(R.id.RecyclerView_id);
        RecyclerView_id.setLayoutManager(new LinearLayoutManager(this));
        loadPosts(title);
    }

    private void loadPosts(String label) {
        // Uri.encode percent-encodes the label, so Arabic letters and spaces survive in the query
        // string.
        String url = "https://www.googleapis.com/blogger/v3/blogs/8034945685492045685/posts?labels="
                + Uri.encode(label) + "&key=" + Get_API.API();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
            ArrayList<ModolPost> postArrayList = new ArrayList<>();
            try {
                // A response without "items" (no post has the label) leaves the list empty.
                JSONArray items = new JSONObject(response).optJSONArray("items");
                for (int i = 0; items != null && i < items.length(); i++) {
                    JSONObject post = items.getJSONObject(i);
                    postArrayList.add(new ModolPost(post.getJSONObject("author").getString("displayName"),
                            post.getString("content"), post.getString("id"), post.getString("published"),
                            post.getString("selfLink"), post.getString("title"), post.getString("updated"),
                            "https:" + post.getJSONObject("author").getJSONObject("image").getString("url"),
                            post.getString("url")));
                }
            } catch (JSONException e) {
                //an unparsable body or post ends the list there
            }
            // This runs even when the list is empty or was cut short, so the adapter is always
            // replaced on success.
            RecyclerView_id.setAdapter(new Adapter_Sections(Sections.this, postArrayList));
        }, error -> {
            //errors are ignored, as in Writer
        });
        // Volley delivers its callbacks on the main thread, so the adapter can be set from the
        // listener.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatch threads once the screen is gone.
        requestQueue.stop();
    }
}
