/*
 * Wraps the given Gson in a Retrofit converter factory, so calls use its settings.
 */
package converter

import com.google.gson.Gson
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

object ConverterFactoryUtil {

    fun create(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)
}
