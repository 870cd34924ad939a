/*
 * Shows the options of one poll question and colors them by answer state. Before an answer, every
 * option uses the plain bordered style. Once answered, the correct option turns green with white
 * text, a selected wrong option turns white with the selected text color, and other wrong options
 * keep the plain style. Each row gets a poll click handler that records the pick, sends it, sets
 * answered and refreshes the list, so binding and the handler share selectedPosition, answered and
 * the options' selected flags.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.activity.PollsDataModel;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.List;

public final class TagFilterAdapter extends RecyclerView.Adapter {
        public final Context context;
        public List<PollsDataModel.OptionsModel> options;
        /**
         * Index of the tapped option; stays -1 until the click handler sets it.
         */
        public int selectedPosition = -1;
        public View rootView;
        /**
         * The constructor can pass true for a poll answered earlier. The click handler sets it
         * after a pick, and once it is true, taps do nothing.
         */
        public boolean answered;
        /**
         * Poll id that the click handler passes to the answer callback.
         */
        public int pollId;
        /**
         * Must be a QuizAdapter2 for the click handler's cast to succeed.
         */
        public final PollAnswerListener listener;

        /**
         * Declares no methods; it only gives the listener a type.
         */
        public interface PollAnswerListener {
        }

        public static final class TagViewHolder extends RecyclerView.ViewHolder {
                public final CustomTextView labelText;
                public final RelativeLayout container;

                public TagViewHolder(View item) {
                        super(item);
                        this.labelText = item.findViewById(R.id.txt_title);
                        this.container = item.findViewById(R.id.rl_item);
                }
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder h0, int i) {
                TagViewHolder holder = (TagViewHolder) h0;
                if (options.size() != 0) {
                        // Reads the item at the holder's absolute position rather than at the i
                        // argument.
                        PollsDataModel.OptionsModel model = this.options.get(holder.getAbsoluteAdapterPosition());
                        holder.labelText.setText(model.getOption().toLowerCase());

                        if (answered) {
                                if (model.isSelected()) {
                                        // A selected correct option gets a green background with
                                        // white text, the same as the unselected correct case
                                        // below, so the correct answer looks alike whether picked
                                        // or not.
                                        if (model.isIs_correct()) {
                                                RelativeLayout container = holder.container;
                                                Context containerContext = this.context;
                                                androidx.activity.g.f(containerContext, R.color.green_dot, container);
                                                CustomTextView label = holder.labelText;
                                                Context labelContext = this.context;
                                                app.text.TextColorHelper.setTextColor(labelContext, R.color.white, label);
                                        } else {
                                                RelativeLayout container = holder.container;
                                                Context containerContext = this.context;
                                                androidx.activity.g.f(containerContext, R.color.white, container);
                                                CustomTextView label = holder.labelText;
                                                Context labelContext = this.context;
                                                app.text.TextColorHelper.setTextColor(labelContext, R.color.selected_color_new, label);
                                        }
                                } else {
                                        if (model.isIs_correct()) {
                                                RelativeLayout container = holder.container;
                                                Context containerContext = this.context;
                                                androidx.activity.g.f(containerContext, R.color.green_dot, container);
                                                CustomTextView label = holder.labelText;
                                                Context labelContext = this.context;
                                                app.text.TextColorHelper.setTextColor(labelContext, R.color.white, label);
                                        } else {
                                                // The tint list is cleared before the bordered
                                                // drawable is applied, so no tint is drawn over it.
                                                holder.container.setBackgroundTintList(null);
                                                holder.container.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                                                CustomTextView label = holder.labelText;
                                                Context labelContext = this.context;
                                                app.text.TextColorHelper.setTextColor(labelContext, R.color.lightWhite, label);
                                        }

                                }
                        } else {
                                // Unanswered polls show every option in the plain bordered style
                                // with light text.
                                holder.container.setBackgroundTintList(null);
                                holder.container.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                                CustomTextView label = holder.labelText;
                                Context labelContext = this.context;
                                app.text.TextColorHelper.setTextColor(labelContext, R.color.lightWhite, label);
                        }

                        // A new handler is built on every bind and holds this holder and the item
                        // model.
                        holder.itemView.setOnClickListener(new PollOptionClickListener(this, holder, model));
                }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int v) {
                // rootView keeps only the last inflated row.
                this.rootView = LayoutInflater.from(this.context).inflate(R.layout.tag_filter_item, p, false);
                return new TagViewHolder(this.rootView);
        }

        @Override
        public final int getItemCount() {
                // options must not be null here; binding needs it too.
                return this.options.size();
        }

        public TagFilterAdapter(Context context, List<PollsDataModel.OptionsModel> options, boolean answered, PollAnswerListener listener, int pollId) {

                this.context = context;
                this.options = options;
                this.listener = listener;
                this.answered = answered;
                this.pollId = pollId;
        }
}
