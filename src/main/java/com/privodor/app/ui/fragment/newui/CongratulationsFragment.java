/*
 * Congratulations screen shown after a rating, with a review card and options to write a full
 * review or share. Setup runs in two steps. onViewReady takes the binding and presenter, attaches
 * itself to the presenter, resolves a Context and keeps the card frame. setupViews acts only when
 * its flag is true: it reads the navigation arguments to fill the card's rating, blurb, title and
 * poster, and it wires the buttons. The write-review button forwards the same arguments to the
 * review builder. The share button sends shareText and shareUri through a chooser. Presenter
 * messages and some error codes appear as snackbars.
 */
package com.privodor.app.ui.fragment.newui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.moengage.core.Properties;

import analytics.AnalyticsTracker;

import base.BaseFragment;

import app.listeners2.PosterLoadCallback;

import app.databinding.CardContentBinding;

import app.model.JsonResponse;

import app.listener.BannerListener;

import navigation.NavigationHelper;

import mvp.BasePresenter;

import app.support.SnackbarHelper;

import app.callbacks3.FormPresenter;

public class CongratulationsFragment extends BaseFragment implements BannerListener {
    public FormPresenter presenter;
    public Context context;
    public CardContentBinding binding;

    public String uniqueTitle;
    public String mediaType;
    public Float rating;
    public Bundle arguments;
    public FrameLayout cardFrame;

    /**
     * HTML markup passed through Html.fromHtml, where the font tag colours the emphasised words;
     * setupViews puts it in subtitleText.
     */
    public String titleHtml = "<font color=\"#E94560\">let\u2019s build</font> your review";
    /**
     * HTML passed through Html.fromHtml into titleText; the <br> breaks the line before the points
     * amount.
     */
    public String subtitleHtml = "review and earn <br>upto <font color=\"#E94560\">100</font> Frenzi points";

