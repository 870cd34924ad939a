/*
 * Picks its branch by mode at each click. In mode 0, a tap first asks the ChatFragment to collapse
 * its bottom sheet. Only when that returns false does it open the messenger with the row's
 * chatting user id and name. In other modes it acts only when the FeedNewsAdapter's layoutType is
 * 0, sending an analytics event and opening the in-app browser with the article's URL and title.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.ChatFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

/* Mode 0 opens the chat with a chat-list entry, any other mode opens an OTT news
 * article in the in-app browser. */
public final class NewsClickListener implements View.OnClickListener {
    private final RecyclerView.Adapter adapter;
    private final int position;
    private final int mode;

    public NewsClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The adapter must be a ChatListAdapter whose listener2 is a ChatFragment. Any
                // other mode needs a FeedNewsAdapter.
                ChatListAdapter a = (ChatListAdapter) adapter;
                final int position = this.position;

                // When collapseBottomSheet returns true, the tap only collapses the sheet and no
                // navigation follows.
                if (!((ChatFragment) a.listener2).collapseBottomSheet()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("receiver_id", a.chats.get(position).getChattingUserId());
                    bundle.putString("user_name", a.chats.get(position).getChattingUserName());

                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                    NavigationHelper.findNavController(view)
                            .navigate(R.id.nav_messanger_fragment, bundle, navOptions);
                }
                return;
            }
            default: {
                FeedNewsAdapter a = (FeedNewsAdapter) adapter;
                final int position = this.position;

                // With any other layout type, the click does nothing.
                if (a.layoutType == 0) {

                    Properties properties = androidx.activity.f_2.d("ott_news_click", "yes");
                    AnalyticsTracker anaTrack = AnalyticsTracker.getInstance(a.context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(anaTrack.context, "FR3_OTTNews", properties);

                    Bundle bundle = new Bundle();
                    // For articles flagged by isAdd_user_uuid, a slash and the adapter's sourceTag
                    // are appended; for example, a news URL ending in /story becomes /story/
                    // followed by the sourceTag value.
                    bundle.putString("web_url", a.newsItems.get(position).isAdd_user_uuid() ?
                            a.newsItems.get(position).getNews_url() + "/" + a.sourceTag :
                            a.newsItems.get(position).getNews_url());

                    // The title travels with the URL as content_name for the browser destination.
                    bundle.putString("content_name", a.newsItems.get(position).getNews_title());

                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();

                    NavigationHelper.findNavController(view)
                            .navigate(R.id.nav_browser, bundle, navOptions);

                }
                return;
            }
        }
    }
}
