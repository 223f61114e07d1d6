/*
 * Outcome of one API call: parsed data, or the server's error text.
 */
package ru.zenvifen.api

sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Error(val serverError: String) : ApiResult<Nothing>()
}
