/*
 * Starts a real Sections Activity for the label "ليلة المطر" and waits until its Volley request
 * has filled the list with two posts. It checks the rows' titles, then taps the first row and
 * expects Writer to start with that post's id and URL.
 */
package com.dorvotia.book.today.hubi_layamut;

import static host.Start.idleUntil;
import static host.Start.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotia.book.today.hubi_layamut.Activities.Sections;
import com.dorvotia.book.today.hubi_layamut.Activities.Writer;

import host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(Start.Host.class)
public class SectionsTest {

    @Test
    public void listsTheBlogPostsLabelledWithTheTitleAndOpensTheReader() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Sections.class).putExtra("title", "ليلة المطر");
        Sections sections = Robolectric.buildActivity(Sections.class, intent).setup().get();
        RecyclerView list = sections.findViewById(R.id.RecyclerView_id);
        // Both posts of the label must be listed within 20 s, the time the network round trip is
        // allowed.
        assertTrue(idleUntil(20000, () -> list.getChildCount() == 2));
        // The expected titles of the two rows, in list order.
        assertEquals("The Lighthouse Keeper | حكايات الشتاء", rows(list, R.id.titleTv));

        list.getChildAt(0).performClick();
        Intent reader = shadowOf(sections).getNextStartedActivity();
        assertEquals(Writer.class.getName(), reader.getComponent().getClassName());
        // Row 0's post, which Adapter_Sections passes to the reader by id and page URL.
        assertEquals("1002", reader.getStringExtra("postId"));
        assertEquals("https://hkayatuna.blogspot.com/2023/11/lighthouse-keeper.html", reader.getStringExtra("url"));
    }
}
