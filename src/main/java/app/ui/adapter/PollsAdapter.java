/*
 * Shows polls with an image, a question, two options and the time left to vote. Polls already
 * played show results instead of buttons: two percentages, a progress bar and a total vote count.
 * Each bind attaches listeners to both option texts, and the `PollVoteListener` given at
 * construction is kept for those handlers. The list starts empty and is filled from outside.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.activity.PollsDataModel;
import com.privodor.app.ui.custview.CustomTextView;

import app.metrics.PerfComponentFactory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class PollsAdapter extends RecyclerView.Adapter {

    /**
     * Overwritten on each inflation, so it holds only the most recently created row.
     */
    public View itemView;
    public final Context context;
    public List<PollsDataModel> polls;
    public PollVoteListener listener;


    public PollsAdapter(Context context, PollVoteListener listener) {
        this.context = context;
        polls = new ArrayList<>();
        this.listener = listener;
    }


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(context).inflate(R.layout.poll_item_layout, parent, false);
        return new PollsAdapter.PollViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PollViewHolder holder = (PollViewHolder) viewHolder;
        if (polls.size() != 0) {
            // The model is fetched by the holder's absolute adapter position, while the listeners
            // below receive the `position` argument.
            PollsDataModel pollsDataModel = polls.get(holder.getAbsoluteAdapterPosition());
            Glide.with(context)
                    .load(pollsDataModel.getImage())
                    .centerCrop()
                    .error(R.drawable.ic_card_placeholders)
                    .placeholder(R.drawable.ic_card_placeholders)
                    .into(holder.pollImage);

            holder.questionText.setText("Q." + pollsDataModel.getQuestion());
            // Only the first two options are read, so a poll with fewer than two options throws
            // here.
            holder.option1Text.setText(pollsDataModel.getOptions().get(0).getOption());
            holder.option2Text.setText(pollsDataModel.getOptions().get(1).getOption());

            // The expiry must match "dd/MM/yyyy HH:mm:ss" in the default locale. Otherwise `parse`
            // throws, the exception is printed, and the days-left text keeps its previous value.
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
            Date targetDate;
            try {
                targetDate = format.parse(pollsDataModel.getExpiry());
                Calendar currentTime = Calendar.getInstance();
                // The current time is formatted and parsed again, so both dates go through the
                // same pattern and lose milliseconds alike.
                String curr = format.format(currentTime.getTime());
                Date currDate = format.parse(curr);

                // A past expiry gives a negative difference and shows the poll as closed.
                long diffInMilliseconds = targetDate.getTime() - currDate.getTime();
                // `convert` truncates, so 47 hours gives 1 day. The outcomes are: 2 or more days
                // gives "N days left", exactly 1 day reaches the final else as "1 day left", and
                // under a day switches to hours. For example, 90 minutes gives "1 hour left" and
                // 30 minutes gives "0 hour left".
                long diffInDays = TimeUnit.DAYS.convert(diffInMilliseconds, TimeUnit.MILLISECONDS);
                if (diffInMilliseconds < 0) {
                    holder.daysLeftText.setText("Poll closed");
                } else if (diffInDays > 1) {
                    holder.daysLeftText.setText(diffInDays + " days left to vote");
                } else if (diffInDays == 0) {
                    long diffInHours = TimeUnit.HOURS.convert(diffInMilliseconds, TimeUnit.MILLISECONDS);
                    if (diffInHours > 1) {
                        holder.daysLeftText.setText(diffInHours + " hours left to vote");
                    } else {
                        holder.daysLeftText.setText(diffInHours + " hour left to vote");

                    }
                } else {
                    holder.daysLeftText.setText(diffInDays + " day left to vote");
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            if (pollsDataModel.isAlready_played()) {
                //user has already played the poll i.e. vote has been submitted
                holder.buttonsLayout.setVisibility(View.GONE);
                holder.responseLayout.setVisibility(View.VISIBLE);
                // Percentages are truncated to int before "%" is added.
                PerfComponentFactory.appendAndSetText(new StringBuilder().append(""), (int) pollsDataModel.getOptions().get(0).getSelect_percent(), "%", holder.percentage1Text);
                PerfComponentFactory.appendAndSetText(new StringBuilder().append(""), (int) pollsDataModel.getOptions().get(1).getSelect_percent(), "%", holder.percentage2Text);

                holder.option1LabelText.setText(pollsDataModel.getOptions().get(0).getOption());
                holder.option2LabelText.setText(pollsDataModel.getOptions().get(1).getOption());

                // The bar is driven only by option 1's percent, so its fill shows option 1's
                // share, assuming the default maximum of 100.
                holder.progressBar.setProgress((int) pollsDataModel.getOptions().get(0).getSelect_percent());
                holder.totalVotesText.setText("total votes: " + pollsDataModel.getTotal_votes());
            } else {
                holder.responseLayout.setVisibility(View.GONE);
                holder.buttonsLayout.setVisibility(View.VISIBLE);
            }

            // Option 1 uses ContentOptionClickListener with choice 1, and option 2 uses
            // PollSecondOptionClickListener. Both are attached whether or not the poll was already
            // played.
            holder.option1Text.setOnClickListener(new ContentOptionClickListener(this, pollsDataModel, position, 1));
            holder.option2Text.setOnClickListener(new PollSecondOptionClickListener(this, pollsDataModel, position));
        }
    }

    @Override
    public final int getItemCount() {
        return polls.size();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public final static class PollViewHolder extends RecyclerView.ViewHolder {
        public final CustomTextView questionText;
        public final ImageView pollImage;
        public final CustomTextView option1Text;
        public final CustomTextView option2Text;
        public final CustomTextView daysLeftText;
        public RelativeLayout buttonsLayout;
        public LinearLayout responseLayout;
        public ProgressBar progressBar;
        public final CustomTextView totalVotesText;
        public final CustomTextView percentage1Text;
        public final CustomTextView percentage2Text;
        public final CustomTextView option1LabelText;
        public final CustomTextView option2LabelText;

        public PollViewHolder(@NonNull View view) {
            super(view);

            questionText = view.findViewById(R.id.txt_poll_question);
            pollImage = view.findViewById(R.id.poll_img);
            option1Text = view.findViewById(R.id.txt_option1);
            option2Text = view.findViewById(R.id.txt_option2);
            daysLeftText = view.findViewById(R.id.txt_days_left);

            buttonsLayout = view.findViewById(R.id.rl_poll_buttons);
            responseLayout = view.findViewById(R.id.rl_poll_response);
            progressBar = view.findViewById(R.id.poll_progress);
            percentage1Text = view.findViewById(R.id.txt_poll_percentage1);
            percentage2Text = view.findViewById(R.id.txt_poll_percentage2);
            option1LabelText = view.findViewById(R.id.txt_poll_option1);
            option2LabelText = view.findViewById(R.id.txt_poll_option2);
            totalVotesText = view.findViewById(R.id.txt_total_votes);

        }
    }

    /**
     * Receives the chosen option's id as a string and the poll's id as an int. One instance is
     * stored in `listener`.
     */
    public interface PollVoteListener {
        void onOptionChosen(String optionId, int pollId);
    }

}
