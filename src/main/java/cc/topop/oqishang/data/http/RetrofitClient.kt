/*
 * Builds the app's Retrofit API client with OkHttp timeouts, Gson bodies and RxJava2 call
 * adapters. apiService is built once, on first use, from the base URL at that moment.
 */
package cc.topop.oqishang.data.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the one ApiService. The base URL is ApiService.getBaseUrl() unless the system property
 * `api.base.url` names another server.
 */
object RetrofitClient {

    const val BASE_URL_PROPERTY = "api.base.url"

    /**
     * The property is read again on each access, but apiService keeps whatever value it saw first;
     * create builds a separate service for another URL.
     */
    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: ApiService.getBaseUrl()

    val apiService: ApiService by lazy { create(baseUrl) }

    fun create(baseUrl: String): ApiService {
        // Connecting and reading each give up after 15 seconds.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
