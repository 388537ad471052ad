/*
 * Bottom-anchored picker that offers a camera row, an album row and a cancel button, and reports
 * the chosen source to one registered listener as an index. applyWindowStyle sets the window to
 * the full screen width, puts it at the bottom with the upward animation, and wires the three
 * views' clicks to private handlers. Each handler dismisses the dialog first. The two source
 * handlers then pass 0 for camera or 1 for album, while cancel reports nothing.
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

class AvatarDialog(context: Context) : BaseDialog(context, R.style.alert_dialog)  {
    /**
     * Nullable; with no listener set, picking a source still closes the dialog but notifies
     * nobody.
     */
    private var listener: AvatarDialogClickListener? = null

    fun setOnDialogClickListener(listener: AvatarDialogClickListener?) {
        this.listener = listener
    }

    fun getOnDialogClickListener(): AvatarDialogClickListener? {
        return listener
    }

    interface AvatarDialogClickListener {
        fun onAvatarSourceSelected(index: Int)
    }

    private fun onCameraClick(view: View) {
        dismiss()
        listener?.onAvatarSourceSelected(0)
    }

    private fun onAlbumClick(view: View) {
        dismiss()
        listener?.onAvatarSourceSelected(1)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun applyWindowStyle(context: Context) {
        super.applyWindowStyle(context)
        setSize(DensityUtils.getScreenWidth(), 0)
        setGravity(Gravity.BOTTOM)
        setWindowAnimation(R.style.AnimUp)
        val tvCamera = findViewById<LinearLayout>(R.id.tv_camera)
        tvCamera.setOnClickListener {
            onCameraClick(it)
        }
        val tvAlbum = findViewById<LinearLayout>(R.id.tv_album)
        tvAlbum.setOnClickListener {
            onAlbumClick(it)
        }
        val cancel = findViewById<TextView>(R.id.cancel_dialog)
        cancel.setOnClickListener {
            onCancelClick(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_avatar
    }
}
