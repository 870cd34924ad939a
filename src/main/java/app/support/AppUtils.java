/*
 * Static helpers for UI and media code. They highlight every case-insensitive match of a query in
 * text, format durations and counts, describe how long ago a time was, read a media file's
 * duration, read keys from the config.properties asset, set the app locale, build a progress
 * dialog and read the device's Android ID. The three text setters build a display string from a
 * prefix and a value and pass it to setHighlightedText, which colors the value's matches through
 * highlightText. Both video helpers end with releaseQuietly, so the retriever is freed whether
 * reading succeeds or fails.
 */
package app.support;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;

public final class AppUtils {

    /**
     * Matching runs on lowercased copies made under Locale.ROOT, so case is ignored the same way
     * on every device locale, while the spans go on the original text. For text "Watch on Netflix"
     * and query "net", one span covers indices 9 to 12. Each search resumes at the end of the
     * previous match, so one character is never colored twice. The color argument is applied as a
     * foreground (text) color.
     */
    public static Spannable highlightText(String text, String queryText, int backgroundColor) {
        SpannableString spannableString = new SpannableString(text);
        String lowerCaseText = text.toLowerCase(Locale.ROOT);
        String lowerCaseQuery = queryText.toLowerCase(Locale.ROOT);
        // an empty query would match at the same index forever
        if (lowerCaseQuery.isEmpty()) {
            return spannableString;
        }
        int index = 0;
        int start;
        while ((start = lowerCaseText.indexOf(lowerCaseQuery, index)) >= 0) {
            int end = start + lowerCaseQuery.length();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of a match
            // uncolored.
            spannableString.setSpan(
                    new ForegroundColorSpan(backgroundColor), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = start + queryText.length();
        }
        return spannableString;
    }

    /**
     * Drops the sub-second remainder, then splits the seconds into fields. 3,725,000 ms is 3725 s
     * and gives "01:02:05". 65,000 ms gives "01:05", because the hour field is left out when it is
     * zero. Hours are taken modulo 24, so 90,000,000 ms (25 h) shows as "01:00:00".
     */
    public static String formatDuration(long durationMillis) {
        long totalSeconds = durationMillis / 1000;

        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = (totalSeconds / 3600) % 24;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }


    /**
     * Below 1000 the number is returned as digits. Otherwise exp is the power of 1000 at or below
     * n, and it picks both the divisor and the unit letter. 2,500,000 gives exp 2, scaled 2.5 and
     * "2.50 M". 1500 gives "1.50 k". String.format uses the default locale, so the decimal
     * separator follows it.
     */
    public static String formatCount(long n) {
        final String units = "kMGTPE";
        String result = "";
        if (n < 1000) {
            result += n;
        } else {
            double value = n;
            final int exp = (int) (Math.log(value) / Math.log(1000));
            System.out.println("int "+exp);
            double scaled = value / Math.pow(1000, exp);
            System.out.println("exp "+scaled);
            result += String.format("%.2f %c", scaled, units.charAt(exp - 1));
        }
        return result;
    }


    /**
     * How long ago a server time was, as list rows show it: "just now" under a minute (or for a
     * time ahead of the clock), then "5 min ago", "3 hr ago", "1 day ago", "2 months ago", "3 years
     * ago". The time is ISO-8601 ("2026-01-04T08:15:00Z", with or without fraction or offset; none
     * means UTC) or "yyyy-MM-dd HH:mm:ss" in UTC. An unreadable or null time gives null.
     */
    public String timeAgo(String time) {
        long then;
        try {
            // Only strings that carry an offset or Z parse here. One without an offset throws and
            // falls through to the local-time parse. A null time throws here and again in the
            // fallback, which ends in null.
            then = java.time.OffsetDateTime.parse(time).toInstant().toEpochMilli();
        } catch (RuntimeException notOffset) {
            try {
                // Replacing the space with 'T' turns "yyyy-MM-dd HH:mm:ss" into ISO local form,
                // which is then read as UTC.
                then = java.time.LocalDateTime.parse(time.trim().replace(' ', 'T')).toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
            } catch (RuntimeException unreadable) {
                return null;
            }
        }
        // Integer division truncates, so 119 seconds counts as 1 minute. A time ahead of the clock
        // gives a negative count, which lands in the first branch.
        long minutes = (System.currentTimeMillis() - then) / 60_000;
        if (minutes < 1) {
            return "just now";
        } else if (minutes < 60) {
            return minutes + " min ago";
        } else if (minutes < 60 * 24) {
            // 90 minutes gives "1 hr ago". Anything from 1440 minutes up moves on to days.
            return minutes / 60 + " hr ago";
        }
        long days = minutes / (60 * 24);
        if (days < 30) {
            return days == 1 ? "1 day ago" : days + " days ago";
        } else if (days < 365) {
            // Months are 30-day blocks and years are 365-day blocks. 45 days reads "1 month ago",
            // 75 days reads "2 months ago" and 800 days reads "2 years ago".
            return days < 60 ? "1 month ago" : days / 30 + " months ago";
        }
        return days < 730 ? "1 year ago" : days / 365 + " years ago";
    }

    /**
     * Returns formatDuration's text for the duration. It returns "00:00" when the duration key is
     * absent, and null when the path is null or when opening or parsing throws.
     */
    public static String getVideoDuration(String videoUrl) {
        String durationText = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {

            // Any path containing "http" is opened as a URL with an empty header map. Anything
            // else goes to the plain path overload.
            if (videoUrl.contains("http")) {
                retriever.setDataSource(videoUrl, new HashMap<>());
            } else {
                retriever.setDataSource(videoUrl);
            }

            // Retrieve duration as string and parse it as milliseconds
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (durationStr == null || durationStr.isEmpty()) {
                durationText = "00:00";
            } else {
                long durationMillis = Long.parseLong(durationStr);
                durationText = AppUtils.formatDuration(durationMillis);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on both success and failure, so the retriever is released once per call.
            releaseQuietly(retriever);
        }

        return durationText;
    }

    /**
     * Opens and parses the config.properties asset again on every call, with no caching. A missing
     * asset throws IOException to the caller, and a missing key returns null. The stream is closed
     * before the lookup.
     */
    public static String readConfigProperty(String key,Context context) throws IOException {
        Properties properties = new Properties();
        AssetManager assetManager = context.getAssets();
        try (InputStream inputStream = assetManager.open("config.properties")) {
            properties.load(inputStream);
        }
        return properties.getProperty(key);
    }

    /**
     * Returns true only when the reported duration is at most 180,000 ms. Missing metadata, a
     * parse failure or an unreadable source all give false.
     */
    public static boolean isShortVideo(String videoUrl) {
        boolean shortFilter = false;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (videoUrl.contains("http")) {
                retriever.setDataSource(videoUrl, new HashMap<>());
            } else {
                retriever.setDataSource(videoUrl);
            }

            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (durationStr == null || durationStr.isEmpty()) { // fallback if metadata is missing
                // This return still passes through the finally block, so the retriever is
                // released.
                return false;
            }
            long durationMillis = Long.parseLong(durationStr);

            // Check if duration is <= 3 minutes
            if (durationMillis <= 180_000) { // 180 seconds
                shortFilter = true;
            } else {
                shortFilter = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // fallback in case of error
        } finally {
            releaseQuietly(retriever);
        }
        return shortFilter;
    }

    /**
     * Release errors are printed and swallowed, so a failing release cannot replace the caller's
     * result or the exception already being handled.
     */
    private static void releaseQuietly(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The search covers the whole string, so a match inside the prefix is colored too. With prefix
     * "On " and text "Hulu", the span covers indices 3 to 7.
     */
    public static void setPrefixedText(
            Context context, CustomTextView customTextView, String text, String prefix) {
        String mainText = prefix + text;   // push "text" to the right
        setHighlightedText(context, customTextView, mainText, text);
    }

    public static void setSpacedText(
            Context context, CustomTextView customTextView, String text, String prefix) {
        String mainText = prefix + " " + text;   // one space
        setHighlightedText(context, customTextView, mainText, text);
    }


    /**
     * The name is swapped before the string is built, so the highlight searches for the shortened
     * name that is actually shown. The comparison ignores case.
     */
    public static void setPrefixedTextNormalized(
            Context context, CustomTextView customTextView, String text, String prefix) {
        if (text.equalsIgnoreCase("Amazon Prime Video")) {
            text = "Prime Video";
        }
        String mainText = prefix + text;
        setHighlightedText(context, customTextView, mainText, text);
    }

    /**
     * Locale.setDefault changes the process-wide default locale, which also affects later
     * locale-sensitive calls such as the String.format calls in this class.
     */
    public static void setLocale(Context context, String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);

        Configuration config = new Configuration();

        // LocaleList exists from API 24. Older versions set the single locale field.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(myLocale));
        } else {
            config.locale = myLocale;
        }

        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

    }

    public static void setHighlightedText(
            Context context, CustomTextView customTextView, String mainText, String queryText) {
        Spannable highlighted =
                highlightText(mainText, queryText, context.getResources().getColor(R.color.selected_color_new));
        customTextView.setText(highlighted);
    }

    /**
     * Shows the dialog at once unless the Activity is finishing, then styles it. A Context that is
     * not an Activity makes the cast throw, and the method returns null, so callers must handle
     * null.
     */
    public static ProgressDialog createProgressDialog(Context context) {
        try {
            ProgressDialog progressDialog = new ProgressDialog(context);
            if (!((Activity) context).isFinishing()) {
                try {
                    progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (progressDialog.getWindow() != null) {
                // Fully transparent, so only the custom layout is visible.
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // The layout is set after show(), since the dialog installs its own layout when it is
            // first shown and would replace one set earlier.
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            return progressDialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
