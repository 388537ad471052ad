/*
 * Shows an image in a centered dialog and lets the user save it. The save button renders the
 * ImageView into a bitmap and writes it as a PNG to external storage on a new background thread.
 * On success, the file path is passed to handler, which runs on the thread that created the
 * dialog. There it inserts the image into the media store, asks the media scanner to index the
 * file and shows a success toast. Without the write-storage permission, pressing save only shows a
 * toast.
 */
package com.sellenix.hotel.widget

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.common.library.dialog.BaseDialog
import com.common.library.utils.DensityUtils
import com.common.library.utils.ToastUtils
import com.sellenix.hotel.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class SaveCustomPicDialog(context: Context) : BaseDialog(context, R.style.alert_dialog) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_save_custompic
    }

    override fun applyWindowStyle(context: Context) {
        super.applyWindowStyle(context)
        setSize(DensityUtils.getScreenWidth(), 0)
        setWindowAnimation(R.style.AnimUp)
        setGravity(Gravity.CENTER)
        setDismissible(false)
        findViewById<Button>(R.id.cancle_btn).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.save_btn).setOnClickListener {
            val permission = ContextCompat.checkSelfPermission(
                context,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast("请给予文件读写权限")
            } else {
                val iv = findViewById<ImageView>(R.id.show_customimg)
                val bitmap = captureView(iv)
                saveBitmap("savedimage", bitmap!!)
            }
        }
    }

    /**
     * Draws the view at its current laid-out size, so the view must already have a nonzero width
     * and height, or createBitmap throws.
     */
    fun captureView(v: View): Bitmap? {
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    /**
     * 直接写入本地
     */
    private val savedPath =
        Environment.getExternalStorageDirectory().absolutePath + File.separator + System.currentTimeMillis() + ".png"

    /**
     * The target path is fixed when the dialog is constructed, so every save from one instance
     * writes to the same file and replaces its contents.
     */
    fun saveBitmap(bitName: String?, bitmap: Bitmap) {
        val thread = Thread {
            val file = File(savedPath)
            try {
                file.createNewFile()
                val fileOutputStream = FileOutputStream(file)
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                // The path reaches the handler in message.obj, and handleMessage casts it back to
                // String.
                val message = Message.obtain()
                message.obj = file.path
                handler.sendMessage(message)
            } catch (e: IOException) {
                e.printStackTrace()
                handler.post { ToastUtils.showToast("保存失败") }
            }
        }
        thread.start()
    }

    /**
     * The no-argument Handler constructor binds this handler to the Looper of the thread that
     * constructs the dialog, so handleMessage and the posted toasts run on that thread.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val path = msg.obj as String
            val segments = path.split("/")
            // The last path segment is the file name, for example /dir/123.png gives 123.png, and
            // it is used as the media store title.
            val name = segments[segments.size - 1]
            try {
                MediaStore.Images.Media.insertImage(
                    this@SaveCustomPicDialog.context.applicationContext.contentResolver,
                    path,
                    name,
                    null
                )
            } catch (e: FileNotFoundException) {
                // A missing file is only logged; the scan broadcast and the success toast still
                // follow.
                e.printStackTrace()
            }
            this@SaveCustomPicDialog.context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://$path")
                )
            )
            ToastUtils.showToast("保存成功")
        }
    }

    // Accepts a title but does not show it.
    fun updateTitle(title: String) {
    }

}
