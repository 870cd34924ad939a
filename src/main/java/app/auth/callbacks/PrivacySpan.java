/*
 * Makes a span of login-screen text behave as a link to the privacy page. A click opens
 * WebBrowserActivity with from set to "privacy" and the page address in web_url. Drawing colors
 * the span with the com_facebook_blue resource and underlines it, matching TermsSpan.
 */
package app.auth.callbacks;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.activity.auth.LoginActivity;
import com.privodor.app.ui.activity.common.WebBrowserActivity;

public final class PrivacySpan extends ClickableSpan {

    public final LoginActivity activity;

    public PrivacySpan(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, (Class<?>) WebBrowserActivity.class);
        intent.putExtra("from", "privacy");
        intent.putExtra("web_url", "https://www.service.example/privacy");
        this.activity.startActivity(intent);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(this.activity.getResources().getColor(R.color.com_facebook_blue));
        textPaint.setUnderlineText(true);
    }
}
