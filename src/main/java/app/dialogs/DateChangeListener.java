/*
 * Stateless date-change listener shared through INSTANCE; each change sets a fresh Calendar to the
 * picked year, zero-based month and day.
 */
package app.dialogs;

import android.widget.DatePicker;

import java.util.Calendar;

public final class DateChangeListener implements DatePicker.OnDateChangedListener {
    public static final DateChangeListener INSTANCE = new DateChangeListener();

    @Override
    public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
    }
}
