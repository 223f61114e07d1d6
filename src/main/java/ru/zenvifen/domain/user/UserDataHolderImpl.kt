/*
 * Persists the user as the string from toGsonString under one preferences key and rebuilds it with
 * UserData.make.
 */
package ru.zenvifen.domain.user

import android.content.Context
import android.content.SharedPreferences

import ru.zenvifen.data.UserData

class UserDataHolderImpl(context: Context) : UserDataController.UserDataHolder {

    private val prefs: SharedPreferences

    init {
        prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    }

    override fun getPersistent(): UserData? {
        return prefs.getString("code", null)
            ?.let {
                // Stored text that UserData.make cannot parse yields null, as if no user had been
                // saved.
                try {
                    UserData.make(it)
                } catch (e: Exception) {
                    null
                }
            }
    }

    override fun savePersistent(userData: UserData?) {
        // Saving null writes a null string under the key, so the old value is not kept.
        userData?.let {
            prefs.edit()
                .putString("code", it.toGsonString())
                .apply()
        } ?: prefs.edit()
            .putString("code", null)
            .apply()
    }

}
