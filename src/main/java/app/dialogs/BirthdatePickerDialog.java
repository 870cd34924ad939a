/*
 * Shows a bottom sheet with a spinner-style DatePicker whose latest selectable date is exactly
 * eighteen years before today, then restyles the picker's internal views. show() inflates the
 * layout and reads the screen width into screenWidth. Every size from scaleToWidth is a fraction
 * of that width, so it returns 0 if called before show(). After tuning each NumberPicker, show()
 * measures the picker row and rebuilds the DatePicker's first child as a fixed-height
 * RelativeLayout. That layout stacks the picker row with an up-arrow row and a down-arrow row from
 * createPickerRow, each holding one arrow cell per picker.
 */
package app.dialogs;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.DatePickerBinding;

import com.privodor.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;

public final class BirthdatePickerDialog {

  public Context context;
  public Calendar calendar;
  public BottomSheetDialog bottomSheet;
  public OnDateSelectedListener callback;

  /**
   * screenWidth is set in show() from the display metrics. pickerHeight ends as 80% of the
   * measured picker-row height, or of 350 when that height is under 300. pickerCount is the number
   * of NumberPicker children in the row.
   */
  public int screenWidth, pickerHeight, pickerCount;

  public DatePickerBinding binding;

  public BirthdatePickerDialog(Context context, OnDateSelectedListener callback) {
    this.context = context;
    this.callback = callback;
    // Starts at the current time and supplies the initial year, month and day passed to
    // DatePicker.init in show().
    calendar = Calendar.getInstance();
  }

  /**
   * Builds a horizontal row of count equal-weight, centred cells, each holding a hidden square
   * arrow image 3% of the screen width wide. arrow 1 rotates every image by 180 degrees and any
   * other value leaves it unrotated. For example, screenWidth 1080 gives 32x32 px images.
   */
  public LinearLayout createPickerRow(int arrow, int count) {
    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    LinearLayout mainLayout = new LinearLayout(context);
    mainLayout.setLayoutParams(layoutParam);

    LinearLayout.LayoutParams linearParam;
    LinearLayout linearLayout;

    LinearLayout.LayoutParams imageParam;
    ImageView imageView;

    for (int i = 0; i < count; i++){
      linearParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
      linearLayout = new LinearLayout(context);
      linearLayout.setLayoutParams(linearParam);
      linearLayout.setGravity(Gravity.CENTER);

      imageParam = new LinearLayout.LayoutParams(scaleToWidth(0.03f), scaleToWidth(0.03f));
      imageView = new ImageView(context);
      imageView.setLayoutParams(imageParam);
      imageView.setVisibility(View.GONE);
      // arrow = 0: up arrow
      // arrow = 1: down arrow
      if (arrow == 1){
        imageView.setRotation(180);
      }

      linearLayout.addView(imageView);

      // Inserting at index i keeps the cells in the same order as the pickers they sit over.
      mainLayout.addView(linearLayout, i);
    }
    return mainLayout;
  }

  /**
   * Converts a fraction of the screen width to whole pixels, truncating toward zero: 0.02f at 1080
   * px gives 21, and -0.015f gives -16.
   */
  public int scaleToWidth(float val){
    return (int)(screenWidth * val);
  }

