/*
 * Holds the server endpoints and the index of the selected one, saved in private shared
 * preferences so the choice survives restarts. The login endpoint list is read with the same
 * index.
 */
package ru.zenvifen.api

import android.content.Context

class EndpointProvider(context: Context) {

    private val prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    val endpoints: Array<String> = context.resources.getStringArray(R.array.zenvifen_endpoints)
    val loginEndpoints = context.resources.getStringArray(R.array.zenvifen_login_endpoints)
    var currentEndpoint: Int = 0
        set(value) {
            // Clamps into range, so with 3 endpoints a value of 5 becomes 2 and -1 becomes 0.
            field = Math.min(Math.max(value, 0), endpoints.size - 1)
            prefs.edit().putInt("currentEndpoint", field).apply()
        }

    val endpoint: String
        get() = endpoints[currentEndpoint]

    /**
     * Uses the index clamped against endpoints, so loginEndpoints needs at least as many entries.
     */
    val loginEndpoint: String
        get() = loginEndpoints[currentEndpoint]

    init {
        // Goes through the setter, which clamps the stored value and writes it back.
        currentEndpoint = prefs.getInt("currentEndpoint", 0)
    }
}
