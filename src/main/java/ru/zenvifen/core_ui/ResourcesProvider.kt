package ru.zenvifen.core_ui

import android.content.Context
import androidx.annotation.StringRes

/**
 * Gives view models the app's strings without holding an Activity.
 */
class ResourcesProvider(private val context: Context) {
    /**
     * The args are spread into the format overload and fill the string's placeholders in order.
     */
    fun getString(@StringRes id: Int, vararg args: Any): String = context.getString(id, *args)
}
