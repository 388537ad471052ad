package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for aigestudio's WheelPicker (not served here): a scrolling wheel of texts, handed on
 * to Android's NumberPicker. Only the members the app calls: the data shown, the position set
 * before showing and the position the wheel stands at now.
 */
public class WheelPicker extends NumberPicker {
    private List<?> data = new ArrayList<>();

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<?> getData() {
        return data;
    }

    /** The items, shown by their toString(); the wheel stands at the first. */
    public void setData(List<?> data) {
        this.data = data;
        String[] texts = new String[Math.max(1, data.size())];
        texts[0] = "";
        for (int i = 0; i < data.size(); i++) texts[i] = String.valueOf(data.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
    }

    public int getSelectedItemPosition() {
        return getValue();
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }

    /**
     * Here both positions are getValue(); WheelPicker keeps the set position and the current one
     * apart.
     */
    public int getCurrentItemPosition() {
        return getValue();
    }
}
