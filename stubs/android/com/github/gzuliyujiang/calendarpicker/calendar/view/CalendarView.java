/*
 * Stand-in for AndroidPicker's CalendarPicker (not served here): a scrolling list of months, seven
 * days a row, whose adapter holds the shown months, the days that may be picked and the choice.
 */
package com.github.gzuliyujiang.calendarpicker.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CalendarView extends RecyclerView {
    private final CalendarAdapter adapter = new CalendarAdapter();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GridLayoutManager manager = new GridLayoutManager(context, 7);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.isMonthTitle(position) ? 7 : 1;
            }
        });
        setLayoutManager(manager);
        setAdapter(adapter);
    }

    @NonNull
    @Override
    public CalendarAdapter getAdapter() {
        return adapter;
    }
}
