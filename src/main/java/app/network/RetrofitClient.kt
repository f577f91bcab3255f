/*
 * Builds one Retrofit instance for a given base URL, on an OkHttp client with 30-second connect
 * and read timeouts, and hands out service implementations through create. Every request goes
 * through the header interceptor, which adds device, app name, version and device model headers,
 * and then through the logging interceptor.
 */
package app.network

import android.os.Build
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class RetrofitClient(baseUrl: String) {
    private val retrofit: Retrofit

    init {
        // Converter factories are tried in registration order, so ScalarsConverterFactory gets
        // first claim on each type and GsonConverterFactory only handles what
        // ScalarsConverterFactory declines.
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(createClient())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun createHeaderInterceptor(): Interceptor {
        return Interceptor {
            proceedWithHeaders(it)
        }
    }

    /**
     * addHeader appends rather than replaces, so a request that already carries one of these names
     * ends up sending both values.
     */
    private fun proceedWithHeaders(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder().apply {
            addHeader("device", "ANDROID")
            addHeader("appname", "vendorapp")
            addHeader("appver", "1.0")
            addHeader("devicename", Build.MODEL)
        }.build())
    }

    /**
     * Interceptors run in the order they are added, so the logging interceptor sees the headers
     * added above.
     */
    private fun createClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(createHeaderInterceptor())
            .addInterceptor(createLoggingInterceptor())
            .build()
    }

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        /** retrofit logging is turned off
         * */
        logging.level = HttpLoggingInterceptor.Level.NONE
        return logging
    }

    /**
     * Each call uses the same Retrofit instance built in init.
     */
    fun <T> create(apiServiceClass: Class<T>): T {
        return retrofit.create(apiServiceClass)
    }
}
