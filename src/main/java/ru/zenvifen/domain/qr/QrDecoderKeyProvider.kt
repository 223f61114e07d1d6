/*
 * Finds the PEM key for a QR id among the current user's ticket types, giving null when there is
 * no user data or no matching type.
 */
package ru.zenvifen.domain.qr

import javax.inject.Inject
import ru.zenvifen.domain.user.UserDataController

class QrDecoderKeyProvider @Inject constructor(
        private val userDataController: UserDataController
) {

    fun getKey(reId: Long): String? = (userDataController.getUserData()?.ticketTypes
            ?.firstOrNull { it.reId == reId }
            ?.key)

}
