/*
 * Lists FAQ entries as rows whose answers fold open and shut. setFaqs swaps in a new list and
 * redraws every row. Each bind resets its row to collapsed and attaches a FaqClickListener to the
 * header, passing the adapter, the holder and that FAQ.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.settings.FAQdataModel;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<FAQdataModel> faqs;
    public View inflatedView;

    public FaqAdapter(Context context) {
        this.context = context;
        // Starts empty so getItemCount returns 0 before setFaqs is called.
        this.faqs = new ArrayList<>();
    }

    /**
     * Keeps the given list itself, and notifyDataSetChanged rebinds all rows, which folds any open
     * answer.
     */
    public void setFaqs(List<FAQdataModel> faqs) {
        this.faqs = faqs;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.faq_list_item, parent, false);
        return new FaqViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        if (faqs != null && faqs.size() != 0) {
            FAQdataModel faq = faqs.get(position);
            faqViewHolder.questionView.setText(faq.getQuestion());
            // Each answer is shown prefixed with a dash and a space.
            faqViewHolder.answerView.setText("- " + faq.getAnswer());
            // Recycled holders may still be open from an earlier row, so all four steps reset the
            // row to collapsed: hidden answer, a "+" button and a one-line question.
            faqViewHolder.expanded = false;
            faqViewHolder.answerLayout.setVisibility(View.GONE);
            faqViewHolder.openButton.setText("+");
            faqViewHolder.questionView.setSingleLine(true);

            faqViewHolder.headerLayout.setOnClickListener(new FaqClickListener(this, faqViewHolder, faq));
        }
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    public static final class FaqViewHolder extends RecyclerView.ViewHolder {
        /**
         * The expanded state belongs to the holder, not to the FAQ item, so every bind folds the
         * row.
         */
        public boolean expanded = false;
        /**
         * openButton is a text view whose text marks the row's state, "+" when collapsed.
         */
        public CustomTextView questionView, answerView, openButton;
        public LinearLayout answerLayout;
        public RelativeLayout headerLayout;

        public FaqViewHolder(View itemView) {
            super(itemView);
            headerLayout = itemView.findViewById(R.id.rl_head);
            answerLayout = itemView.findViewById(R.id.ll_answer);
            questionView = itemView.findViewById(R.id.txt_question);
            answerView = itemView.findViewById(R.id.txt_answer);
            openButton = itemView.findViewById(R.id.btn_open);
        }
    }
}
