/*
 * Shows saved payment cards as a list of radio buttons, each labelled with a masked number ending
 * in the card's last four digits. The adapter owns the card list in cards and the single
 * selectedIndex. Each bind compares its position with selectedIndex to decide which button is
 * checked. Each row is inflated from list_cards_item, and its holder attaches one click listener
 * to both the row and its radio button.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.subscription.CardDetailsDataModel;

import java.util.ArrayList;
import java.util.List;

public final class CardsAdapter extends RecyclerView.Adapter {

    public Context context;

    public List<CardDetailsDataModel> cards;
    public boolean enabled;
    public CardSelectListener listener;
    /**
     * -1 matches no position, so no row is checked until this is set.
     */
    public int selectedIndex = -1;

    public CardsAdapter(Context context, CardSelectListener listener) {
        this.context = context;
        this.listener = listener;
        cards = new ArrayList<>();
        enabled = true;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardViewHolder holder = (CardViewHolder) viewHolder;
        // Checked state is set on every bind, to true or false, because recycled holders keep the
        // previous row's state. For example, with selectedIndex 2 only position 2 shows as
        // checked.
        if (cards != null && cards.size() > 0) {
            holder.radioButton.setText(android.support.v4.media.h_2.e("XXXX-XXXX-XXXX-").append(cards.get(position).getLast4()).toString());
            holder.radioButton.setChecked(position == selectedIndex);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.list_cards_item, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return cards.size();
    }

    public interface CardSelectListener {
    }


    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public final CardsAdapter cardsAdapter = CardsAdapter.this;

        public RadioButton radioButton;

        public CardViewHolder(View view) {
            super(view);
            radioButton = view.findViewById(R.id.radio_btn_card);

            // The row and its radio button share one click handler
            DispatchClickListener2 clickListener = new DispatchClickListener2(this, 0);
            view.setOnClickListener(clickListener);
            radioButton.setOnClickListener(clickListener);
        }
    }
}
