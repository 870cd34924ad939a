/*
 * Shows streaming services as checkboxes and keeps two lists of service uuids in step with each
 * item's selected flag. Binding a row adds its uuid to both lists when the item is selected and
 * removes it from both when it is not, so the lists reflect the rows bound so far. Each checkbox
 * then gets a click handler with type code 1.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.search.ott.OttServiceData;

import java.util.ArrayList;
import java.util.List;

public final class OttServiceAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List<OttServiceData> services;
    /**
     * Uuids of selected services; the contains check in binding keeps duplicates out.
     */
    public ArrayList selectedUuids;
    /**
     * Binding always changes this list together with selectedUuids.
     */
    public ArrayList pendingUuids;
    /**
     * Only the most recently inflated row view.
     */
    public View rootView;

    public static final class ServiceViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public ServiceViewHolder(View item) {
            super(item);
            this.checkBox = item.findViewById(R.id.checkbox_movies);
        }
    }

    @Override
    public int getItemCount() {
        List<OttServiceData> d = this.services;
        if (d == null || d.size() <= 0) return 0;
        return services.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder __h, int i) {
        ServiceViewHolder h = (ServiceViewHolder) __h;
        if (services == null || services.size() <= 0) return;
        OttServiceData item = services.get(i);
        h.checkBox.setText(item.getPlatform_name());
        if (item.isSelected()) {
            h.checkBox.setChecked(true);
            // Only selectedUuids is checked, so rebinding a selected row adds its uuid at most
            // once.
            if (!selectedUuids.contains(services.get(i).getUuid())) {
                selectedUuids.add(services.get(i).getUuid());
                pendingUuids.add(services.get(i).getUuid());
            }
        } else {
            h.checkBox.setChecked(false);
            if (selectedUuids.contains(services.get(i).getUuid())) {
                selectedUuids.remove(services.get(i).getUuid());
                pendingUuids.remove(services.get(i).getUuid());
            }
        }
        h.checkBox.setOnClickListener(new ItemClickHandler(this, h, i, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int v) {
        View view = LayoutInflater.from(context).inflate(R.layout.filter_item_ott_v2, p, false);
        this.rootView = view;
        return new ServiceViewHolder(view);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public int getItemViewType(int pos) {
        // Each position reports its own view type, so RecyclerView only reuses a holder for the
        // same position it was created for.
        return pos;
    }

    public OttServiceAdapter(Context ctx, List<OttServiceData> data) {
        this.context = ctx;
        this.services = data;
        this.selectedUuids = new ArrayList();
        this.pendingUuids = new ArrayList();
    }
}
