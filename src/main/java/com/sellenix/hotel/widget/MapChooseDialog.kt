/*
 * Bottom sheet that lets the user pick one of two map rows, or cancel, and reports the pick to a
 * single listener as an index. applyWindowStyle sizes the window to the screen width, anchors it
 * at the bottom with the upward animation and binds each row's click. Every handler dismisses the
 * dialog before anything else, so the listener runs after dismissal.
 */
package com.sellenix.hotel.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.common.library.dialog.BaseDialog
import com.common.library.utils.DensityUtils
import com.sellenix.hotel.R

class MapChooseDialog (context: Context) : BaseDialog(context, R.style.alert_dialog)  {
    /**
     * May be null; a pick then only closes the dialog.
     */
    private var listener: MapDialogClickListener? = null

    fun setOnDialogClickListener(listener: MapDialogClickListener?) {
        this.listener = listener
    }

    fun getOnDialogClickListener(): MapDialogClickListener? {
        return listener
    }

    interface MapDialogClickListener {
        fun onMapSelected(index: Int)
    }

    private fun onBaiduClick(view: View) {
        dismiss()
        // Row tv_share_baidu maps to 0 and row tv_share_gaode to 1; cancel sends no index.
        listener?.onMapSelected(0)
    }

    private fun onGaodeClick(view: View) {
        dismiss()
        listener?.onMapSelected(1)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun applyWindowStyle(context: Context) {
        super.applyWindowStyle(context)
        setSize(DensityUtils.getScreenWidth(), 0)
        setGravity(Gravity.BOTTOM)
        setWindowAnimation(R.style.AnimUp)
        val baiduRow = findViewById<LinearLayout>(R.id.tv_share_baidu)
        baiduRow.setOnClickListener {
            onBaiduClick(it)
        }
        val gaodeRow = findViewById<LinearLayout>(R.id.tv_share_gaode)
        gaodeRow.setOnClickListener {
            onGaodeClick(it)
        }
        val cancel = findViewById<TextView>(R.id.cancel)
        cancel.setOnClickListener {
            onCancelClick(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_choose_map
    }
}
