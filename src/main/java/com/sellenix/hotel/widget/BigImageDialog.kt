/*
 * Full-screen dialog that shows one remote image in a zoomable photo view. loadImage starts a
 * Glide preload of the URL and, through its request listener, puts the decoded drawable into
 * iv_photo when it arrives, or shows a "load failed" toast when loading fails. applyWindowStyle
 * sizes the window to the full screen width and height.
 */
package com.sellenix.hotel.widget

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.common.library.dialog.BaseDialog
import com.common.library.utils.DensityUtils
import com.common.library.utils.ToastUtils
import com.sellenix.hotel.R
import com.luck.picture.lib.photoview.PhotoView

class BigImageDialog(context: Context) : BaseDialog(context, R.style.alert_dialog) {
    override fun applyWindowStyle(context: Context) {
        super.applyWindowStyle(context)
        setSize(DensityUtils.getScreenWidth(), DensityUtils.getScreenHeight())

    }

    fun loadImage(imageUrl: String) {
        Glide.with(context).load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        ToastUtils.showToast("加载失败")
                        // Returning true tells Glide the failure is handled, so the preload target
                        // is not told of it.
                        return true
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        // The view is looked up when the image arrives, not when loadImage is
                        // called.
                        val iv = findViewById<PhotoView>(R.id.iv_photo)
                        iv.setImageDrawable(resource)
                        return true
                    }

                })
                .preload()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_show_big_image
    }
}
