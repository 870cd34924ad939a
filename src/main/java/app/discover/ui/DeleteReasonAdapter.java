/*
 * RecyclerView adapter that lists delete-account reasons, one row per DeleteReasonModel, with each
 * reason's text lower-cased. Rows are inflated from one layout and held in ReasonHolder. Binding
 * attaches a DeleteAccountClickListener that carries the row position and reaches the activity
 * through the listener field. The list starts empty and the item count follows its size, so
 * callers fill reasons and notify the adapter themselves.
 */
package app.discover.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.DeleteReasonModel;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class DeleteReasonAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * This starts as null, but the constructor always replaces it with an empty list, so
     * getItemCount never reads null after construction.
     */
    public List<DeleteReasonModel> reasons = null;
    public DeleteReasonAdapter.OnReasonSelectedListener listener;

    /**
     * This interface declares no methods, so the click listener casts the instance to the activity
     * to reach selectReason.
     */
    public interface OnReasonSelectedListener {
    }

    public DeleteReasonAdapter(Context context, DeleteReasonAdapter.OnReasonSelectedListener listener) {
        this.context = context;
        reasons = new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.delete_reason_item_layout, parent, false);
        return new DeleteReasonAdapter.ReasonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeleteReasonAdapter.ReasonHolder libraryHolder = (DeleteReasonAdapter.ReasonHolder)holder;

        if (reasons.size() > 0) {
            final DeleteReasonModel library= reasons.get(position);
            libraryHolder.reasonView.setText(library.getReason().toLowerCase(Locale.ROOT));
            if (reasons.size() == position){
                libraryHolder.divider.setVisibility(View.GONE);
            }else {
                libraryHolder.divider.setVisibility(View.GONE);
            }
            // A new listener is made on every bind, so the position it captures matches the reason
            // this recycled row now shows.
            libraryHolder.itemView.setOnClickListener(new DeleteAccountClickListener(this, position));
        }
    }
    @Override
    public int getItemCount() {
        return reasons.size();
    }

    /**
     * Finds the text and divider views once for each inflated row, so binding does not search the
     * view tree again.
     */
    public final class ReasonHolder extends RecyclerView.ViewHolder {
        public View divider;
        public CustomTextView reasonView;

        public ReasonHolder(final View itemView) {
            super(itemView);
            reasonView = (CustomTextView)itemView.findViewById(R.id.txt_reason);
            divider = itemView.findViewById(R.id.view);
        }
    }
}
