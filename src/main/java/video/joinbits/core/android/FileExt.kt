package video.joinbits.core.android

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import video.joinbits.core.log.asLog
import video.joinbits.core.log.log

/**
 * Saves the bitmap as image.png in this directory and returns a content Uri
 * for the cached images/image.png file, or null when the image can't be saved.
 */
fun File.getUriFromFile(context: Context, bitmap: Bitmap): Uri? {
    val path = this
    try {
        path.mkdirs()
        // Fixed file name, so each call overwrites the previous image.
        val out = FileOutputStream("$path/image.png")
        // PNG is lossless, so the quality argument has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.close()
    } catch (e: IOException) {
        log { e.asLog() }
        return null
    }
    val imageFile = File(File(context.cacheDir, "images"), "image.png")
    // The authority must match the FileProvider declared for the app.
    return FileProvider.getUriForFile(context, context.getString(video.joinbits.R.string.file_provider), imageFile)
}
