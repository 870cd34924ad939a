package dispatch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privodor.app.ui.fragment.newui.ConnectFragment;

/** Pull to refresh on the connect screen: every section is built again from its first page. */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final ConnectFragment fragment;

    public RefreshHandler(ConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.binding.refreshLayout.setRefreshing(false);
        fragment.init();
    }
}
