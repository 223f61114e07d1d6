package ru.zenvifen.domain

import android.util.Log
import io.reactivex.Single
import java.net.InetSocketAddress
import java.net.Socket
import javax.inject.Inject

class InternetChecker @Inject constructor() {

    // Connectivity is probed by opening a TCP connection to a public DNS server; the system
    // properties checkin.internetCheckHost and checkin.internetCheckPort point it elsewhere
    fun hasInternet(): Single<Boolean> = Single.fromCallable {
        try {
            Socket().use { socket ->
                socket.connect(
                    InetSocketAddress(
                        System.getProperty("checkin.internetCheckHost", "8.8.8.8"),
                        Integer.getInteger("checkin.internetCheckPort", 53)
                    ), 1500
                )
            }
            true
        } catch (e: Exception) {
            Log.e(TAG, "No internet connection: $e")
            false
        }
    }

    companion object {
        private const val TAG = "InternetChecker"
    }
}
