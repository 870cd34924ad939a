/*
 * RecyclerView adapter for reel tiles in the in_media_reels layout. Four constructors choose the
 * mode: the first two turn on profile mode, which shows the reel's title or watchlist name and a
 * delete button on the current user's own reels. The last two show the poster's avatar and name
 * instead. Each constructor stores a different collaborator and leaves the others null. On every
 * bind, a thumbnail with an amazonaws URL is swapped for an S3 presigned URL before Glide loads
 * it, and poster, delete and avatar click listeners are attached with this adapter and the item.
 */
package app.discover.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.CommentRequestTask;
import app.callbacks3.FeedbackPresenter;
import app.callbacks3.RequestSender;
import app.callbacks3.ShareRequests;
import app.support.AppUtils;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.discover.DiscoverReelsModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;

public final class DiscoverReelsAdapter extends RecyclerView.Adapter {

    public DiscoverReelsCallback callback;
    public Context context;
    public ArrayList<DiscoverReelsModel> reels;
    public String sectionKey;
    public CommentRequestTask navigator;
    public RequestSender profileRepository;
    public ShareRequests profileHandler;
    /**
     * Every constructor sets this: true for the first two, false for the last two.
     */
    public boolean isProfileMode = false;

    public FeedbackPresenter actionHandler;

    /**
     * In profile mode this is compared with each reel's user_uuid to decide whether the delete
     * button shows.
     */
    public String currentUserId;

    public DiscoverReelsAdapter(Context context, DiscoverReelsCallback callback, String currentUserId, CommentRequestTask navigator) {
        this.context = context;
        isProfileMode = true;
        this.callback = callback;
        this.currentUserId = currentUserId;
        this.navigator = navigator;
        reels = new ArrayList<>();
    }

    public DiscoverReelsAdapter(Context context, RequestSender profileRepository) {
        this.context = context;
        isProfileMode = true;
        // The id comes from the repository's session, so profileRepository must not be null.
        this.currentUserId = profileRepository.userSession.getCurrentUserId();
        this.profileRepository = profileRepository;
        reels = new ArrayList<>();
    }

    public DiscoverReelsAdapter(Context context, String currentUserId, ShareRequests profileHandler) {
        this.context = context;
        isProfileMode = false;
        this.currentUserId = currentUserId;
        this.profileHandler = profileHandler;
        reels = new ArrayList<>();
    }

    public DiscoverReelsAdapter(Context context, String sectionKey, String currentUserId, FeedbackPresenter actionHandler) {
        this.context = context;
        this.sectionKey = sectionKey;
        isProfileMode = false;
        this.currentUserId = currentUserId;
        this.actionHandler = actionHandler;
        reels = new ArrayList<>();
    }

