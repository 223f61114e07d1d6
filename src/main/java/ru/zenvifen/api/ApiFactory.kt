/*
 * Builds the Retrofit ApiService used for server calls. Every request first passes an interceptor
 * that swaps in the scheme and host of the endpoint EndpointProvider selects at that moment, so
 * changing the endpoint affects later calls without rebuilding the service. A logging interceptor
 * runs next but is set to log nothing. Bodies are read by the scalars converter first, then by
 * ApiGsonConverterFactory.
 */
package ru.zenvifen.api

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiFactory(
    private val endpointProvider: EndpointProvider
) {

    fun create(): ApiService {
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(baseUrlInterceptor())
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE
        val client = clientBuilder
            .addInterceptor(logging)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(endpointProvider.endpoint)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(ApiGsonConverterFactory())
            .build()

        return retrofit.create(ApiService::class.java)
    }

    // Rewrites scheme and host of every request to the currently selected endpoint
    private fun baseUrlInterceptor() = Interceptor { chain ->
        val originalRequest = chain.request()
        val newBaseUrl = endpointProvider.endpoint.toHttpUrlOrNull()
        val newUrl = originalRequest.url
            .newBuilder()
            .scheme(newBaseUrl!!.scheme)
            .host(newBaseUrl.host)
            .build()
        val newRequest = originalRequest
            .newBuilder()
            .url(newUrl)
            .build()
        chain.proceed(newRequest)
    }
}
