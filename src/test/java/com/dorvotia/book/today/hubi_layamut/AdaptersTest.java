/*
 * Tests six adapters row by row, with no ad loaded. Each adapter is hosted in the RecyclerView of
 * a plain resumed Activity with two ModolPost rows. The tests then read each row's texts and
 * images, and tap rows to see which Activity intent starts and with which extras. setUp clears the
 * shared interstitial field and sets up Picasso's content provider, so image loads can run. Image
 * rows are checked by waiting for the fetched bitmap's width. AdsTest reuses setUp, posts and host
 * from an instance of this class.
 */
package com.dorvotia.book.today.hubi_layamut;

import static host.Start.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvotia.book.today.hubi_layamut.Activities.Sections;
import com.dorvotia.book.today.hubi_layamut.Activities.Writer;
import com.dorvotia.book.today.hubi_layamut.Adapters.Adapter_Home_Fragment;
import com.dorvotia.book.today.hubi_layamut.Adapters.Adapter_Sections_riwayati;
import com.dorvotia.book.today.hubi_layamut.Adapters.Adapter_new_row;
import com.dorvotia.book.today.hubi_layamut.Adapters.Adapter_profile;
import com.dorvotia.book.today.hubi_layamut.Adapters.Adapter_writer;
import com.dorvotia.book.today.hubi_layamut.Adapters.Adapter_writer_more;
import com.dorvotia.book.today.hubi_layamut.Ads.IntersitalAds;
import com.dorvotia.book.today.hubi_layamut.Models.ModolPost;
import com.squareup.picasso.PicassoProvider;

import host.Start;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

// The adapters that no screen of the app hosts, each in a RecyclerView of a real Activity, with no ad loaded.
@RunWith(Start.Host.class)
public class AdaptersTest {

    /**
     * The tests expect the story image under this prefix to be 300 pixels wide and the author
     * image to be 64.
     */
    static final String IMAGES = "https://blogger.googleusercontent.com/img/";

    /**
     * Rebuilt for each test in setUp, and AdsTest reads it directly.
     */
    Activity activity;

    // Row 0 has an image in its content, row 1 none.
    static ArrayList<ModolPost> posts() {
        // Row 1 has an empty profile image URL and no img tag. Each call returns a new list, so
        // the adapters never share one.
        return new ArrayList<>(Arrays.asList(
                new ModolPost("سارة أحمد", "<p>أول الحكاية</p><img src=\"" + IMAGES + "story-300x200.png\">", "1001",
                        "2024-03-05T10:15:00-08:00", "self", "ليلة المطر", "2024-03-05T10:15:00-08:00",
                        IMAGES + "author-64.png", "https://hkayatuna.blogspot.com/1001.html"),
                new ModolPost("John Reed", "<p>No image here.</p>", "1002", "2023-11-20T08:00:00Z", "self",
                        "The Lighthouse Keeper", "2023-11-20T08:00:00Z", "", "https://hkayatuna.blogspot.com/1002.html")));
    }

