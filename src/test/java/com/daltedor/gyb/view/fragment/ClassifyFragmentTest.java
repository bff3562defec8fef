/*
 * Robolectric tests of ClassifyFragment as MainActivity hosts it under the tag "fragmentHome".
 * loadedHomeTab() launches the app and polls until the first title is filled. The tests check the
 * rendered titles and the two-colour learner counts, the answer cached in ACache under
 * "classify_frag_data", a tile tap opening CourseDetailActivity, and rendering from that cache
 * once the server is stopped.
 */
package com.daltedor.gyb.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.daltedor.gyb.R;
import com.daltedor.gyb.appdata.utils.ACache;
import com.daltedor.gyb.BackendRule;
import com.daltedor.gyb.view.activity.CourseDetailActivity;
import com.daltedor.gyb.view.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab, hosted by MainActivity as the app starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyFragmentTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /** Starts the app and waits until the home tab shows its first arts title. */
    private static View loadedHomeTab() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View view = activity.getSupportFragmentManager().findFragmentByTag("fragmentHome").getView();
        TextView title = view.findViewById(R.id.tv_paint_title_01010);
        // Stops once the title has text or after 200 rounds of 20 ms, about 4 s; there is no
        // assert here, so a timeout shows up as a failed assertion in the caller.
        for (int i = 0; i < 200 && title.length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void answerRendersTitlesAndColouredCountsAndIsCached() throws Exception {
        View view = loadedHomeTab();
        assertEquals("素描入门", text(view, R.id.tv_paint_title_01010));
        assertEquals("声乐练习", text(view, R.id.tv_paint_title_02002));
        assertEquals("街舞律动", text(view, R.id.tv_paint_title_01right300));
        assertEquals("软陶手作", text(view, R.id.tv_diaosu_title_01right2));

        // For "4 人学习" (length 5) there must be exactly two spans: [0,1) in status_color over the
        // digit, and the other, ending at 5, in status_colorggg.
        Spanned count = (Spanned) ((TextView) view.findViewById(R.id.tv_paint_title_num_01right300)).getText();
        assertEquals("4 人学习", count.toString());
        ForegroundColorSpan[] spans = count.getSpans(0, count.length(), ForegroundColorSpan.class);
        int numberColour = view.getResources().getColor(R.color.status_color);
        int suffixColour = view.getResources().getColor(R.color.status_colorggg);
        for (ForegroundColorSpan span : spans) {
            int start = count.getSpanStart(span);
            assertEquals(start == 0 ? numberColour : suffixColour, span.getForegroundColor());
            assertEquals(start == 0 ? 1 : count.length(), count.getSpanEnd(span));
        }
        assertEquals(2, spans.length);

        // After a successful load the raw answer is stored under this key, and the last test reads
        // it back.
        assertTrue(ACache.get(view.getContext()).getAsString("classify_frag_data").contains("软陶手作"));
    }

    @Test
    public void tileTapOpensThatCourse() throws Exception {
        View view = loadedHomeTab();
        MainActivity activity = (MainActivity) view.getContext();
        // Drains every start recorded during launch, so the next start popped is the one caused by
        // the tile tap.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop what the start opened
        }
        view.findViewById(R.id.iv_PaintCircle_imgright300).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), intent.getComponent().getClassName());
        // That tile's course id, 32, travels under the "beanbean" extra.
        assertEquals(32L, intent.getLongExtra("beanbean", 0));
    }

    @Test
    public void failedRequestRendersCachedAnswer() throws Exception {
        // The first launch fills the cache. The second launch, made after the server stops, must
        // render the same titles from it.
        loadedHomeTab();
        backend.server.stop();
        View view = loadedHomeTab();
        assertEquals("素描入门", text(view, R.id.tv_paint_title_01010));
        assertEquals("1 人学习", text(view, R.id.tv_diaosu_title_num_01right300));
    }
}
