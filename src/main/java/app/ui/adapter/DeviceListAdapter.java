/*
 * Lists devices. Each row shows the device name, or "NA" when it is null, and a "last active
 * since" line built from the date part of the row's created_at timestamp. Each bind gives the row
 * a click listener, ActivateTVLogoutClickListener, that holds this adapter and the row position.
 * The device list starts empty and nothing in this class replaces it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.DeviceListModel;
import com.privodor.app.ui.custview.CustomTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> {
    public Context context;
    public DeviceClickListener listener;
    public List<DeviceListModel> devices;

    public DeviceListAdapter(Context context, DeviceClickListener listener) {
        this.context = context;
        this.devices = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(context).inflate(R.layout.device_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final DeviceViewHolder holder, final int position) {
        if (devices == null || devices.size() <= 0) {
        } else {

            // Only the date part of the ISO timestamp is shown
            String[] time = devices.get(position).getCreated_at().split("T");
            // Example: a value shaped "YYYY-MM-DDThh:mm:ss" keeps "YYYY-MM-DD" after the split.
            // That becomes "YYYY/MM/DD", the slash form that Date(String) parses. The pattern then
            // prints a short weekday, short month, two-digit day and four-digit year in the
            // default locale.
            DateFormat formatter = new SimpleDateFormat("E MMM dd yyyy");
            time[0] = time[0].replace("-", "/");
            holder.lastActiveText.setText(new StringBuilder().append("last active since ").append(formatter.format(new Date(time[0]))).toString());

            // A null device name is shown as the literal "NA" rather than left blank.
            if(devices.get(position).getDevice() != null)
                holder.deviceName.setText(devices.get(position).getDevice());
            else
                holder.deviceName.setText("NA");

            // The position is fixed at bind time and passed with the adapter to the row's click
            // listener.
            holder.itemView.setOnClickListener(new ActivateTVLogoutClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    /**
     * Declares no methods; the adapter only stores the instance it is given.
     */
    public interface DeviceClickListener {

    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView deviceName;
        public CustomTextView lastActiveText;

        /**
         * The casts require device_list_item to hold CustomTextView views at these two ids.
         */
        public DeviceViewHolder(View view) {
            super(view);
            this.deviceName = (CustomTextView) view.findViewById(R.id.txt_device_name);
            this.lastActiveText = (CustomTextView) view.findViewById(R.id.txt_last_active);
        }
    }
}
