/*
 * Retrofit declarations for the four POST calls. Each path is relative to the base URL, and each
 * reply is delivered as a Single of ApiResult. Sync sends the code in the X-Code header with a
 * serialized body, while the other three are form-encoded with the code as a field.
 */
package ru.zenvifen.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import ru.zenvifen.data.Questions
import ru.zenvifen.data.SyncRequest
import ru.zenvifen.data.SyncResult
import ru.zenvifen.data.Tickets
import ru.zenvifen.data.UserData

interface ApiService {

    @POST("sync")
    fun syncEvent(
        @Header("X-Code") code: String,
        @Body request: SyncRequest
    ): Single<ApiResult<SyncResult>>

    /**
     * When a caller omits client_timestamp, Kotlin fills it at call time with the current
     * milliseconds divided by 1000, so the server receives whole seconds.
     */
    @FormUrlEncoded
    @POST("tickets")
    fun allTicketsTill(
        @Field("code") code: String,
        @Field("changes_from") fromTimestamp: Long,
        @Field("changes_till") tillTimestamp: Long,
        @Field("client_timestamp") timeStamp: Long = System.currentTimeMillis() / 1000
    ): Single<ApiResult<Tickets>>

    /**
     * Posts to "member", with the ticket id sent as reg_id.
     */
    @FormUrlEncoded
    @POST("member")
    fun questions(
        @Field("code") code: String,
        @Field("reg_id") ticketId: Long
    ): Single<ApiResult<Questions>>

    @FormUrlEncoded
    @POST("login")
    fun login(
        @Field("code") code: String,
        @Field("client_timestamp") timeStamp: Long = System.currentTimeMillis() / 1000
    ): Single<ApiResult<UserData>>
}
