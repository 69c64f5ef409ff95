/*
 * Shrinks or stretches an image file in place to 640 pixels wide, keeping its aspect ratio, and
 * rewrites it as JPEG at quality 50.
 */
package app

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.FileOutputStream
import java.io.IOException

class ImageResizer() {

    private val maxWidth: Int = 640
    private val jpegQuality : Int = 50

    fun compressImage(imagePath: String) {

        var scaledBitmap : Bitmap? = null

        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888

        val bitmap = BitmapFactory.decodeFile(imagePath, options) ?: return
        // Opening the stream truncates the file, so it must come after the decode has read it.
        val out = FileOutputStream(imagePath)

        try {
            val width : Int = maxWidth
            // Keeps the aspect ratio, for example 1280 by 960 gives 960 * 640 / 1280 = 480.
            val height: Int = bitmap.height * width / bitmap.width
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        } catch (e: IOException) {
            scaledBitmap = bitmap
            e.printStackTrace()
        }
        finally {
            (scaledBitmap ?: bitmap).compress(Bitmap.CompressFormat.JPEG, jpegQuality, out)
            out.close()
        }
    }

}
