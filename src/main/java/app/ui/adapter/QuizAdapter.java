/*
 * Shows quizzes; each row holds a horizontal pager of questions driven by a nested QuizAdapter2.
 * Before a quiz starts, only its first question is bound and the start button is shown; once it
 * has started, all questions are bound. Answers return through onOptionSelected, which moves the
 * pager to the next question. After the last question it cancels the row's timer and rebinds just
 * the first question with the start button hidden. The holder keeps the nested adapter and the
 * timer so these callbacks can reach them.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.activity.QuizDataModel;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import androidx.recyclerview.widget.PagerSnapHelper;

import java.util.ArrayList;
import java.util.List;

public final class QuizAdapter extends RecyclerView.Adapter implements QuizAdapter2.QuizListener {
    public final Context context;
    public List<QuizDataModel> quizzes;
    public String quizId;
    public View quizView;
    public OnQuizAnswerListener listener;

    public QuizAdapter(Context context, String quizId, OnQuizAnswerListener listener) {
        this.context = context;
        this.quizId = quizId;
        this.quizzes = new ArrayList<>();
        this.listener = listener;
    }

    public interface OnQuizAnswerListener {
        void onQuizSubmit(int quizIndex, String answer, QuizViewHolder quizViewHolder);
    }

    @Override
    public void onOptionSelected(QuizViewHolder holder, int pos) {
        // With 3 questions, answers at pos 0 and 1 scroll to pages 1 and 2. An answer at pos 2 is
        // the last, so it ends the quiz. notifyDataSetChanged redraws the nested pages after the
        // scroll starts.
        if (pos < holder.sliderAdapter.getItemCount() - 1) {
            holder.sliderRecycler.smoothScrollToPosition(pos + 1);
            holder.sliderAdapter.notifyDataSetChanged();
        } else {
            // last question answered: stop the timer and go back to the first question
            if (holder.timer != null) {
                holder.timer.cancel();
                holder.timerLayout.setVisibility(View.GONE);
            }

            List<QuizDataModel.QuestionsModel> questions = holder.sliderAdapter.questions;
            // subList(0, 1) is a view of the first question and needs at least one question,
            // otherwise it throws IndexOutOfBoundsException. Passing false rebinds the first
            // question in its not-started form.
            bindQuestions(holder, questions.subList(0, 1), false);
            holder.startButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onQuizResultShown(int questionIndex) {
    }

    public void bindQuestions(QuizViewHolder quizViewHolder, List<QuizDataModel.QuestionsModel> questions, boolean quiz_started) {
        // Each call installs a new horizontal layout manager and a new nested adapter, which
        // replace those from any earlier bind of this holder.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        quizViewHolder.sliderRecycler.setLayoutManager(layoutManager);

        PagerSnapHelper decorationHelper = new PagerSnapHelper();
        // A rebind (the start, the last answer) finds the snap helper of the first bind still attached.
        if (quizViewHolder.sliderRecycler.getOnFlingListener() == null) decorationHelper.attachToRecyclerView(quizViewHolder.sliderRecycler);
        quizViewHolder.sliderAdapter = new QuizAdapter2(context, quizId, quiz_started, this,quizViewHolder);
        quizViewHolder.sliderRecycler.setAdapter(quizViewHolder.sliderAdapter);
        // The questions are assigned after setAdapter, and notifyDataSetChanged then makes the
        // nested adapter draw them.
        quizViewHolder.sliderAdapter.questions = questions;
        quizViewHolder.sliderAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return quizzes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        quizView = LayoutInflater.from(context).inflate(R.layout.quiz_item_layout, parent, false);
        return new QuizViewHolder(quizView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
        if (quizzes.size() == 0)
            return;
        // The model is looked up by the holder's absolute adapter position.
        int pos = quizViewHolder.getAbsoluteAdapterPosition();
        QuizDataModel quizDataModel = quizzes.get(pos);
        quizViewHolder.quizLayout.setVisibility(View.VISIBLE);
        if (quizDataModel.getTitle() != null) {
            // The title is lowercased and given a leading space, so "Movie Quiz" shows as " movie
            // quiz". A null title clears the field so a recycled row does not keep old text.
            String quiz_heading = " " + quizDataModel.getTitle().toLowerCase();
            quizViewHolder.headingText.setText(quiz_heading);
        } else quizViewHolder.headingText.setText("");


        if (quizDataModel.getSubtitle() != null) {
            String quiz_subheading = quizDataModel.getSubtitle().toLowerCase();
            quizViewHolder.subHeadingText.setText(quiz_subheading);
        } else quizViewHolder.subHeadingText.setText("");


        // A started quiz shows all its questions. A quiz that has not started shows only the first
        // question, which requires a non-empty question list.
        if (quizDataModel.isQuiz_started()) {
            quizViewHolder.startButton.setVisibility(View.GONE);
            bindQuestions(quizViewHolder, quizDataModel.getQuestions(), quizDataModel.isQuiz_started());
        } else {
            quizViewHolder.startText.setText("start the quiz");
            quizViewHolder.startButton.setVisibility(View.VISIBLE);
            bindQuestions(quizViewHolder, quizDataModel.getQuestions().subList(0, 1), quizDataModel.isQuiz_started());
        }

        // The listener gets the adapter, the model, the bound position and the holder, so it can
        // rebind this same row.
        quizViewHolder.startButton.setOnClickListener(new QuizClickListener(this, quizDataModel, position, quizViewHolder));
    }

    public static final class QuizViewHolder extends RecyclerView.ViewHolder {
        public int questionIndex = 1;
        public CustomTextViewHtml headingText;
        public CustomTextView subHeadingText;
        public RelativeLayout startButton,quizLayout;
        public RecyclerView sliderRecycler;
        public QuizAdapter2 sliderAdapter;
        /**
         * Not set in the constructor; it stays null until assigned elsewhere.
         */
        public CountdownTickTimer timer;
        public CustomTextView timerText;
        public ProgressBar timerProgress;
        public RelativeLayout timerLayout;
        public CustomTextView startText;

        public QuizViewHolder(View view) {
            super(view);
            this.quizLayout = view.findViewById(R.id.rl_quiz);
            this.headingText = view.findViewById(R.id.txt_quiz_heading);
            this.subHeadingText = view.findViewById(R.id.txt_quiz_sub_heading);
            this.startButton = view.findViewById(R.id.btn_quiz_start);
            this.sliderRecycler = view.findViewById(R.id.quiz_slider);
            this.timerText = view.findViewById(R.id.txt_timer);
            this.timerLayout = view.findViewById(R.id.rl_timer);
            this.timerProgress = view.findViewById(R.id.timer_progress);
            this.startText = view.findViewById(R.id.txt_quiz_start);
        }
    }
}
