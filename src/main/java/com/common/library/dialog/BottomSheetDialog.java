/*
 * Shows a full-width list of text rows anchored to the bottom of the screen, with an optional
 * title and a cancel button, and reports which row was tapped. applyWindowStyle finds the views
 * and wires a RecyclerView to an adapter built over the dialog's own item list. updateContent
 * later refills that list and shows or hides the title, so it depends on applyWindowStyle having
 * run first. Tapping a row or cancel dismisses the dialog, and only a row tap reaches the
 * listener.
 */
package com.common.library.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.library.R;

import model.BottomSheetItem;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetDialog extends BaseDialog {

    public interface ItemSelectListener {
        void onItemSelected(int index);
    }

    /**
     * May be null; row taps still dismiss the dialog but report nothing.
     */
    private ItemSelectListener listener;
    private TextView titleView;
    private SheetItemAdapter adapter;
    /**
     * Handed to the adapter's constructor at setup and refilled in place by updateContent.
     */
    private List<BottomSheetItem> items;

    public BottomSheetDialog(@NotNull Context context, ItemSelectListener listener) {
        super(context, R.style.alert_dialog);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_sheet;
    }

    @Override
    public void applyWindowStyle(@NotNull Context context) {
        super.applyWindowStyle(context);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        setGravity(Gravity.BOTTOM);
        setWindowAnimation(R.style.AnimUp);
        titleView = findViewById(R.id.tv_dialog_title);
        findViewById(R.id.btn_txt_cancel).setOnClickListener(this::onCancelClicked);

        items = new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.recycler_dialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SheetItemAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClicked);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Dismisses before calling back, so the listener runs with the dialog already closing; the
     * index is the adapter position, matching the order of the list last passed to updateContent.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        dismiss();
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    /**
     * A null or empty title hides the title view rather than showing blank space. A null or empty
     * list leaves the current rows untouched instead of clearing them, so passing an empty list
     * cannot empty the sheet.
     */
    public void updateContent(String title, ArrayList<BottomSheetItem> itemList) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (itemList != null && !itemList.isEmpty()) {
            items.clear();
            items.addAll(itemList);
            adapter.notifyDataSetChanged();
        }
    }

    private static class SheetItemAdapter extends BaseQuickAdapter<BottomSheetItem, BaseViewHolder> {
        public SheetItemAdapter(List<BottomSheetItem> items) {
            super(R.layout.adapter_sheet_bottom_item, items);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, BottomSheetItem item) {
            holder.setText(R.id.btn_txt_50, item.getText());
        }
    }
}
