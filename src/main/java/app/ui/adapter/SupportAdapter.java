/*
 * Lists support options in one of two modes fixed at construction. When mode equals "subject"
 * (case ignored), rows show plain strings from subjects; otherwise each row shows the sub_subject
 * of a SupportModel in supportItems. The mode decides both the row count and which click listener
 * each row gets, so only the list for the active mode needs filling.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.SupportModel;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class SupportAdapter extends RecyclerView.Adapter {
    /**
     * Receiver for option choices; this class only stores it.
     */
    public SupportAdapterCallback callback;
    public Context context;
    public List<String> subjects;
    public List<SupportModel> supportItems;
    public String subject;

    public interface SupportAdapterCallback {
        void onOptionSelected(String option, String source);
    }

    public final class SupportViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView label;

        public SupportViewHolder(View view) {
            super(view);
            this.label = (CustomTextView) view.findViewById(R.id.txt_support_level);
        }
    }

    @Override
    public final int getItemCount() {
        // The count follows the active mode, and the other list is ignored.
        if (this.subject.equalsIgnoreCase("subject")) {
            return this.subjects.size();
        }
        return this.supportItems.size();
    }

    public SupportAdapter(Context context, SupportAdapterCallback supportAdapterCallback, String mode) {
        this.context = context;
        this.callback = supportAdapterCallback;
        this.subject = mode;
        this.subjects = new ArrayList();
        this.supportItems = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SupportViewHolder holder = (SupportViewHolder) viewHolder;
        // Uses the same case-insensitive mode test as getItemCount, so the row count and the
        // binding always agree.
        if (this.subject.equalsIgnoreCase("subject")) {
            List<String> list = this.subjects;
            if (list != null && list.size() > 0) {
                holder.label.setText(this.subjects.get(position));
                // Each bound row stores its position as an Integer tag on its item view; the
                // listener receives only the adapter, not the position.
                holder.itemView.setTag(Integer.valueOf(position));
                holder.itemView.setOnClickListener(new SupportFormClickListener(this));
            }
        } else {
            List<SupportModel> list2 = this.supportItems;
            if (list2 != null && list2.size() > 0) {
                holder.label.setText(this.supportItems.get(position).getSub_subject());
                holder.itemView.setTag(Integer.valueOf(position));
                holder.itemView.setOnClickListener(new SupportTopicClickListener(this));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.support_list_item, viewGroup, false);
        return new SupportViewHolder(inflate);
    }
}