    public final void setReels(ArrayList<DiscoverReelsModel> reels) {
        // Keeps the given list itself and redraws every row; callers must not pass null, since
        // getItemCount calls size() on it.
        this.reels = reels;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReelViewHolder viewHolder = (ReelViewHolder) holder;
        if (reels != null && reels.size() > 0) {

            DiscoverReelsModel item = reels.get(position);

            try {
                // Starts as the stored URL and stays that way unless the S3 branch below succeeds.
                String urlToUse = item.getThumbnail_url();

                // Thumbnails stored on S3 are loaded through a presigned URL
                try {
                    // Config values are read and the client is built on every bind, before the URL
                    // is checked for amazonaws.
                    String appKey = AppUtils.readConfigProperty("DEUG_1", context);
                    String secrKey = AppUtils.readConfigProperty("DEUG_2", context);
                    String cognitoRegion = AppUtils.readConfigProperty("MY_REGION", context);
                    String cognitoPoolId = AppUtils.readConfigProperty("BUCKET_NAME", context);
                    BasicAWSCredentials credentials = new BasicAWSCredentials(appKey, secrKey);
                    Region region = Region.getRegion(cognitoRegion);
                    AmazonS3 s3Client = new AmazonS3Client(credentials, region);

                    if (item.getThumbnail_url().contains("amazonaws")) {
                        int index = 2;
                        // Spaces are encoded as %20 first so that new URL and toURI accept the
                        // address.
                        URL url = new URL(item.getThumbnail_url().replaceAll(" ", "%20"));
                        URI uri = url.toURI();
                        String path = uri.getPath();
                        // The key is the third element of the split path: "/folder/clip.jpg"
                        // splits into "", "folder" and "clip.jpg", giving "clip.jpg"; a path with
                        // fewer segments throws, and the catch falls back to the stored URL.
                        String objectKey = path.split("/")[index];
                        // The bucket argument joins the BUCKET_NAME value with
                        // "discover_videos_m3u8", so the object is looked up under that prefix.
                        GeneratePresignedUrlRequest generatePresignedUrlRequest = new GeneratePresignedUrlRequest(cognitoPoolId + "/" + "discover_videos_m3u8", objectKey);
                        URL presignedUrl = s3Client.generatePresignedUrl(generatePresignedUrlRequest);
                        urlToUse = presignedUrl.toString();
                    }
                } catch (Exception e) {
                    // Any failure in config reading, URL parsing or signing leaves the original
                    // thumbnail URL in use.
                    urlToUse = item.getThumbnail_url();
                    e.printStackTrace();
                }

                Glide.
                        with(context).
                        load(urlToUse).
                        placeholder(R.drawable.ic_card_placeholders).
                        error(R.drawable.ic_card_placeholders).
                        into(viewHolder.posterView);
                // Concatenating with "" turns whatever formatCount returns into a String for
                // setText.
                viewHolder.likeCountView.setText("" + AppUtils.formatCount(item.getTotal_likes()));
                // Both branches set every visibility, so a recycled tile does not keep the other
                // mode's views.
                if (!isProfileMode) {
                    viewHolder.descView.setVisibility(View.GONE);
                    viewHolder.userImageView.setVisibility(View.VISIBLE);
                    viewHolder.nameView.setVisibility(View.VISIBLE);
                    viewHolder.deleteButton.setVisibility(View.GONE);
                    Glide.
                            with(context).
                            load(item.getProfile_image()).
                            placeholder(R.drawable.ic_user_placeholder).
                            error(R.drawable.ic_user_placeholder).
                            into(viewHolder.userImageView);
                    viewHolder.nameView.setText(item.getUsername());
                } else {
                    // A null post_type, or one without "collection", shows the title; a post_type
                    // such as "collection_list" shows the watchlist name instead.
                    if (item.getPost_type() == null || !item.getPost_type().contains("collection")) {
                        viewHolder.descView.setText(item.getTitle());
                    } else {
                        viewHolder.descView.setText(item.getWatchlist());
                    }
                    viewHolder.descView.setVisibility(View.VISIBLE);
                    // currentUserId must be non-null here; a NullPointerException would be caught
                    // below and skip the remaining view updates for this tile.
                    if (currentUserId.equals(item.getUser_uuid())) {
                        viewHolder.deleteButton.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.deleteButton.setVisibility(View.GONE);
                    }
                    viewHolder.userImageView.setVisibility(View.GONE);
                    viewHolder.nameView.setVisibility(View.GONE);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // Listeners are attached outside the try, so taps still work even when filling the
            // tile failed; the delete listener keeps the position from bind time.
            viewHolder.posterView.setOnClickListener(new  ReelsPostClickListener(this, item));

            viewHolder.deleteButton.setOnClickListener(new ReelDeleteClickListener(this, item, position));

            viewHolder.userImageView.setOnClickListener(new ProfileClickListener(this, item));
        }
    }



    @Override
    public int getItemCount() {
        return reels.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReelViewHolder(LayoutInflater.from(context).inflate(R.layout.in_media_reels, parent, false));

    }

    public interface DiscoverReelsCallback {
        void onPageChanged(int position);

        void onRefresh();
    }

    public final class ReelViewHolder extends RecyclerView.ViewHolder {

        public ImageView posterView;
        public RelativeLayout deleteButton;
        public CustomTextView likeCountView, descView, nameView;
        public CustomCircularImageView userImageView;

        /**
         * Each view is looked up once per holder, so later binds reuse the references.
         */
        ReelViewHolder(@NonNull View itemView) {
            super(itemView);
            posterView = itemView.findViewById(R.id.poster_img);
            likeCountView = itemView.findViewById(R.id.like_count);
            descView = itemView.findViewById(R.id.txt_desc);
            nameView = itemView.findViewById(R.id.txt_name);
            userImageView = itemView.findViewById(R.id.iv_user_1);
            deleteButton = itemView.findViewById(R.id.btn_delete);
        }
    }

}