    @Before
    public void setUp() {
        // With no ad set, the adapters' taps start their screen straight away, which tap relies
        // on.
        IntersitalAds.mInterstitialAd = null;
        Robolectric.setupContentProvider(PicassoProvider.class);
               // setup() drives the activity through create, start and resume, so the views set on
               // it get laid out.
               activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    RecyclerView host(RecyclerView.Adapter<?> adapter) throws InterruptedException {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Fails unless both rows are laid out within 5000 ms. Later child indexes rely on this,
        // with child 0 as row 0 and child 1 as row 1.
        assertTrue(idleUntil(5000, () -> list.getChildCount() == 2));
        return list;
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    // Row 0 shows the post's first image once Picasso has fetched it; row 1 the placeholder.
    static void assertImages(RecyclerView list, int placeholder) throws InterruptedException {
        ImageView fetched = list.getChildAt(0).findViewById(R.id.imageIv);
        // The fetched bitmap is 300 pixels wide, which tells it apart from the placeholder or an
        // empty view, for which width returns -1.
        assertTrue(idleUntil(20000, () -> width(fetched) == 300));
        // getCreatedFromResId gives the resource the drawable was loaded from, so row 1 must show
        // exactly the given placeholder.
        assertEquals(placeholder, shadowOf(((ImageView) list.getChildAt(1).findViewById(R.id.imageIv)).getDrawable()).getCreatedFromResId());
    }

    static int width(ImageView image) {
        // Returns -1 when there is no drawable or it is not a bitmap, so a wait on a width stays
        // false until a real bitmap is set.
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() : -1;
    }

    Intent tap(RecyclerView list, int row, Class<?> screen) {
        list.getChildAt(row).performClick();
        // getNextStartedActivity takes the intent off the queue, so each tap's intent is read
        // once. If nothing started it returns null and the next line fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeRowShowsImageTitleTextAndDateAndOpensItsSection() throws Exception {
        RecyclerView list = host(new Adapter_Home_Fragment(activity, posts()));
        assertImages(list, R.drawable.logo2);
        assertEquals("ليلة المطر", text(list, 0, R.id.titleTv));
        // The row shows the content's text behind a "لـ " prefix, with a line break after the
        // first paragraph.
        assertTrue(text(list, 0, R.id.publishInfoTv).startsWith("لـ أول الحكاية\n"));
        // The published value "2024-03-05T10:15:00-08:00" is shown as day, short month and year,
        // with no leading zero on the day.
        assertEquals("5 Mar 2024", text(list, 0, R.id.time));
        Intent section = tap(list, 1, Sections.class);
        assertEquals("The Lighthouse Keeper", section.getStringExtra("title"));
        assertEquals("https://hkayatuna.blogspot.com/1002.html", section.getStringExtra("url"));
    }

    @Test
    public void newRowShowsTitleAndOpensItsSection() throws Exception {
        RecyclerView list = host(new Adapter_new_row(activity, posts()));
        assertEquals("The Lighthouse Keeper", text(list, 1, R.id.titleTv));
        Intent section = tap(list, 1, Sections.class);
        assertEquals("The Lighthouse Keeper", section.getStringExtra("title"));
        // Unlike the home row, this row's section intent carries only the title.
        assertFalse(section.hasExtra("url"));
    }

    @Test
    public void riwayatiRowShowsImageAndTitleAndOpensItsSection() throws Exception {
        RecyclerView list = host(new Adapter_Sections_riwayati(activity, posts()));
        assertImages(list, R.drawable.logo2);
        assertEquals("ليلة المطر", text(list, 0, R.id.titleTv));
        Intent section = tap(list, 0, Sections.class);
        assertEquals("ليلة المطر", section.getStringExtra("title"));
        assertEquals("https://hkayatuna.blogspot.com/1001.html", section.getStringExtra("url"));
    }

    @Test
    public void profileRowShowsImageDateAuthorBodyAndAuthorImage() throws Exception {
        RecyclerView list = host(new Adapter_profile(activity, posts()));
        ImageView author = list.getChildAt(0).findViewById(R.id.profileIv);
        assertTrue(idleUntil(20000, () -> width(author) == 64));
        assertTrue(idleUntil(20000, () -> width(list.getChildAt(0).findViewById(R.id.imageIv)) == 300));
        // A profile row whose content has no image shows no drawable at all, instead of a
        // placeholder.
        assertNull(((ImageView) list.getChildAt(1).findViewById(R.id.imageIv)).getDrawable());
        // Same timestamp as the home row; here the clock time 10:15 follows the date, after two
        // spaces.
        assertEquals("5 Mar 2024  10:15 AM", text(list, 0, R.id.publishInfoTv));
        assertEquals("سارة أحمد", text(list, 0, R.id.publish));
        assertTrue(text(list, 0, R.id.descriptionTv).startsWith("أول الحكاية\n"));
        list.getChildAt(0).performClick();
        // Tapping a profile row starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Row 0 recycled for the post with no image drops its picture.
        RecyclerView.ViewHolder recycled = list.getChildViewHolder(list.getChildAt(0));
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(recycled, 1);
        // Binding row 1's post into the holder that showed row 0's image must clear that image.
        assertNull(((ImageView) recycled.itemView.findViewById(R.id.imageIv)).getDrawable());
    }

    @Test
    public void writerRowShowsImageAndTitleAndOpensTheReaderWithPostIdAndUrl() throws Exception {
        RecyclerView list = host(new Adapter_writer(activity, posts()));
        // This adapter's placeholder is logo, while the others use logo2.
        assertImages(list, R.drawable.logo);
        assertEquals("The Lighthouse Keeper", text(list, 1, R.id.titleTv));
        Intent reader = tap(list, 1, Writer.class);
        assertEquals("1002", reader.getStringExtra("postId"));
        assertEquals("https://hkayatuna.blogspot.com/1002.html", reader.getStringExtra("url"));
    }

    @Test
    public void writerMoreRowShowsImageAndOpensTheReaderWithPostId() throws Exception {
        RecyclerView list = host(new Adapter_writer_more(activity, posts()));
        assertImages(list, R.drawable.logo2);
        Intent reader = tap(list, 0, Writer.class);
        assertEquals("1001", reader.getStringExtra("postId"));
        // The "more" writer row passes only the post id.
        assertFalse(reader.hasExtra("url"));
    }
}
