/*
 * Retrofit asks this factory for converters, and both kinds share one Gson instance: response
 * bodies are claimed only when the declared type's raw class is ApiResult, and request bodies are
 * handed to Gson's own factory.
 */
package ru.zenvifen.api

import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Reads every ApiResult response through ApiResponseStubConverter and writes request bodies as
 * JSON.
 */
class ApiGsonConverterFactory : Converter.Factory() {
    private val gson = Gson()
    private val gsonFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // A generic type such as ApiResult<Foo> is compared by its raw class, so the match ignores
        // every type argument.
        val rawType = if (type is ParameterizedType) type.rawType else type
        // Returning null lets Retrofit try the next registered factory for every other response
        // type.
        return if (rawType == ApiResult::class.java) ApiResponseStubConverter(gson, type) else null
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
