/*
 * Drives Writer through its "postId" and "url" extras. open builds and resumes the Activity, and
 * read also waits for the show_read view to become visible, which the tests treat as the post
 * having loaded. The tests cover the post's fields, its body images, its labels, the "read also"
 * list, the bottom bar's share, rate and zoom items, and the contact buttons and dialog. They also
 * cover a post without labels and an unknown id. Started intents are popped one at a time through
 * started.
 */
package com.dorvotia.book.today.hubi_layamut;

import static host.Start.idleUntil;
import static host.Start.rows;
import static host.Start.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotia.book.today.hubi_layamut.Activities.Sections;
import com.dorvotia.book.today.hubi_layamut.Activities.Writer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// Writer against the Blogger stand-in: post 1001 of stubs/blogger/posts.json, "ليلة المطر".
@RunWith(Start.Host.class)
public class WriterTest {

    /**
     * Passed as the url extra; the tests expect it in url_post and as the WebView's loaded page.
     */
    static final String URL = "https://hkayatuna.blogspot.com/2024/03/rainy-night.html";

    static Writer open(String postId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Writer.class)
                .putExtra("postId", postId).putExtra("url", URL);
        return Robolectric.buildActivity(Writer.class, intent).setup().get();
    }

    static Writer read(String postId) throws InterruptedException {
        Writer writer = open(postId);
        // Becoming visible is the sign that the post response has been applied, with 20 s allowed.
        assertTrue(idleUntil(20000, () -> writer.findViewById(R.id.show_read).getVisibility() == View.VISIBLE));
        return writer;
    }

    static Intent started(Writer writer) {
        // Pops the next started intent, or returns null when there is none.
        return shadowOf(writer).getNextStartedActivity();
    }

    @Test
    public void showsThePostWithItsDateAndPageUrl() throws Exception {
        Writer writer = read("1001");
        assertEquals(View.GONE, writer.findViewById(R.id.loading).getVisibility());
        assertEquals("ليلة المطر", text(writer, R.id.titleTv));
        assertEquals("سارة أحمد", text(writer, R.id.publishInfoTv));
        // Writer pads the day to two digits, unlike the adapters' "5 Mar 2024".
        assertEquals("05 Mar 2024", text(writer, R.id.publish));
        assertEquals(URL, text(writer, R.id.url_post));
        assertTrue(text(writer, R.id.descriptionTv).contains("كانت الليلة ماطرة"));
        assertEquals(URL, shadowOf((WebView) writer.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void fetchesTheBodyImagesAndScalesThemToTheScreen() throws Exception {
        Writer writer = read("1001");
        Spanned body = (Spanned) ((TextView) writer.findViewById(R.id.descriptionTv)).getText();
        ImageSpan[] images = body.getSpans(0, body.length(), ImageSpan.class);
        assertEquals(1, images.length);
        BitmapDrawable image = (BitmapDrawable) images[0].getDrawable();
        // A width of 400 shows that the body's img was fetched and decoded.
        assertEquals(400, image.getBitmap().getWidth());
        int screen = writer.getResources().getDisplayMetrics().widthPixels;
        // The image is drawn from x=20 to screen-40, and its height keeps the 400:300 ratio with
        // integer division. On a 320-pixel screen the right edge is 280 and the bottom is
        // 300*280/400=210.
        assertEquals(new Rect(20, 0, screen - 40, 300 * (screen - 40) / 400), image.getBounds());
    }

    @Test
    public void listsThePostLabels() throws Exception {
        Writer writer = read("1001");
        RecyclerView labels = writer.findViewById(R.id.labelsRv);
        // The post's two labels, in the order the post lists them.
        assertTrue(idleUntil(5000, () -> labels.getChildCount() == 2));
        assertEquals("قصص قصيرة | حكايات الشتاء", rows(labels, R.id.labelsTv));
    }

    @Test
    public void readAlsoListsPostsLabelledWithTheTitleAndOpensTheirSection() throws Exception {
        Writer writer = read("1001");
        RecyclerView more = writer.findViewById(R.id.Recycler_post_more);
        assertTrue(idleUntil(20000, () -> more.getChildCount() == 2));
        assertEquals(View.VISIBLE, writer.findViewById(R.id.tool_post_more).getVisibility());
        // The heading is a fixed prefix followed by the post's title.
        assertEquals("أقرا ايضا لـ ليلة المطر", text(writer, R.id.post_more));
        assertEquals("حكايات الشتاء | Sea Stories", rows(more, R.id.titleTv));
        more.getChildAt(0).performClick();
        Intent section = started(writer);
        assertEquals(Sections.class.getName(), section.getComponent().getClassName());
        // A "read also" row opens Sections for that row's post title.
        assertEquals("حكايات الشتاء", section.getStringExtra("title"));
    }

    @Test
    public void bottomBarSharesRatesAndZooms() throws Exception {
        Writer writer = read("1001");
        BottomNavigationView bar = writer.findViewById(R.id.bottomnavigation);
        bar.setSelectedItemId(R.id.share);
        Intent chooser = started(writer);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The share text opens with a recommendation line and the title, names the author, and
        // ends with the app's store link.
        assertTrue(shared, shared.startsWith("أنصحك بقراءة ليلة المطر\n"));
        assertTrue(shared, shared.contains("للكاتب/ة سارة أحمد"));
        assertTrue(shared, shared.endsWith("https://play.google.com/store/apps/details?id=" + writer.getPackageName()));

        bar.setSelectedItemId(R.id.Rate_the_app);
        // The rate item opens the store page with an http link, unlike the https link in the share
        // text.
        assertEquals("http://play.google.com/store/apps/details?id=" + writer.getPackageName(),
                started(writer).getDataString());

        TextView body = writer.findViewById(R.id.descriptionTv);
        float sp = writer.getResources().getDisplayMetrics().scaledDensity;
        bar.setSelectedItemId(R.id.zoom_in);
        // One zoom-in gives 17 sp, and two zoom-outs then give 15 sp, which fits 1 sp steps from
        // 16 sp.
        assertEquals(17 * sp, body.getTextSize(), 0.01);
        bar.setSelectedItemId(R.id.zoom_out);
        bar.setSelectedItemId(R.id.zoom_out);
        assertEquals(15 * sp, body.getTextSize(), 0.01);
    }

    @Test
    public void buttonsOpenTheWriterSectionContactsTelegramAndTheStore() throws Exception {
        Writer writer = read("1001");
        writer.findViewById(R.id.writer).performClick();
        Intent section = started(writer);
        assertEquals(Sections.class.getName(), section.getComponent().getClassName());
        assertEquals("ليلة المطر", section.getStringExtra("title"));

        writer.findViewById(R.id.telegram).performClick();
        assertEquals("https://t.me/example_channel", started(writer).getDataString());
        writer.findViewById(R.id.Rate_the_app).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=" + writer.getPackageName(),
                started(writer).getDataString());

        // Cards and links pair by index.
        int[] cards = {R.id.ali_whatsapp, R.id.ali_facebook, R.id.ali_messenger, R.id.ali_instagram};
        String[] links = {"http://wa.me/0000000000", "https://www.facebook.com/sample.profile",
                "https://m.me/sample.profile", "https://www.instagram.com/sample.profile"};
        for (int i = 0; i < cards.length; i++) {
            // The dialog is reopened on each pass, because tapping a card closes it.
            writer.findViewById(R.id.ali_card_ali).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(cards[i]).performClick();
            assertEquals(links[i], started(writer).getDataString());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void errorPaths() throws Exception {
        // A post with no labels and a body image that is gone: the body shows with a stand-in image for it,
        // the labels list stays empty, and "read also" finds no items.
        Writer unlabelled = read("1004");
        // Post 1004 has no labels and a body image that cannot be fetched.
        Spanned body = (Spanned) ((TextView) unlabelled.findViewById(R.id.descriptionTv)).getText();
        assertTrue(body.toString().startsWith("This post has no labels."));
        // The missing image still leaves one ImageSpan in the body.
        assertEquals(1, body.getSpans(0, body.length(), ImageSpan.class).length);
        // With no labels, no adapter is set on the labels list.
        assertNull(((RecyclerView) unlabelled.findViewById(R.id.labelsRv)).getAdapter());
        // The "read also" bar shows even though its query returns no items.
        assertTrue(idleUntil(20000, () -> unlabelled.findViewById(R.id.tool_post_more).getVisibility() == View.VISIBLE));
        // A response without items leaves the list with no adapter.
        assertNull(((RecyclerView) unlabelled.findViewById(R.id.Recycler_post_more)).getAdapter());

        // An unknown post id: the stand-in answers 404 and the loading view stays.
        Writer unknown = open("9999");
        // The condition is never true, so this only idles for 3000 ms to give the failing request
        // time to finish.
        idleUntil(3000, () -> false);
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, unknown.findViewById(R.id.show_read).getVisibility());
        // The failed load leaves the title empty and the loading view visible.
        assertEquals("", text(unknown, R.id.titleTv));
    }
}
