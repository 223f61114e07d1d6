/*
 * Turns a response body into an ApiResult. The body is parsed as a JSON tree, and a non-object top
 * level throws RuntimeException. An "error" member yields Error with its text, and otherwise the
 * whole object is read as the declared result type.
 */
package ru.zenvifen.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import okhttp3.ResponseBody
import retrofit2.Converter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class ApiResponseStubConverter(val gson: Gson, val type: Type) : Converter<ResponseBody, ApiResult<*>> {

    override fun convert(value: ResponseBody): ApiResult<*> {
        val jsonResponse = value.use { gson.fromJson(it.charStream(), JsonElement::class.java) }
        val response = if (jsonResponse.isJsonObject) jsonResponse.asJsonObject
        else throw RuntimeException("Unknown api response format")

        val error = response["error"]
        return if (error != null) {
            ApiResult.Error(error.asString)
        } else {
            // For a declared ApiResult<Tickets>, the type is parameterized and Tickets is
            // deserialized, while a non-parameterized type gives Success(null).
            when (type) {
                is ParameterizedType -> {
                    val apiResult: Any = gson.fromJson(response, type.actualTypeArguments[0])
                    ApiResult.Success(apiResult)
                }
                else -> ApiResult.Success(null)
            }
        }
    }

}