    public String shareText;
    public Uri shareUri;
    /**
     * Starts at 0; setupViews replaces it with the rat_count argument when arguments exist.
     */
    public float ratingValue = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_congratulations;
    }

    @Override
    public final int getBindingVariable() {
        return 18;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void onViewReady(View view, boolean uiTest) {
        binding = (CardContentBinding) viewDataBinding;
        presenter = (FormPresenter) getPresenter();
        presenter.attachView(this);

        // Tries the host activity first, then the base activity, then the view's own context. If
        // all three are null, context keeps its previous value.
        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (view.getContext() != null) {
            context = view.getContext();
        }

        cardFrame = binding.cardSection.contentFrame;
    }

    @Override
    public final void setupViews(boolean uiTest) {
        if (uiTest) {
            arguments = getArguments();
            binding.subtitleText.setText(Html.fromHtml(titleHtml));
            binding.titleText.setText(Html.fromHtml(subtitleHtml));
            if (arguments != null) {
                arguments.getString("media_id");
                mediaType = arguments.getString("media_type");
                arguments.getString("title");
                uniqueTitle = arguments.getString("unique_title");

                // Bundle.getFloat returns 0 when rat_count is absent, and a 0 rating hides the
                // logo further down.
                rating = arguments.getFloat("rat_count");
                // The value is turned into text and parsed back: for example, 7.5f becomes "7.5"
                // and then 7.5.
                String textRating = "" + rating;

                if (textRating != null) {
                    ratingValue = Float.parseFloat(textRating);
                }

                // Each band includes its upper bound. So 2 gives the first blurb, 2.5 the second,
                // and 8.5 the last. A rating of 0 or below leaves the blurb empty.
                String description = "";
                if (ratingValue > 0 && ratingValue <= 2) {
                    description = "\"this review fried me up\"";
                } else if (ratingValue > 2 && ratingValue <= 4) {
                    description = "\"this review made me frown\"";
                } else if (ratingValue > 4 && ratingValue <= 6) {
                    description = "\"found this review fair and compelling\"";
                } else if (ratingValue > 6 && ratingValue <= 8) {
                    description = "\"found it a fabulous review\"";
                } else if (ratingValue > 8) {
                    description = "\"i was left frenzied\"";
                }

                binding.cardSection.subtitleText.setText(description);
                binding.cardSection.footerText.setText(arguments.getString("title"));

                // A rating of 0 hides the logo and leaves titleText unchanged. Exactly 10 is shown
                // as "10" rather than "10.0". Any other value prints the float as is, for example
                // "7.5".
                if (ratingValue == 0) {
                    binding.cardSection.logoImage.setVisibility(View.GONE);
                } else if (ratingValue == 10) {
                    CustomTextView ratingLabel = binding.cardSection.titleText;
                    String score = "" + (int) ratingValue;

                    ratingLabel.setText(score);
                } else {
                    binding.cardSection.titleText.setText("" + ratingValue);
                }

                // A poster that is null or does not start with https gets the TMDB w500 base URL
                // put in front, so a relative image path becomes a full URL.
                String imageUrl = arguments.getString("poster");
                if (imageUrl == null || !imageUrl.startsWith("https")) {
                    imageUrl = "https://image.tmdb.org/t/p/w500" + imageUrl;
                }

                // One request, with centre-crop and the same placeholder drawable for loading and
                // error, is sent to two targets: a PosterLoadCallback for this fragment and the
                // card's backIcon view.
                RequestBuilder glide = Glide.with(context).asBitmap();
                glide = glide.load(imageUrl);
                glide = (RequestBuilder) glide.centerCrop();
                glide = (RequestBuilder) (glide.placeholder(R.drawable.ic_card_placeholders));
                glide = (RequestBuilder) (glide.error(R.drawable.ic_card_placeholders));
                glide.into(new PosterLoadCallback(this));
                glide.into(binding.cardSection.backIcon);
            }

            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // When arguments exist, a FR3_Post_Review event is tracked with ref_page
                    // movie_detail, and tracking errors are only logged. When there are none, an
                    // empty Bundle is created so the navigation below still has arguments to pass.
                    if (arguments != null) {
                        try {
                            Properties props = new Properties();
                            props.addAttribute("title", arguments.getString("title"));
                            props.addAttribute("ref_page", "movie_detail");
                            AnalyticsTracker.getInstance(context).track("FR3_Post_Review", props);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        arguments = new Bundle();
                    }
                    // The same Bundle is reused, so these keys overwrite any incoming values with
                    // the same names before it goes to the build-review destination.
                    arguments.putString("screen", "congratulations");
                    arguments.putString("type", "text");
                    NavigationHelper.findNavController(view).navigate(R.id.nav_build_review, arguments, null);
                }
            });

            // Both listeners call navigateUp on the NavController found from the clicked view.
            binding.iconImage.setOnClickListener(new CongratulationsNavigateUpListener());
            binding.thumbnailImage.setOnClickListener(new CongratulationsNavigateBackListener());

            binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    presenter.view.get().showLoading();
                    String text = shareText;
                    Uri uri = shareUri;
                    try {
                        presenter.view.get().hideLoading();
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        if (uri != null) {
                            intent.putExtra("android.intent.extra.STREAM", uri);
                        }
                        intent.putExtra("android.intent.extra.TEXT", "\n\n\n\n" + text);
                        if (uri != null) {
                            String type;
                            // A content URI asks the ContentResolver for its type. Any other URI
                            // maps its file extension through MimeTypeMap, for example png to
                            // image/png. If no type is found, the intent type is left null.
                            if ("content".equals(uri.getScheme())) {
                                type = context.getContentResolver().getType(uri);
                            } else {
                                String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                                type = MimeTypeMap.getSingleton()
                                        .getMimeTypeFromExtension(extension.toLowerCase());
                            }
                            intent.setType(type);
                        } else {
                            intent.setType("text/*");
                        }
                        Intent chooser = Intent.createChooser(intent, null);
                        // The chooser is started only while the fragment is attached, because
                        // Fragment.startActivity throws IllegalStateException when it is not.
                        if (isAdded()) {
                            startActivity(chooser);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            binding.descriptionText.setText(getString(R.string.congratulations_nyou_have_earned_1_frenzi_point));
        }
    }

    @Override
    public final void onResultReceived(JsonResponse data) {
    }

    @Override
    public final void onResultLoaded(JsonResponse data) {
    }

    @Override
    public final void onResultUpdated(JsonResponse data) {
    }

    @Override
    public final void onMessage(String error) {
        SnackbarHelper.showSnackbar((Activity) context, error);
    }

    @Override
    public final void onError(int code, String error) {
        // Only codes 400, 404, 101 and 500 show a snackbar, and 500 uses a generic text instead of
        // the server's message. Every other code is ignored.
        switch (code) {
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, error);
                break;
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, error);
                break;
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, error);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
    }

    @Override
    public final void showLoading() {
        super.showLoading();
    }
}
