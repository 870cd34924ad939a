/*
 * Converts an HTML string to a Spanned. It uses FROM_HTML_MODE_COMPACT from API 24 and the
 * one-argument legacy call before that, and it logs the input at error level in both branches.
 */
package app.support;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

public final class HtmlUtils {

    public static Spanned fromHtml(String htmlText) {
        Spanned result = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.e("Fdsfdsfs==>1", htmlText);

            result = Html.fromHtml(htmlText,
                    Html.FROM_HTML_MODE_COMPACT);
        } else {
            Log.e("Fdsfdsfs", htmlText);
            result = Html.fromHtml(htmlText);
        }
        return result;
    }
}
