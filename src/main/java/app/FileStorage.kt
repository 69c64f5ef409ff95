/*
 * Saves and loads one Java-serialized object per file in the app's private file storage.
 * FileNotFoundException and other IOException failures are recorded to Crashlytics and swallowed,
 * so readObject then returns null and writeObject returns normally.
 */
package app

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object FileStorage {
    fun <T> readObject(fileName: String?, context: Context): T? {
        try {
            val fileIn = context.openFileInput(fileName)
            fileIn.use {
                val inStream = ObjectInputStream(fileIn)
                @Suppress("UNCHECKED_CAST")
                val result = inStream.readObject() as T
                inStream.close()
                return result
            }
        } catch (e: FileNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return null
    }

    fun <T> writeObject(fileName: String?, value: T, context: Context) {
        try {
            // MODE_PRIVATE replaces any existing file of the same name.
            val fileOut = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            fileOut.use {
                val outStream = ObjectOutputStream(fileOut)
                outStream.apply {
                    writeObject(value)
                    close()
                }
            }
        } catch (e: FileNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
