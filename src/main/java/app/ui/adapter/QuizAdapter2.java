/*
 * Shows quiz questions one per row, each with an image and either an interactive option picker or
 * a read-only view. In interactive mode every bind builds a fresh TagFilterAdapter for the
 * question's options, passing this adapter as its answer listener along with the row position, and
 * wraps the options in a flexbox row. In read-only mode the question and options are hidden. A
 * question whose image is "result" shows a summary panel with the correct-answer count and points.
 * questions starts empty and is filled by callers.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import decoration.SpacingItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.flexbox.FlexDirection;
import com.privodor.app.R;
import com.privodor.app.data.model.activity.QuizDataModel;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Quiz Adapter
 */
public final class QuizAdapter2 extends RecyclerView.Adapter implements TagFilterAdapter.PollAnswerListener {

    public Context context;
    public List<QuizDataModel.QuestionsModel> questions;
    public QuizListener listener;
    /**
     * One decoration with spacing 10 is shared by every row's option list.
     */
    public SpacingItemDecoration spacingDecoration;
    public String quizId;
    public boolean interactive;
    /**
     * Only the five-argument constructor sets this; the four-argument one leaves it null.
     */
    public QuizAdapter.QuizViewHolder optionListener;

    public QuizAdapter2(Context context, String quizId, boolean interactive, QuizListener listener, QuizAdapter.QuizViewHolder option) {
        this.context = context;
        questions = new ArrayList<>();
        this.quizId = quizId;
        spacingDecoration = new SpacingItemDecoration(10);
        this.listener = listener;
        this.interactive = interactive;
        this.optionListener = option;
    }

