/*
 * Passes endpoint selection through to the endpoint provider: a snapshot of the current index,
 * current endpoint and full list, a setter for the selected index, and the login endpoint.
 */
package ru.zenvifen.usecases

import javax.inject.Inject
import ru.zenvifen.api.EndpointProvider

class EndpointsUseCase @Inject constructor(
    private val endpointProvider: EndpointProvider
) {

    fun getEndpoints(): EndpointsInfo {
        // The index and endpoint string are read at call time and do not follow later setEndpoint
        // calls.
        return EndpointsInfo(
            endpointProvider.currentEndpoint,
            endpointProvider.endpoint,
            endpointProvider.endpoints
        )
    }

    fun setEndpoint(index: Int) {
        endpointProvider.currentEndpoint = index
    }

    fun getLoginEndpoint(): String {
        return endpointProvider.loginEndpoint
    }

    class EndpointsInfo(val currentIndex: Int, val currentEndpoint: String, val endpoints: Array<String>)
}
