// Stand-in for the Android host that starts the app (Robolectric runs it here): starts the Blogger stand-in,
// launches Writer with the extras postId and url as the adapters do, runs the main looper until the post shows
// and prints what the screen shows. Run it as the README says: mvn -q test-compile exec:exec [-Dpost=ID]
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotia.book.today.hubi_layamut.Activities.Writer;
import com.dorvotia.book.today.hubi_layamut.R;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BloggerStandIn;

@RunWith(Start.Host.class)
public class Start {

    static final String BLOG = "8034945685492045685";

    // Robolectric's runner, with the Blogger stand-in started first, outside the sandbox, once a JVM.
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws Exception {
            super(testClass);
            BloggerStandIn.start();
        }
    }

    public static void main(String[] args) {
        // An empty value means no post was asked for, and start then shows the blog's first post.
        System.setProperty("start.post", args.length > 0 ? args[0] : "");
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The exit status is 0 even when the post did not load, since start then returns without
        // failing.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    // Runs the main looper, with the clock going on as the time passes, and lets the network threads work,
    // until done holds or the time is up.
    public static boolean idleUntil(long millis, BooleanSupplier done) throws InterruptedException {
        // If millis is 0 or less, this gives false without checking done. Otherwise at least one
        // idle runs before done is checked.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    // What the rows of a list show, in order: the text of the view textId in each.
    public static String rows(RecyclerView list, int textId) {
        StringBuilder shown = new StringBuilder();
        // Only rows laid out as child views are read. Each row needs a TextView with textId.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(shown.length() == 0 ? "" : " | ")
                    .append(((TextView) list.getChildAt(i).findViewById(textId)).getText());
        }
        return shown.toString();
    }

    @Test
    public void start() throws Exception {
        // PicassoProvider is set up first, so Picasso can take its context from it when the screen
        // loads images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        String postId = System.getProperty("start.post", "");
        JSONArray posts = BloggerStandIn.posts(BLOG);
        JSONObject post = BloggerStandIn.find(posts, postId);
        // An unknown or empty id falls back to the first post. An empty blog makes getJSONObject
        // throw.
        if (post == null) {
            post = posts.getJSONObject(0);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Writer.class)
                .putExtra("postId", postId.isEmpty() ? post.getString("id") : postId)
                .putExtra("url", post.getString("url"));
        Writer writer = Robolectric.buildActivity(Writer.class, intent).setup().get();
        View showRead = writer.findViewById(R.id.show_read);
        RecyclerView more = writer.findViewById(R.id.Recycler_post_more);
        if (!idleUntil(20000, () -> showRead.getVisibility() == View.VISIBLE)) {
            System.out.println("The post " + intent.getStringExtra("postId") + " did not load: the loading view stays.");
            return;
        }
        // "read also" shows once the search answers: its rows, or none when no post has the label.
        View readAlso = writer.findViewById(R.id.tool_post_more);
        idleUntil(20000, () -> readAlso.getVisibility() == View.VISIBLE
                && (more.getAdapter() == null || more.getChildCount() == more.getAdapter().getItemCount()));
        System.out.println("title:      " + text(writer, R.id.titleTv));
        System.out.println("author:     " + text(writer, R.id.publishInfoTv));
        System.out.println("date:       " + text(writer, R.id.publish));
        System.out.println("url:        " + text(writer, R.id.url_post));
        System.out.println("labels:     " + rows(writer.findViewById(R.id.labelsRv), R.id.labelsTv));
        System.out.println("body:\n" + text(writer, R.id.descriptionTv).trim());
        System.out.println(text(writer, R.id.post_more) + ": " + rows(more, R.id.titleTv));
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
