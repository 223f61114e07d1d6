/*
 * Passes the user presence check and the user data lookup straight to UserDataController.
 */
package ru.zenvifen.usecases

import javax.inject.Inject
import ru.zenvifen.domain.user.UserDataController

class GetUserUseCase @Inject constructor(
    private val userDataController: UserDataController
) {
    fun hasUser() = userDataController.hasUser()
    fun getUser() = userDataController.getUserData()
}
