/*
 * Lists point transactions, one row per PointSummaryDataModel, and lets a single row at a time
 * show its full remark. Binding picks an up or down arrow from the sign of the points and shows
 * the absolute amount, the message (or "NA" when missing) in both the short and the expanded text,
 * and a reformatted creation date. The row whose index equals selectedPosition is expanded. Each
 * row's click goes to a SelectionClickListener with the adapter and the position.
 * setPointSummaries replaces the list and rebinds every row.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.settings.PointSummaryDataModel;
import com.privodor.app.ui.custview.CustomTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class TransactionPointsAdapter extends RecyclerView.Adapter<TransactionPointsAdapter.TransactionHolder> {
    public Context context;
    /**
     * Must stay non-null, since getItemCount and onBindViewHolder call size() directly.
     */
    public List<PointSummaryDataModel> pointSummaries;


    public TransactionPointsAdapter(Context context) {
        this.context = context;
        pointSummaries = new ArrayList<>();
    }

    /**
     * Stores the caller's list reference as given; notifyDataSetChanged rebinds every visible row,
     * which also redraws the expanded state.
     */
    public void setPointSummaries(List<PointSummaryDataModel> pointSummaryList) {
        this.pointSummaries = pointSummaryList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public TransactionHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.transaction_item_list, viewGroup, false);
        return new TransactionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TransactionHolder holder, final int position) {
        if (pointSummaries.size() > 0) {
            PointSummaryDataModel pointSummary = pointSummaries.get(position);
            try {

                // Zero is not positive, so it takes the down-arrow branch and shows "0"; for
                // example, 20 shows an up arrow with "20", and -15 shows a down arrow with "15".
                if (pointSummary.getPoints() > 0) {
                    holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow));
                    holder.points.setText("" + pointSummary.getPoints());
                } else {
                    holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow));
                    holder.points.setText("" + Math.abs(pointSummary.getPoints()));
                }
                holder.message.setText(pointSummary.getMessage() != null ? pointSummary.getMessage() : "NA");
                holder.expandedMessage.setText(pointSummary.getMessage() != null ? pointSummary.getMessage() : "NA");
                // The input pattern is day-month-four-digit-year; the output gives the day, a
                // standalone month abbreviation and a two-digit year, both in the device's default
                // locale.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                SimpleDateFormat output = new SimpleDateFormat("dd, LLL, yy", Locale.getDefault());
                // If parsing throws, only the date text is skipped for this row.
                try {
                    // A null or differently formatted created_at throws here and is caught just
                    // below.
                    Date newDate = sdf.parse(pointSummary.getCreated_at());

                    String date = output.format(newDate);
                    holder.date.setText("" + date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With -1 no position matches, so every row's expanded remark is hidden.
                if(selectedPosition ==position){
                    holder.expandedMessage.setVisibility(View.VISIBLE);
                }else {
                    holder.expandedMessage.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(new SelectionClickListener(this,position));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    // Position whose full remark is shown; -1 when none is expanded
    public int selectedPosition=-1;

    @Override
    public int getItemCount() {
        return pointSummaries.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so they follow the index rather than the transaction.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position means holders are only reused for their own position.
        return position;
    }

    public static final class TransactionHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public CustomTextView message, expandedMessage, date, points;

        public TransactionHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.img_arrow);
            message = itemView.findViewById(R.id.remark);
            date = itemView.findViewById(R.id.txt_review_with_date);
            points = itemView.findViewById(R.id.txt_points);
            expandedMessage = itemView.findViewById(R.id.remark_expand);

        }
    }
}
