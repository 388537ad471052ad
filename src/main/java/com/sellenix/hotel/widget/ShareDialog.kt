/*
 * Bottom sheet with two share targets and a cancel button that reports the chosen target to a
 * single listener as an index. applyWindowStyle makes the window screen-wide, bottom-anchored and
 * animated upward, then binds the three text views. Each handler dismisses the dialog first, and
 * only the two share items go on to notify the listener.
 */
package com.sellenix.hotel.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.common.library.dialog.BaseDialog
import com.common.library.utils.DensityUtils
import com.sellenix.hotel.R

class ShareDialog(context: Context) : BaseDialog(context, R.style.alert_dialog)  {
    /**
     * Nullable; without a listener a tap on either share item still dismisses the dialog.
     */
    private var listener: ShareDialogClickListener? = null

    fun setOnDialogClickListener(listener: ShareDialogClickListener?) {
        this.listener = listener
    }

    fun getOnDialogClickListener(): ShareDialogClickListener? {
        return listener
    }

    interface ShareDialogClickListener {
        /**
         * Called with 0 for the friend item or 1 for the friend-circle item, never for cancel.
         */
        fun onShareDialogItemClick(index: Int)
    }

    private fun onShareFriendClick(view: View) {
        dismiss()
        listener?.onShareDialogItemClick(0)
    }

    private fun onShareCircleClick(view: View) {
        dismiss()
        listener?.onShareDialogItemClick(1)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun applyWindowStyle(context: Context) {
        super.applyWindowStyle(context)
        setSize(DensityUtils.getScreenWidth(), 0)
        setGravity(Gravity.BOTTOM)
        setWindowAnimation(R.style.AnimUp)
        val tvShareFriend = findViewById<TextView>(R.id.tv_share_friend)
        tvShareFriend.setOnClickListener {
            onShareFriendClick(it)
        }
        val tvShareFriendCircle = findViewById<TextView>(R.id.tv_share_friend_circle)
        tvShareFriendCircle.setOnClickListener {
            onShareCircleClick(it)
        }
        val cancel = findViewById<TextView>(R.id.cancel)
        cancel.setOnClickListener {
            onCancelClick(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }
}
