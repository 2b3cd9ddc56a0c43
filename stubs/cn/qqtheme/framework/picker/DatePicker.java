// Stands in for AndroidPicker's DatePicker (cn.qqtheme.framework, not served): a year / month / day
// wheel view with the members the app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Three NumberPicker wheels. getSelectedYear(), getSelectedMonth(), getSelectedDay() give the
 * selected year, month and day (month and day zero-padded), getContentView() the wheels as a view to
 * embed. The popup options (gravity, title, cancel on
 * touch outside) only apply to the library's own popup, which the app does not show.
 */
public class DatePicker {
    private final Activity activity;
    private int startYear = 1970;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2100;
    private int endMonth = 12;
    private int endDay = 31;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int topPadding;
    private Integer textColorFocus;
    private int textSize;
    private OnWheelListener wheelListener;
    private LinearLayout contentView;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    /** Called as a wheel turns, with the new index and value. */
    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
    }

    /** The popup's gravity. */
    public void setGravity(int gravity) {
    }

    /** Whether a touch outside cancels the popup. */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
    }

    /** Whether the later wheels go back to their first item when an earlier one turns. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
    }

    /** The popup's title text. */
    public void setTitleText(String title) {
    }

    /** Padding above the wheels, in dp. */
    public void setTopPadding(int topPaddingDp) {
        topPadding = topPaddingDp;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        if (contentView != null) {
            update(-1);
        }
    }

    /** Fired by the popup's own OK button, which the embedded wheels do not have. */
    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public void setTextColor(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
    }

    /** The wheels' text size, in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getSelectedYear() {
        return String.valueOf(yearWheel == null ? selectedYear : yearWheel.getValue());
    }

    public String getSelectedMonth() {
        return String.format(Locale.US, "%02d", monthWheel == null ? selectedMonth : monthWheel.getValue());
    }

    public String getSelectedDay() {
        return String.format(Locale.US, "%02d", dayWheel == null ? selectedDay : dayWheel.getValue());
    }

    /** The wheels, built on first call. */
    public View getContentView() {
        if (contentView == null) {
            contentView = new LinearLayout(activity);
            contentView.setOrientation(LinearLayout.HORIZONTAL);
            float density = activity.getResources().getDisplayMetrics().density;
            contentView.setPadding(0, (int) (topPadding * density), 0, 0);
            yearWheel = wheel(0);
            monthWheel = wheel(1);
            dayWheel = wheel(2);
            update(-1);
        }
        return contentView;
    }

    private NumberPicker wheel(int which) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (which > 0) {
            wheel.setFormatter(value -> String.format(Locale.US, "%02d", value));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (textColorFocus != null) {
                wheel.setTextColor(textColorFocus);
            }
            if (textSize > 0) {
                wheel.setTextSize(textSize * activity.getResources().getDisplayMetrics().scaledDensity);
            }
        }
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (which == 0) {
                selectedYear = newValue;
            } else if (which == 1) {
                selectedMonth = newValue;
            } else {
                selectedDay = newValue;
            }
            update(which);
        });
        contentView.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Keeps the selection inside the range and the wheels on it; tells the listener which wheel turned. */
    private void update(int turned) {
        selectedYear = Math.max(startYear, Math.min(endYear, selectedYear));
        int firstMonth = selectedYear == startYear ? startMonth : 1;
        int lastMonth = selectedYear == endYear ? endMonth : 12;
        selectedMonth = Math.max(firstMonth, Math.min(lastMonth, selectedMonth));
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(selectedYear, selectedMonth - 1, 1);
        boolean firstOfRange = selectedYear == startYear && selectedMonth == startMonth;
        boolean lastOfRange = selectedYear == endYear && selectedMonth == endMonth;
        int firstDay = firstOfRange ? startDay : 1;
        int lastDay = lastOfRange ? Math.min(endDay, month.getActualMaximum(Calendar.DAY_OF_MONTH))
                : month.getActualMaximum(Calendar.DAY_OF_MONTH);
        selectedDay = Math.max(firstDay, Math.min(lastDay, selectedDay));

        set(yearWheel, startYear, endYear, selectedYear);
        set(monthWheel, firstMonth, lastMonth, selectedMonth);
        set(dayWheel, firstDay, lastDay, selectedDay);
        if (wheelListener != null) {
            if (turned == 0) {
                wheelListener.onYearWheeled(selectedYear - startYear, getSelectedYear());
            } else if (turned == 1) {
                wheelListener.onMonthWheeled(selectedMonth - firstMonth, getSelectedMonth());
            } else if (turned == 2) {
                wheelListener.onDayWheeled(selectedDay - firstDay, getSelectedDay());
            }
        }
    }

    private static void set(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
    }
}
