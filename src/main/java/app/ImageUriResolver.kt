/*
 * Copies an image picked through an intent into the MediaStore and returns the stored file's path.
 * saveImageFromIntent takes the source name and bytes through the ContentResolver, decodes a
 * bitmap, inserts it, reads the new row's data column via queryColumn and passes that path to
 * ImageResizer. NullPointerException and FileNotFoundException are recorded in Crashlytics and
 * yield null; other exceptions propagate.
 */
package app

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.FileNotFoundException

object ImageUriResolver {

    /**
     * Milliseconds since the epoch as decimal text; used as the image name when the provider
     * reports none.
     */
    private fun currentTimestamp(): String = System.currentTimeMillis().toString()

    private fun getDisplayName(
        uri: Uri,
        contentResolver: ContentResolver
    ): String? = queryColumn(uri, OpenableColumns.DISPLAY_NAME, contentResolver)

    private fun getDataPath(
        uri: Uri,
        contentResolver: ContentResolver
    ): String? = queryColumn(uri, MediaStore.Images.ImageColumns.DATA, contentResolver)

    /**
     * Returns null when the provider gives no cursor, no row or lacks the column. The cursor is
     * closed before each return.
     */
    @SuppressLint("Recycle")
    private fun queryColumn(
        uri: Uri,
        columnName: String,
        contentResolver: ContentResolver
    ): String? {
        val cursor = contentResolver.query(uri, arrayOf(columnName), null, null, null) ?: return null
        val hasRow = cursor.moveToFirst()
        val index = cursor.getColumnIndex(columnName)
        if (!hasRow || index == -1) {
            cursor.close()
            return null
        }
        val value = cursor.getString(index)
        cursor.close()
        return value
    }

    fun saveImageFromIntent(
        selectedImageData: Intent,
        contentResolver: ContentResolver
    ): String? {
        return try {
            val uri = selectedImageData.data!!
            val imageName = getDisplayName(uri, contentResolver) ?: currentTimestamp()

            val inputStream = contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            // A null stream from openInputStream ends up here as a NullPointerException, caught
            // below.
            inputStream!!.close()

            // The title gets a TMP suffix; the returned string is the new entry's content URI.
            val path = MediaStore.Images.Media.insertImage(
                contentResolver,
                bitmap,
                imageName + "TMP",
                ""
            )
            val savedUri = Uri.parse(path)
            // Returns null without logging when the inserted row has no data path.
            val dataPath = getDataPath(savedUri, contentResolver) ?: return null

            ImageResizer().compressImage(dataPath)
            dataPath
        } catch (exception: NullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            null
        } catch (e: FileNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }
}
