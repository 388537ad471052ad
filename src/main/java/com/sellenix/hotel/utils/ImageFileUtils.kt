/*
 * Turns local image paths into files ready for use, converting WebP pictures to PNG first.
 * loadImageFile checks the file header with isWebp. Other images go straight back as files, while
 * WebP ones are loaded as bitmaps into ImageSaveTarget, which writes them out through
 * saveBitmapAsPng under a random, time-stamped name. loadFiles runs loadImageFile for every path
 * and hands over the collected files once each path has answered.
 */
package com.sellenix.hotel.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.common.library.utils.ToastUtils
import storage.PathProvider
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random

object ImageFileUtils {

    private const val SOURCES = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890"

    /**
     * Each of the length characters is picked on its own, so length 5 over the 62 SOURCES
     * characters gives one of 62^5 strings.
     */
    private fun generateRandomString(random: Random, characters: String, length: Int): String = CharArray(length) { characters[random.nextInt(characters.length)] }.joinToString("")

    fun isWebp(filePath: String): Boolean {
        // 传入某个文件路径
        val file = File(filePath)
        val options = BitmapFactory.Options()
        // Only the header is read, so no pixel memory is used; a file that can't be decoded leaves
        // outMimeType null and yields false.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options)
        if ("image/webp" == options.outMimeType) {
            // options.outMimeType会返回文件的格式,这个如果是webp的话,表示是webp格式的图片
            return true
        }
        return false
    }

    fun saveBitmapAsPng(bitmap: Bitmap, fileName: String, context: Context): File? {
        val filePath = PathProvider.getSaveDir(context)
        val file = File(filePath, fileName)

        // Deleting an existing file first means a repeated name overwrites the earlier picture.
        if (file.exists()) file.delete()

        try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            // The stream is flushed and closed either way; a failed compression returns no file.
            val isSuccess = bos.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return if (isSuccess) file else null
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast("失败")
            return null
        }
    }

    fun loadImageFile(context: Context,path: String,onTransition: ((File?) -> Unit)) {
        if (isWebp(path)) {
            ImageUtils.loadBitmapInto(path, ImageSaveTarget(onTransition,context))
        } else {
            onTransition(File(path))
        }
    }

    fun loadFiles(context: Context, paths: List<String>, onTransition: ((List<File>) -> Unit)) {
        // Callbacks for plain paths run at once inside loadImageFile, so results can arrive in a
        // different order from paths.
        var count = 0
        val files = mutableListOf<File>()
        // All paths load at once; the callback fires after the last one finishes
        for (path in paths) {
            loadImageFile(context, path) { file ->
                count++
                if (file != null) files.add(file)
                // With an empty paths list no load answers, so onTransition is never called; the
                // list handed over can be shorter than paths when some loads give no file.
                if (count == paths.size) {
                    onTransition(files)
                }
            }
        }
    }

    private class ImageSaveTarget(val onTransition: ((File?) -> Unit),val context: Context) : CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Random letters plus the current milliseconds keep names apart, e.g.
            // source_webp_aB3xZ_<millis>.png, which matters because saveBitmapAsPng deletes any
            // file with the same name.
            val fileName = "source_webp_${generateRandomString(Random, SOURCES, 5)}_${System.currentTimeMillis()}.png"
            onTransition.invoke(saveBitmapAsPng(resource, fileName, context))
        }

        override fun onLoadCleared(placeholder: Drawable?) {}

        // A picture that can't be decoded answers with no file, so loadFiles still counts it.
        override fun onLoadFailed(errorDrawable: Drawable?) = onTransition.invoke(null)
    }

}
