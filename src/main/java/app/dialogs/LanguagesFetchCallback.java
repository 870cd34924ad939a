package app.dialogs;

import android.view.View;

/**
 * Callback for the language post. Both outcomes hide the progress bar and show the heading again.
 */
public final class LanguagesFetchCallback implements jv.d_2<um.q_2> {

    final public LanguageSelectorSheet owner;

    public LanguagesFetchCallback(final LanguageSelectorSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final jv.b_2<um.q_2> call, final jv.y_2<um.q_2> response) {
        owner.binding.progressBar.setVisibility(View.GONE);
        owner.binding.headingText.setVisibility(View.VISIBLE);

        // The response is handled only when response.b() is true. Its dismiss argument is true, so
        // handling it closes the sheet.
        if (response.b())
            LanguageSelectorSheet.handleLanguagesResponse(owner, response, true);
    }

    @Override
    public final void e(final jv.b_2<um.q_2> call, final Throwable t) {
        owner.binding.progressBar.setVisibility(View.GONE);
        owner.binding.headingText.setVisibility(View.VISIBLE);

        t.printStackTrace();
    }

}
