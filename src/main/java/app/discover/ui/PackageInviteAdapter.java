/*
 * Shows installed applications as a list of circular icons, one per ApplicationInfo, and uses the
 * caller's PackageManager to load each icon. Binding attaches a PackageInviteClickListener to the
 * row, which reports the app's package name to the PackageInviteListener given at construction.
 * The adapter reads the list as given and never changes it.
 */
package app.discover.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;

import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class PackageInviteAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ApplicationInfo> applicationInfos;
    public PackageManager packageManager;
    /**
     * Receives the package name of the tapped app, called from PackageInviteClickListener.
     */
    public PackageInviteAdapter.PackageInviteListener listener;

    public interface PackageInviteListener {
        void onPackageSelected(String packageName);
    }

    public PackageInviteAdapter(Context context, List<ApplicationInfo> applicationInfos, PackageManager packageManager, PackageInviteAdapter.PackageInviteListener listener) {
        this.context = context;
        this.applicationInfos = applicationInfos;
        this.packageManager = packageManager;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PackageInviteAdapter.PackageInviteViewHolder localHolder = (PackageInviteAdapter.PackageInviteViewHolder) holder;
        // With a null or empty list, the row is left unbound and keeps any icon and click listener
        // from its previous use.
        if (applicationInfos != null && applicationInfos.size() > 0) {
            ApplicationInfo applicationInfo = applicationInfos.get(position);
            // The icon comes from the PackageManager rather than a URL. The drawable itself is
            // handed to the image request, built with DiskCacheStrategy.NONE.
            Drawable drawable = applicationInfo.loadIcon(packageManager);
            // the app icon drawable is set directly as the request's model
            RequestBuilder builder = Glide.with(context).asDrawable();
            builder = builder.load(drawable);
            builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(localHolder.posterView);
            // The listener is replaced on each bind, so a recycled row reports the app it now
            // shows, not the one it showed before.
            localHolder.itemView.setOnClickListener(new PackageInviteClickListener(this, applicationInfo));
        }
    }

    @Override
    public final int getItemCount() {
        // Unlike the bind guard, this reads the list without a null check, so applicationInfos
        // must be non-null by the time the RecyclerView asks for the count.
        return applicationInfos.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout's own layout params apply.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.package_invite_list_item, parent, false);
        return new PackageInviteAdapter.PackageInviteViewHolder(view);
    }

    public final class PackageInviteViewHolder extends RecyclerView.ViewHolder {
        public CustomCircularImageView posterView;

        public PackageInviteViewHolder(View itemView) {
            super(itemView);
            posterView = itemView.findViewById(R.id.img_poster);
        }
    }
}
