package com.cynetor.migenteandroid.activity

import android.widget.Toast
import com.cynetor.migenteandroid.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.util.UUID

/**
 * Puts a profile photo into the photo storage (HTTP PUT to Constant.AMAZON_URL + AMAZON_BUCKET +
 * "/" + a new key) and hands its URL to the activity's uploadImage, which adds it to the profile.
 * When the upload fails, the progress is closed and the error shown. Returns the URL, or null.
 */
suspend fun uploadFileToAmazon(file: File?, activity: EditProfileActivity): String? {
    try {
        val url = withContext(Dispatchers.IO) {
            // A missing file fails inside the IO block, so it takes the same catch path as a
            // failed upload: the progress is closed, the message is shown and null is returned.
            if (file == null) {
                throw IOException("No photo to upload")
            }
            // The random UUID prefix gives each upload its own key, so two photos with the same
            // file name never overwrite each other.
            val url = Constant.AMAZON_URL + Constant.AMAZON_BUCKET + "/" + UUID.randomUUID() + "-" + file.name
            // An unknown extension falls back to a generic binary type instead of a null media
            // type.
            val type = MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream")
            val request = Request.Builder().url(url).put(RequestBody.create(type, file)).build()
            // use closes the response even when a non-success status throws.
            OkHttpClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("Upload failed: HTTP " + response.code())
                }
            }
            url
        }
        // Runs after withContext has returned, on the caller's context rather than on IO.
        activity.uploadImage(url)
        return url
    } catch (e: IOException) {
        Constant.dismissProgress()
        Toast.makeText(activity, "" + e.message, Toast.LENGTH_SHORT).show()
        return null
    }
}
