/*
 * When a deal category tag is tapped, this records that row as the adapter's selected position and
 * hands the category's id and title to the deals screen.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.subscription.DealsCategoryModel;
import com.privodor.app.ui.fragment.DealsFragment;

public final class DealsCategoryClickListener implements View.OnClickListener {
        public final DealsCategoryTagAdapter adapter;
        public final DealsCategoryModel dealsCategoryModel;
        public final DealsCategoryTagAdapter.TagViewHolder holder;

        public DealsCategoryClickListener(DealsCategoryTagAdapter adapter, DealsCategoryTagAdapter.TagViewHolder holder, DealsCategoryModel dealsCategoryModel) {
            this.adapter = adapter;
            this.holder = holder;
            this.dealsCategoryModel = dealsCategoryModel;
        }

        @Override
        public final void onClick(View v) {
            // The position is read when the click happens, not when the row was bound, so it stays
            // correct if rows have moved since.
            adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
            String subCatId = dealsCategoryModel.getUuid();
            String value = dealsCategoryModel.getTitle();
            // Redraws every row, so that each can be shown against the new selectedPosition.
            adapter.notifyDataSetChanged();
            ((DealsFragment) adapter.callback).selectCategory(subCatId, value);
        }


    }
