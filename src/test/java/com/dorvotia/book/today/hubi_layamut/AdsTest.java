/*
 * Tests the interstitial gate that each of eight adapters puts in front of its row taps. A TestAd
 * is placed in IntersitalAds.mInterstitialAd after the list is hosted. Taps before the adapter's
 * counted tap must open their screen at once, and the counted tap must call show and start
 * nothing. Two tests then fire the callback the adapter set on the ad, once for a dismissal and
 * once for a show failure. In both cases the tapped row's screen must start and the shared field
 * must end up null.
 */
package com.dorvotia.book.today.hubi_layamut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotia.book.today.hubi_layamut.Activities.Sections;
import com.dorvotia.book.today.hubi_layamut.Activities.Writer;
import com.dorvotia.book.today.hubi_layamut.Adapters.AdapterLabel;
import com.dorvotia.book.today.hubi_layamut.Adapters.Adapter_Home_Fragment;
import com.dorvotia.book.today.hubi_layamut.Adapters.Adapter_Sections;
import com.dorvotia.book.today.hubi_layamut.Adapters.Adapter_Sections_riwayati;
import com.dorvotia.book.today.hubi_layamut.Adapters.Adapter_more;
import com.dorvotia.book.today.hubi_layamut.Adapters.Adapter_new_row;
import com.dorvotia.book.today.hubi_layamut.Adapters.Adapter_writer;
import com.dorvotia.book.today.hubi_layamut.Adapters.Adapter_writer_more;
import com.dorvotia.book.today.hubi_layamut.Ads.IntersitalAds;
import com.dorvotia.book.today.hubi_layamut.Models.ModelLabel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import host.Start;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

// The interstitial gate of every adapter's tap, with an ad of the test's own set into IntersitalAds.
@RunWith(Start.Host.class)
public class AdsTest {

    /**
     * Records show calls and keeps the callback the adapter sets, so a test can fire dismissal or
     * failure by hand without a real ad.
     */
    static class TestAd extends InterstitialAd {
        int shown;
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
            shown++;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Used only as a helper, for its activity, host and posts; its tests are not run from here.
     */
    final AdaptersTest hosting = new AdaptersTest();
    TestAd ad;

    @Before
    public void setUp() {
        // Gives each test a fresh activity and a null interstitial before any ad is set.
        hosting.setUp();
    }

    // Each adapter, the tap on which its ad shows, and the screen its tap opens (none for labels).
    Object[][] adapters() {
        Activity a = hosting.activity;
        // Two equal labels give the two rows that host waits for.
        ArrayList<ModelLabel> labels = new ArrayList<>(Collections.nCopies(2, new ModelLabel("قصص")));
        // Column 1 is the tap on which the ad shows, 2 or 3. Column 2 is the Activity the adapter
        // starts, or null for labels.
        return new Object[][]{
                {new AdapterLabel(a, labels), 2, null},
                {new Adapter_Home_Fragment(a, AdaptersTest.posts()), 3, Sections.class},
                {new Adapter_new_row(a, AdaptersTest.posts()), 2, Sections.class},
                {new Adapter_Sections(a, AdaptersTest.posts()), 3, Writer.class},
                {new Adapter_Sections_riwayati(a, AdaptersTest.posts()), 3, Sections.class},
                {new Adapter_more(a, AdaptersTest.posts()), 2, Sections.class},
                {new Adapter_writer(a, AdaptersTest.posts()), 2, Writer.class},
                {new Adapter_writer_more(a, AdaptersTest.posts()), 2, Writer.class},
        };
    }

    // Taps the rows up to the ad's tap: each tap before it opens its screen at once.
    RecyclerView tapUntilTheAd(Object[] adapter) throws InterruptedException {
        RecyclerView list = hosting.host((RecyclerView.Adapter<?>) adapter[0]);
        // A new TestAd for each adapter, so shown starts at 0.
        IntersitalAds.mInterstitialAd = ad = new TestAd();
        for (int tap = 1; tap < (int) adapter[1]; tap++) {
            // Alternates rows: with an ad tap of 3, taps 1 and 2 hit rows 1 and 0, then the ad tap
            // hits row 0. With 2, tap 1 hits row 1 before the ad tap.
            list.getChildAt(tap % 2).performClick();
            assertEquals(adapter[0].toString(), 0, ad.shown);
            if (adapter[2] != null) {
                // started() pops each intent, so the later checks see only what the ad tap
                // started.
                assertEquals(((Class<?>) adapter[2]).getName(), started().getComponent().getClassName());
            }
        }
        list.getChildAt(0).performClick();
        assertEquals(adapter[0].toString(), 1, ad.shown);
        // While the ad is up, the tapped row's screen waits for the ad's callback.
        assertNull(started());
        return list;
    }

    Intent started() {
        return shadowOf(hosting.activity).getNextStartedActivity();
    }

    @Test
    public void theAdShowsOnTheAdaptersSecondOrThirdTap() throws Exception {
        for (Object[] adapter : adapters()) {
            tapUntilTheAd(adapter);
        }
    }

    // The screen of the ad's tap, with the tapped row's post; labels open none.
    void assertTheTapsScreenStarted(Object[] adapter) {
        Intent intent = started();
        if (adapter[2] == null) {
            assertNull(intent);
            return;
        }
        assertEquals(((Class<?>) adapter[2]).getName(), intent.getComponent().getClassName());
        boolean reader = adapter[2] == Writer.class;
        // The ad tap is on row 0, the post with id 1001 and title "ليلة المطر". Writer gets the id
        // and the other screens get the title.
        assertEquals(reader ? "1001" : "ليلة المطر", intent.getStringExtra(reader ? "postId" : "title"));
    }

    @Test
    public void aDismissedAdClearsTheShownAdAndStartsTheTapsScreen() throws Exception {
        for (Object[] adapter : adapters()) {
            tapUntilTheAd(adapter);
            // callback is non-null only if the adapter set a FullScreenContentCallback before
            // showing the ad.
            ad.callback.onAdDismissedFullScreenContent();
            assertTheTapsScreenStarted(adapter);
            // The shown ad is not shown again while the next one loads; with no ad service that load fails.
            assertNull(IntersitalAds.mInterstitialAd);
            // Runs the main looper's pending tasks, such as the callback of a reload started after
            // the dismissal.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(IntersitalAds.mInterstitialAd);
        }
    }

    @Test
    public void aFailedShowClearsTheAdAndStillStartsTheTapsScreen() throws Exception {
        for (Object[] adapter : adapters()) {
            tapUntilTheAd(adapter);
            ad.callback.onAdFailedToShowFullScreenContent(new AdError());
            assertNull(IntersitalAds.mInterstitialAd);
            assertTheTapsScreenStarted(adapter);
        }
    }
}
