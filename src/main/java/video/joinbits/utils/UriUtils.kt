/*
 * Reads the content behind a Uri into memory and wraps it as a multipart form part with an
 * image/jpeg body, using the given name as both the field name and the file name.
 */
package video.joinbits.utils

import android.content.ContentResolver
import android.net.Uri
import java.io.FileNotFoundException
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object UriUtils {
    @Throws(FileNotFoundException::class)
    fun convertUriToMultipart(
        uri: Uri,
        name: String,
        contentResolver: ContentResolver?,
    ): MultipartBody.Part? {
        // Returns null when no resolver is given or openInputStream yields null; use closes the
        // stream after all bytes are read.
        contentResolver?.openInputStream(uri)?.use {
            return convertUriToMultipart(it, name)
        }
        return null
    }

    private fun convertUriToMultipart(
        inputStream: InputStream,
        name: String,
    ): MultipartBody.Part {
        return MultipartBody.Part.createFormData(
            name,
            name,
            getRequestBody(inputStream)
        )
    }

    private val mediaType: MediaType
        get() = "image/jpeg".toMediaType()

    private fun getRequestBody(inputStream: InputStream): RequestBody {
        return inputStream.readBytes().toRequestBody(mediaType)
    }
}
