/*
 * Hosts FaqFragment in a bare AppCompatActivity and checks its FAQ list against the test server's
 * request log. Each test signs in a new user, opens the fragment through open, then waits until
 * the RecyclerView's adapter holds a first page of 10. Scrolling to the last row asks for the next
 * page, and the log shows which pages were requested. faqRequests counts log lines per page so a
 * test can compare before and after, since the log keeps requests from earlier tests. The other
 * tests check that a row unfolded by a tap does not pass its open state to other rows, and that
 * the offline message is shown.
 */
package com.privodor.app.help;

import static com.privodor.app.help.HelpScreens.newUser;
import static com.privodor.app.help.HelpScreens.signIn;
import static com.privodor.app.help.HelpScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.FaqFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The FAQ list (Settings' FAQ row, destination nav_faq_fragment): pages come from the server one
 * after another as the list reaches its end, until the server has no next page. The fragment is
 * hosted in a plain activity here; WebPagesTest opens it from Settings in the dashboard.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FaqFragmentTest extends BackendTestBase {
    @Before
    public void signInNewUser() throws Exception {
        HelpScreens.assumeBindings();
        HelpScreens.forgetSnackbars();
        signIn(server, newUser(server, "faquser" + System.nanoTime(), true));
    }

    private static long faqRequests(int page) {
        // The & after the number keeps page=1 from also counting page=10, page=11 and so on.
        return server.log.stream().filter(l -> l.startsWith("GET /dev/app/native_main/faqlist?page=" + page + "&")).count();
    }

    private static FaqFragment open(ActivityController<AppCompatActivity> controller) {
        // The theme is set before setup so the views inflated during setup take AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        FaqFragment fragment = new FaqFragment();
        // commitNow adds the fragment at once, so its view exists when open returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void readsTheFaqsPageByPage() throws Exception {
        // Counts are taken before opening because the log holds requests from other tests; only
        // the difference is checked.
        long page2Before = faqRequests(2);
        long page3Before = faqRequests(3);
        FaqFragment fragment = open(Robolectric.buildActivity(AppCompatActivity.class));
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_faq);

        settle(() -> list.getAdapter().getItemCount() == 10);
        List<String> shown = texts(fragment.requireView());
        assertTrue(shown.toString(), shown.contains("How do I add a title to my watchlist?"));
        // A row starts folded; tapping its question unfolds the answer.
        String answer = "- Open the title and tap the watchlist icon.";
        assertFalse(shown.toString(), shown.contains(answer));
        View head = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_head);
        assertTrue(texts(head).contains("How do I add a title to my watchlist?"));
        head.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(fragment.requireView()).contains(answer));

        // reaching the end of the first page asks for the second, the last one
        list.scrollToPosition(9);
        // Page 2 adds 2 questions to the first 10, making 12, and the adapter must show them as
        // well as faqList holding them.
        settle(() -> fragment.faqList.size() == 12 && list.getAdapter().getItemCount() == 12);
        assertEquals(page2Before + 1, faqRequests(2));

        list.scrollToPosition(11);
        // One second is let pass so a third-page request, if one were made, would reach the log;
        // settle waits on the clock alone.
        long end = System.currentTimeMillis() + 1000;
        settle(() -> System.currentTimeMillis() > end);
        assertEquals(page3Before, faqRequests(3));
        // The count staying at 12 shows the second page was the last.
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(fragment.requireView()).contains("Where do I see my orders?"));
    }

    @Test
    @Config(qualifiers = "w360dp-h320dp-xhdpi")
    public void anOpenedQuestionStaysWithItsRowWhenTheListScrolls() throws Exception {
        FaqFragment fragment = open(Robolectric.buildActivity(AppCompatActivity.class));
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_faq);
        settle(() -> list.getAdapter().getItemCount() == 10);
        // the first question is opened, then the list runs on to the next page's last one
        int opened = 0;
        list.findViewHolderForAdapterPosition(opened).itemView.findViewById(R.id.rl_head).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        list.scrollToPosition(9);
        settle(() -> fragment.faqList.size() == 12 && list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        // idleFor runs 500 ms of main-looper time so the scroll and any rebinding finish before
        // the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Every laid-out row except the opened one must be folded, with its answer gone and
            // the '+' sign shown.
            if (list.getChildAdapterPosition(row) != opened) {
                assertEquals("row " + list.getChildAdapterPosition(row) + " was not opened",
                        View.GONE, row.findViewById(R.id.ll_answer).getVisibility());
                assertTrue(texts(row).contains("+"));
            }
        }
    }

    @Test
    public void offlineTheScreenSaysSoAndAsksNothing() throws Exception {
        long before = faqRequests(1);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Both calls make the device look offline: no active default network and no active network
        // info.
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        FaqFragment fragment = open(Robolectric.buildActivity(AppCompatActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        String offline = RuntimeEnvironment.getApplication().getString(R.string.check_internet_connection);
        assertTrue(texts(fragment.requireActivity()).toString(), texts(fragment.requireActivity()).contains(offline));
        // No page-1 request was made and faqList stayed empty.
        assertEquals(before, faqRequests(1));
        assertEquals(0, fragment.faqList.size());
    }
}
