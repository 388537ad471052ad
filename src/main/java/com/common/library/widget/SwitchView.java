/*
 * An image view that acts as an on/off switch, reading its initial state and two image ids from
 * XML and then showing the on or off image each time setCheck runs. The state changes only through
 * setCheck; nothing shown toggles it on click.
 */
package com.common.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.common.library.R;

public class SwitchView extends AppCompatImageView {

    private boolean checked;
    private int offImageRes;
    private int onImageRes;

    public SwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        checked = array.getBoolean(R.styleable.SwitchView_sw_check, false);
        offImageRes = array.getResourceId(R.styleable.SwitchView_sw_offImageRec, R.mipmap.icon_switch_off);
        onImageRes = array.getResourceId(R.styleable.SwitchView_sw_onImageRec, R.mipmap.icon_switch_on);
        // Runs after both ids are read, since setCheck needs them to pick the image.
        setCheck(checked);
        array.recycle();//回收array内存
    }

    public void setCheck(boolean check) {
        checked = check;
        if (onImageRes != -1 && offImageRes != -1) {
            if (checked) {
                setImageResource(onImageRes);
            } else {
                setImageResource(offImageRes);
            }
        } else {
            // Reached only when an id is -1, a value the setters below can store.
            throw new RuntimeException("选中图片或者是未选中图片没有设置");
        }
    }

    /**
     * Stores the id without redrawing; the new image appears on the next setCheck call.
     */
    public void setOffImageRec(int offImageRec) {
        this.offImageRes = offImageRec;
    }

    public void setOnImageRec(int onImageRec) {
        this.onImageRes = onImageRec;
    }

    public boolean isChecked() {
        return checked;
    }
}
