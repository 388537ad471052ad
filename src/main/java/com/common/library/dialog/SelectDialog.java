/*
 * A list picker shown at the bottom of the screen. applyWindowStyle runs from the BaseDialog
 * constructor: it sizes the window to the screen width, builds the BaseQuickAdapter with an empty
 * list and wires the item and cancel clicks. setItems then fills the list, and a tap reports the
 * zero-based position before dismissing.
 */
package com.common.library.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.library.R;
import com.common.library.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import picker.SelectItem;

/**
 * 底部单选列表：点一项把它的位置交给监听并关闭，“取消”只关闭。
 */
public class SelectDialog extends BaseDialog {

    /** 选中第 position 项（从 0 起） */
    public interface OnItemSelectListener {
        void onSelect(int position);
    }

    /**
     * This is assigned only after the super constructor has run applyWindowStyle. The click lambda
     * reads the field when an item is tapped, so by then it holds the value passed in.
     */
    private final OnItemSelectListener listener;
    private BaseQuickAdapter<SelectItem, BaseViewHolder> adapter;

    public SelectDialog(@NonNull Context context, OnItemSelectListener listener) {
        super(context, R.style.alert_dialog);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select;
    }

    @Override
    public void applyWindowStyle(@NonNull Context context) {
        super.applyWindowStyle(context);
        // The width is the full screen width in pixels, and 0 makes the height WRAP_CONTENT (see
        // setSize).
        setSize(DensityUtils.getScreenWidth(), 0);
        setGravity(Gravity.BOTTOM);
        setWindowAnimation(R.style.AnimUp);
        adapter = new BaseQuickAdapter<SelectItem, BaseViewHolder>(R.layout.selecttime_item, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, SelectItem item) {
                ((TextView) holder.itemView).setText(item.getLabel());
            }
        };
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The position refers to the list last given to setItems. With a null listener, the
            // tap only dismisses.
            if (listener != null) listener.onSelect(position);
            dismiss();
        });
        RecyclerView list = findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }

    /** title：布局没有标题行，列表即选项 */
    public void setItems(String title, List<SelectItem> items) {
        // The title is not used, and the items replace the whole list. The adapter already exists
        // once the constructor returns.
        adapter.setList(items);
    }
}
