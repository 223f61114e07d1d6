package ru.zenvifen.core_ui

/**
 * Screen navigation of the app; AppActivity does the fragment transactions.
 */
interface Router {
    fun navigateToLogin()
    /**
     * LoginViewModel passes true right after a successful sign-in.
     */
    fun navigateToStartupLoading(forceFromRemote: Boolean)
    fun navigateToMainFragment()
}
