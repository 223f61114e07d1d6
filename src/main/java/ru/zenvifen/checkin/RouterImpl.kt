/*
 * Forwards each Router navigation call unchanged to routerBridge, which must be assigned before
 * the first call, or the lateinit access throws UninitializedPropertyAccessException.
 */
package ru.zenvifen.checkin

import javax.inject.Inject

import ru.zenvifen.core_ui.Router

class RouterImpl @Inject constructor() : Router {
    lateinit var routerBridge: Router
    override fun navigateToLogin() {
        routerBridge.navigateToLogin()
    }

    override fun navigateToStartupLoading(forceFromRemote: Boolean) {
        routerBridge.navigateToStartupLoading(forceFromRemote)
    }

    override fun navigateToMainFragment() {
        routerBridge.navigateToMainFragment()
    }
}
