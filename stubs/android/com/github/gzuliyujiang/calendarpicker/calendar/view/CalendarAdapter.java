/*
 * Stand-in for AndroidPicker's CalendarPicker (not served here): the months a CalendarView shows,
 * each a title row and its days (Sunday first), and the picking of one day or of a range. In range
 * mode a day not after the chosen start begins a new range, so a range always ends after it starts.
 */
package com.github.gzuliyujiang.calendarpicker.calendar.view;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.calendarpicker.calendar.protocol.OnCalendarSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int PICKED = Color.parseColor("#FF2F6FED");
    private static final int BETWEEN = Color.parseColor("#FFD6E2FB");
    private static final int TEXT = Color.parseColor("#FF333333");
    private static final int DISABLED = Color.parseColor("#FFBBBBBB");

    /** A month title is held as a String, a day as its Date at midnight, a blank cell as null. */
    private final List<Object> items = new ArrayList<>();
    private boolean single;
    private OnCalendarSelectedListener listener;
    private Date validFrom;
    private Date validTo;
    private Date start;
    private Date end;

    public void single(boolean single) {
        this.single = single;
    }

    public void setOnCalendarSelectedListener(OnCalendarSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows every month from the one of from to the one of to. */
    public void setRange(Date from, Date to, boolean clear, boolean notify) {
        items.clear();
        Calendar month = Calendar.getInstance();
        month.setTime(dayOf(from));
        month.set(Calendar.DAY_OF_MONTH, 1);
        Date last = dayOf(to);
        SimpleDateFormat title = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        while (!month.getTime().after(last)) {
            items.add(title.format(month.getTime()));
            for (int i = Calendar.SUNDAY; i < month.get(Calendar.DAY_OF_WEEK); i++) items.add(null);
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            Calendar day = (Calendar) month.clone();
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                items.add(day.getTime());
            }
            month.add(Calendar.MONTH, 1);
        }
        if (clear) {
            start = null;
            end = null;
        }
        if (notify) notifyDataSetChanged();
    }

    /** Only the days from from to to (both included) can be picked. */
    public void valid(Date from, Date to) {
        validFrom = dayOf(from);
        validTo = dayOf(to);
        notifyDataSetChanged();
    }

    public void select(Date start, Date end) {
        this.start = start == null ? null : dayOf(start);
        this.end = end == null ? null : dayOf(end);
        notifyDataSetChanged();
    }

    /** A tap on a day: what the day cells call. */
    public void pick(Date date) {
        Date day = dayOf(date);
        if ((validFrom != null && day.before(validFrom)) || (validTo != null && day.after(validTo))) return;
        if (single || start == null || end != null || !day.after(start)) {
            start = day;
            end = null;
            if (listener != null) listener.onSingleSelected(day);
        } else {
            end = day;
            if (listener != null) listener.onRangeSelected(start, end);
        }
        notifyDataSetChanged();
    }

    boolean isMonthTitle(int position) {
        return items.get(position) instanceof String;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));
        cell.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView cell = (TextView) holder.itemView;
        Object item = items.get(position);
        cell.setOnClickListener(null);
        cell.setBackgroundColor(Color.TRANSPARENT);
        cell.setTextColor(TEXT);
        if (!(item instanceof Date)) {
            cell.setText(item == null ? "" : (String) item);
            return;
        }
        Date day = (Date) item;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        cell.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        if ((validFrom != null && day.before(validFrom)) || (validTo != null && day.after(validTo))) {
            cell.setTextColor(DISABLED);
            return;
        }
        if (day.equals(start) || day.equals(end)) {
            cell.setBackgroundColor(PICKED);
            cell.setTextColor(Color.WHITE);
        } else if (start != null && end != null && day.after(start) && day.before(end)) {
            cell.setBackgroundColor(BETWEEN);
        }
        cell.setOnClickListener(v -> pick(day));
    }

    private static Date dayOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
