package com.dorvotia.book.today.hubi_layamut.Server;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

//downloads the image at url in the background; GetImage() gives it once the task is done
public class FetchImageUrl extends AsyncTask<Void, Void, Void> {

    private final Context context;
    private final String url;
    private Drawable image;

    public FetchImageUrl(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // A failed download leaves the image null.
        try (InputStream in = new URL(url).openStream()) {
            // Data that isn't an image decodes to a null bitmap, so image is then a drawable
            // without a bitmap, not null.
            image = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null until doInBackground has finished, and after a failed download.
     */
    public Drawable GetImage() {
        return image;
    }
}
