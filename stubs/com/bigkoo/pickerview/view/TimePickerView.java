/*
 * Stand-in for Android-PickerView (no registry serves it): a date/time picker on the first six
 * NumberPickers of the app's layout (year, month, day, hour, minute, second). Each wheel is kept
 * inside the range date and the month's length, given the wheels before it. Written from the
 * app's callers.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener timeSelectListener;
    private final Calendar startDate;
    private final Calendar endDate;
    /** Year, month (1..12), day, hour, minute, second; hidden wheels keep the given date's. */
    private final int[] values = new int[6];

    public TimePickerView(Context context, int layoutRes, CustomListener customListener,
                          OnTimeSelectListener timeSelectListener, boolean[] type, Calendar date,
                          Calendar startDate, Calendar endDate, String[] labels) {
        super(context, layoutRes, customListener);
        this.timeSelectListener = timeSelectListener;
        this.startDate = startDate;
        this.endDate = endDate;
        Calendar selected = date != null ? date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values[i] = field(selected, i);
            NumberPicker wheel = wheel(i);
            if (wheel == null) {
                continue;
            }
            boolean shown = type == null || (i < type.length && type[i]);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            final String label = labels != null && i < labels.length ? labels[i] : "";
            wheel.setFormatter(value -> value + label);
            final int column = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[column] = newVal;
                refresh();
            });
        }
        refresh();
    }

    /** Calls the select listener with the chosen date. */
    public void returnData() {
        Calendar chosen = new GregorianCalendar(values[0], values[1] - 1, values[2],
                values[3], values[4], values[5]);
        timeSelectListener.onTimeSelect(chosen.getTime(), contentView);
    }

    private static int field(Calendar calendar, int column) {
        return calendar.get(FIELDS[column]) + (column == 1 ? 1 : 0);
    }

    /** Clamps every wheel to its range: the range date's field while the wheels before match it. */
    private void refresh() {
        boolean atStart = startDate != null;
        boolean atEnd = endDate != null;
        for (int i = 0; i < 6; i++) {
            int low = atStart ? field(startDate, i) : (i == 0 ? 1900 : (i == 1 || i == 2 ? 1 : 0));
            int high = atEnd ? field(endDate, i) : largest(i);
            values[i] = Math.max(low, Math.min(high, values[i]));
            NumberPicker wheel = wheel(i);
            if (wheel != null) {
                if (low > wheel.getMaxValue()) {
                    wheel.setMaxValue(high);
                    wheel.setMinValue(low);
                } else {
                    wheel.setMinValue(low);
                    wheel.setMaxValue(high);
                }
                wheel.setValue(values[i]);
            }
            atStart = atStart && values[i] == field(startDate, i);
            atEnd = atEnd && values[i] == field(endDate, i);
        }
    }

    private int largest(int column) {
        switch (column) {
            case 0:
                return 2100;
            case 1:
                return 12;
            case 2:
                return new GregorianCalendar(values[0], values[1] - 1, 1)
                        .getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }
}
