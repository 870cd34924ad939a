/*
 * Base for autocomplete popups built on SuggestionHost. It keeps an adapter field, the
 * RecyclerView and an observer bridge. The nested bridge lets a DataSetObserver follow a
 * RecyclerView adapter's change events.
 */
package autocomplete;

import android.content.Context;
import android.database.DataSetObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.activity.common.SuggestionHost;

public abstract class AutoCompleteBase<T> extends SuggestionHost<T> {
    public Callback<T> adapter;
    public DataObserverBridge observer;
    public RecyclerView recyclerView;

    public AutoCompleteBase(Context context) {
        super(context);
    }

    /**
     * Forwards every adapter change to a {@link DataSetObserver} as a plain change.
     */
    public static final class DataObserverBridge extends RecyclerView.AdapterDataObserver {
        public DataSetObserver observer;

        /**
         * The observer is used without a null check by every callback, so it must be set before
         * the bridge is registered.
         */
        public DataObserverBridge(DataSetObserver dataSetObserver) {
            this.observer = dataSetObserver;
        }

        @Override
        public final void onChanged() {
            this.observer.onChanged();
        }

        /**
         * Position, count and payload are dropped. Each range event, changed, inserted or removed,
         * becomes one plain onChanged call, so the observer learns only that something changed.
         */
        @Override
        public final void onItemRangeChanged(int i, int i2) {
            this.observer.onChanged();
        }

        @Override
        public final void onItemRangeChanged(int i, int i2, Object obj) {
            this.observer.onChanged();
        }

        @Override
        public final void onItemRangeInserted(int i, int i2) {
            this.observer.onChanged();
        }

        @Override
        public final void onItemRangeRemoved(int i, int i2) {
            this.observer.onChanged();
        }
    }
}