    public QuizAdapter2(Context context, String quizId, boolean interactive, QuizListener listener) {
        this.context = context;
        questions = new ArrayList<>();
        this.quizId = quizId;
        spacingDecoration = new SpacingItemDecoration(10);
        this.listener = listener;
        this.interactive = interactive;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
        if (questions != null && questions.size() > 0) {
            QuizDataModel.QuestionsModel model = questions.get(position);
            // The image value "result" marks the summary page, which shows a local drawable
            // instead of a loaded image. getImage must be non-null here.
            if (model.getImage().equals("result")) {
                quizViewHolder.questionImage.setImageResource(R.drawable.quiz_congratulations);
            } else {
                String poster = model.getImage();
                // Relative image paths get the TMDB w500 base; values starting with "https" are
                // loaded as they are.
                if (poster == null || !poster.startsWith("https")) {
                    poster = "https://image.tmdb.org/t/p/w500" + poster;
                }
                // The image loads as a bitmap, center-cropped, with the card placeholder shown
                // both while loading and on error.
                RequestBuilder requestBuilder = Glide.with(context).asBitmap();
                // model is set directly on the request builder
                requestBuilder = requestBuilder.load(poster);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.centerCrop())
                        .placeholder(R.drawable.ic_card_placeholders))
                        .error(R.drawable.ic_card_placeholders))
                        .into(quizViewHolder.questionImage);
            }

            if (interactive) {
                // questionText is hidden in both modes; the interactive text goes to
                // quizQuestionText instead.
                quizViewHolder.questionText.setVisibility(View.GONE);
                quizViewHolder.quizQuestionText.setVisibility(View.VISIBLE);
                quizViewHolder.optionsRecycler.setVisibility(View.VISIBLE);

                // The question is lowercased and prefixed, so "Who Won?" becomes "Q.who won?".
                quizViewHolder.quizQuestionText.setText("Q." + model.getQuestion().toLowerCase());

                // Removing before re-adding keeps a recycled row from stacking the shared
                // decoration more than once.
                quizViewHolder.optionsRecycler.removeItemDecoration(spacingDecoration);

                // The already-played flag and the row position go to the option adapter, so
                // answers reported back through PollAnswerListener can be tied to this question.
                quizViewHolder.optionsAdapter = new TagFilterAdapter(context, model.getOptions(), model.isAlready_played(), this, position);

                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                quizViewHolder.optionsRecycler.addItemDecoration(spacingDecoration);
                quizViewHolder.optionsRecycler.setLayoutManager(layoutManager);
                quizViewHolder.optionsRecycler.setAdapter(quizViewHolder.optionsAdapter);

            } else {
                quizViewHolder.questionText.setVisibility(View.GONE);
                if (model.getImage().equals("result")) {
                    quizViewHolder.resultLayout.setVisibility(View.VISIBLE);

                    // Points and their label appear only for a nonzero total; zero hides both.
                    if (model.getTotal_points_earned() != 0) {
                        quizViewHolder.pointsText.setText("" + model.getTotal_points_earned());
                        quizViewHolder.pointsText.setVisibility(View.VISIBLE);
                        quizViewHolder.pointsLabelText.setVisibility(View.VISIBLE);
                    } else {
                        quizViewHolder.pointsText.setVisibility(View.GONE);
                        quizViewHolder.pointsLabelText.setVisibility(View.GONE);
                    }

                    // Any positive correct count gives "Congratulations". With 0 correct, the text
                    // is "Better luck next time" and the count line reads "0 correct answer".
                    if (model.getTotal_correct() > 0) {
                        quizViewHolder.resultText.setText("Congratulations");
                    } else {
                        quizViewHolder.resultText.setText("Better luck next time");
                    }

                    quizViewHolder.correctCountText.setText("" + model.getTotal_correct() + " correct answer");
                } else {
                    // Non-result rows hide the panel, because a recycled holder may still show it
                    // from a result row.
                    quizViewHolder.resultLayout.setVisibility(View.GONE);
                }
                // Read-only rows hide the interactive question and options that a recycled
                // interactive holder may have left visible.
                quizViewHolder.quizQuestionText.setVisibility(View.GONE);
                quizViewHolder.optionsRecycler.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View currentView = LayoutInflater.from(context).inflate(R.layout.quiz_silder, parent, false);

        return new QuizViewHolder(currentView);
    }

    @Override
    public final int getItemCount() {
        return questions.size();
    }

    /**
     * Quiz View Holder
     */
    public final class QuizViewHolder extends RecyclerView.ViewHolder {

        public ImageView questionImage;
        public CustomTextView quizQuestionText;
        public RecyclerView optionsRecycler;
        public LinearLayout resultLayout;
        public CustomTextView correctCountText;
        public CustomTextView pointsText;
        public CustomTextView pointsLabelText;
        public CustomTextView questionText;
        public CustomTextView resultText;
        /**
         * Assigned on each interactive bind; it stays null for holders only bound in read-only
         * mode.
         */
        public TagFilterAdapter optionsAdapter;

        public QuizViewHolder(View itemView) {
            super(itemView);

            questionImage = (ImageView) itemView.findViewById(R.id.question_img);
            quizQuestionText = (CustomTextView) itemView.findViewById(R.id.txt_quiz_question);
            optionsRecycler = (RecyclerView) itemView.findViewById(R.id.recycler_quiz_options);
            resultLayout = (LinearLayout) itemView.findViewById(R.id.ll_result);
            correctCountText = (CustomTextView) itemView.findViewById(R.id.txt_correct_count);
            pointsText = (CustomTextView) itemView.findViewById(R.id.txt_points);
            pointsLabelText = (CustomTextView) itemView.findViewById(R.id.txt_points_label);
            questionText = (CustomTextView) itemView.findViewById(R.id.txt_question);
            resultText = (CustomTextView) itemView.findViewById(R.id.txt_result);
        }
    }

    /**
     * Quiz Listener
     */
    public interface QuizListener {

        void onOptionSelected(QuizAdapter.QuizViewHolder holder, int qPos);

        void onQuizResultShown(int qPos);
    }

}
