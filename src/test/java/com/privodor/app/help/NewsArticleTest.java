package com.privodor.app.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.moengage.core.analytics.MoEAnalyticsHelper;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.BrowserFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.home.HomeScreens;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A news article opened from the feed's news pager reads in BrowserFragment, which reports to
 * MoEngage (its stand-in keeps the events) how long it stayed open when it is left.
 */
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class NewsArticleTest extends HomeScreens {

    @Before
    public void forgetTheLastTest() throws Exception {
        HelpScreens.forgetSnackbars();
        MoEAnalyticsHelper.INSTANCE.reset();
    }

    @Test
    public void theStayTimeOnANewsArticleReachesMoEngageWhenItIsLeft() throws Exception {
        String uuid = signedIn("News");
        // The all tab asks for the platforms' news and the blog posts, and shows in one pager
        // whichever answers last: here both lists hold the same articles.
        synchronized (server.store.table("blogs")) {
            server.store.table("blogs").clear();
            server.store.table("blogs").addAll(server.store.table("ott_news"));
        }
        // The feed, as a push's notification opens it; its news pager shows the newest news first.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("deeplink_to", "activity_page");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, tap).setup().get();
        settle(() -> shown(dashboard) instanceof Feedv2Fragment
                && ((Feedv2Fragment) shown(dashboard)).newsAdapter != null
                && ((Feedv2Fragment) shown(dashboard)).newsAdapter.newsItems.size() == 2);
        ViewPager2 news = ((Feedv2Fragment) shown(dashboard)).binding.bannerSection.newsPager;
        RecyclerView pager = (RecyclerView) news.getChildAt(0);
        settle(() -> {
            news.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            news.layout(0, 0, 720, 600);
            return pager.findViewHolderForAdapterPosition(0) != null
                    && HelpScreens.texts(pager.findViewHolderForAdapterPosition(0).itemView).contains("Night Market returns");
        });
        pager.findViewHolderForAdapterPosition(0).itemView.performClick();

        settle(() -> shown(dashboard) instanceof BrowserFragment && ((BrowserFragment) shown(dashboard)).isResumed());
        BrowserFragment article = (BrowserFragment) shown(dashboard);
        // The article's address carries the reader's id, as its news row asks.
        settle(() -> shadowOf(article.binding.webView).getLastLoadedUrl() != null);
        assertEquals("https://news.example/night-market/" + uuid, shadowOf(article.binding.webView).getLastLoadedUrl());
        int before = article.stayTime;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(before + 5, article.stayTime);

        article.binding.firstImage.performClick();
        settle(() -> shown(dashboard) instanceof Feedv2Fragment);
        MoEAnalyticsHelper.Event stay = null;
        for (MoEAnalyticsHelper.Event event : MoEAnalyticsHelper.INSTANCE.getEvents()) {
            if (event.name.equals("FR3_OTTNews") && event.attributes.containsKey("stay_time")) {
                stay = event;
            }
        }
        assertEquals("Night Market returns", stay.attributes.get("article_name"));
        assertEquals("https://news.example/night-market/" + uuid, stay.attributes.get("url"));
        assertTrue((Integer) stay.attributes.get("stay_time") >= before + 5);
    }
}
