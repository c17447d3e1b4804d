/*
 * Stand-in for Android-PickerView (no registry serves it): one to three linked option columns on
 * the first three NumberPickers of the app's layout. Column 2 lists the children of the item
 * chosen in column 1, column 3 those of the items chosen in columns 1 and 2; a column with
 * nothing to show is hidden. Written from the app's callers.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener selectListener;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                             OnOptionsSelectListener selectListener) {
        super(context, layoutRes, customListener);
        this.selectListener = selectListener;
        for (int i = 0; i < 3 && i < wheels.size(); i++) {
            final int next = i + 1;
            wheels.get(i).setOnValueChangedListener((picker, oldVal, newVal) -> refresh(next));
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        refresh(0);
    }

    /** Calls the select listener with the chosen position of each column (0 for a hidden one). */
    public void returnData() {
        selectListener.onOptionsSelect(position(0), position(1), position(2), contentView);
    }

    /** Refills the columns from the given one on, each from the choices before it. */
    private void refresh(int from) {
        for (int column = from; column < 3; column++) {
            List<?> items;
            if (column == 0) {
                items = options1Items;
            } else if (column == 1) {
                items = child(options2Items, position(0));
            } else {
                items = child(child(options3Items, position(0)), position(1));
            }
            fill(wheel(column), items);
        }
    }

    private static <E> E child(List<E> list, int position) {
        return list != null && position < list.size() ? list.get(position) : null;
    }

    private int position(int column) {
        NumberPicker wheel = wheel(column);
        return wheel == null ? 0 : wheel.getValue();
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        if (wheel == null) {
            return;
        }
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // Displayed values must be cleared before the range shrinks below their count.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
