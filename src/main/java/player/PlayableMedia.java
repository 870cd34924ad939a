package player;

import com.google.android.exoplayer2.MediaItem;

/**
 * One media item to play, given by its URL or file path.
 */
public final class PlayableMedia {

    public final MediaItem item;

    public PlayableMedia(MediaItem item) {
        this.item = item;
    }

    public static PlayableMedia fromUrl(String url) {
        return new PlayableMedia(MediaItem.fromUri(url));
    }

    public static final class Builder {
        private final MediaItem.Builder builder = new MediaItem.Builder();

        public Builder setUrl(String url) {
            builder.setUri(url);
            return this;
        }

        public PlayableMedia build() {
            return new PlayableMedia(builder.build());
        }
    }
}
