/*
 * Builds an OkHttpClient: CacheInterceptorBuilder prepares the builder, then HeaderInterceptor is
 * appended before build.
 */
package app.di2

import app.api.CacheInterceptorBuilder
import app.api.HeaderInterceptor
import okhttp3.OkHttpClient

object HttpClientProvider {
    fun provideOkHttpClient(): OkHttpClient {
        val builder = CacheInterceptorBuilder.create(OkHttpClient.Builder()).build()
        builder.addInterceptor(HeaderInterceptor())

        return builder.build()
    }
}