  public void show() {
    bottomSheet = new BottomSheetDialog(context, R.style.BottomSheetDialogStyle);

    // Inflated with no parent and not attached; setContentView below attaches the root to the
    // sheet.
    binding = (DatePickerBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_datepicker_layout, null, false);

    bottomSheet.setContentView(binding.getRoot());

    DisplayMetrics displayMetrics = new DisplayMetrics();
    Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    display.getMetrics(displayMetrics);
    // The width must be known before any scaleToWidth call below, or every derived size would be
    // 0.
    screenWidth = displayMetrics.widthPixels;

    // The sheet is shown first, so all the restyling below is applied to views that are already
    // live.
    bottomSheet.show();

    binding.relativeLayout.setOnClickListener(new SwitchClickListener(this, 0));

    DatePicker datePicker = binding.datePicker;

    Calendar cal = Calendar.getInstance();
    // The maximum date is the current moment minus 18 years, so no later birth date can be picked.
    cal.add(Calendar.YEAR, -18);
    datePicker.setMaxDate(cal.getTimeInMillis());

    datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH), DateChangeListener.INSTANCE);

    int top, bottom, right, left;
    top = datePicker.getPaddingTop();
    bottom = datePicker.getPaddingBottom();
    left  = right = scaleToWidth(0.02f);
    datePicker.setPadding(left, top, right, bottom);

    // Relies on the spinner DatePicker's hierarchy, where child 0 is a LinearLayout whose child 0
    // is the row of NumberPickers. A different hierarchy makes these casts throw
    // ClassCastException.
    final LinearLayout topPickerLinearLayout =
            (LinearLayout) datePicker.getChildAt(0);
    topPickerLinearLayout.setGravity(Gravity.CENTER);

    final LinearLayout pickerLayout = (LinearLayout) topPickerLinearLayout.getChildAt(0);
    pickerLayout.setGravity(Gravity.CENTER);

    pickerLayout.setLayoutParams(
            new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    , 1.0f)
    );
    LinearLayout.LayoutParams pickerParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
    // One shared params object gives each picker equal weight, with 3.5% horizontal and 3%
    // vertical margins of the screen width.
    pickerParam.setMargins(scaleToWidth(0.035f), scaleToWidth(0.03f), scaleToWidth(0.035f), scaleToWidth(0.03f));
    pickerCount = pickerLayout.getChildCount();

    for (int i = 0; i < pickerCount; i++){
      pickerLayout.setGravity(Gravity.CENTER);
      NumberPicker numberPicker = (NumberPicker) pickerLayout.getChildAt(i);
      numberPicker.setGravity(Gravity.CENTER);
      numberPicker.setLayoutParams(pickerParam);
      // Divider padding is negative here, for example -16 px at a 1080 px width.
      numberPicker.setDividerPadding(scaleToWidth(-0.015f));
    }
    // The row is measured at exactly the screen width with unbounded height, so getMeasuredHeight
    // reports its natural height before it is moved.
    pickerLayout.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

    // A height under 300 px becomes 350, and the result is then cut to 80%: measured 500 gives
    // 400, and measured 250 gives 280.
    if ((pickerHeight = pickerLayout.getMeasuredHeight()) < 300){
      pickerHeight = 350;
    }
    // little small picker height
    int buffer = (int) (pickerHeight * 0.8f);
    pickerHeight = buffer;
    if(context != null){
      LinearLayout upArrow = createPickerRow(0, pickerCount);
      LinearLayout downArrow = createPickerRow(1, pickerCount);

      // Emptying the container detaches pickerLayout so it can be added to the new RelativeLayout.
      // Adding a view that still has a parent throws IllegalStateException.
      topPickerLinearLayout.removeAllViews();
      topPickerLinearLayout.setOrientation(LinearLayout.VERTICAL);

      RelativeLayout.LayoutParams mainLinearParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pickerHeight);
      RelativeLayout pickerMainLayout = new RelativeLayout(context);
      pickerMainLayout.setLayoutParams(mainLinearParam);
      topPickerLinearLayout.addView(pickerMainLayout, 0);

      // The add order sets the drawing order: the picker row at index 0 is drawn under both arrow
      // rows. The up row stays at the top by default, and the down row is pinned to the bottom
      // below.
      pickerMainLayout.addView(pickerLayout, 0);
      pickerMainLayout.addView(upArrow, 1);
      pickerMainLayout.addView(downArrow, 2);

      // RelativeLayout converted the row's LinearLayout params during addView, so this cast holds.
      RelativeLayout.LayoutParams downParam = (RelativeLayout.LayoutParams)downArrow.getLayoutParams();
      downParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

      downArrow.setLayoutParams(downParam);

      downArrow.setPadding(0, 0, 0, scaleToWidth(0.01f));
      upArrow.setPadding(0, scaleToWidth(0.01f), 0, 0);
    }
  }

  /**
   * Receives the chosen date as epoch milliseconds.
   */
  public interface OnDateSelectedListener {
    void onDateSelected(long milliseconds);
  }
}
