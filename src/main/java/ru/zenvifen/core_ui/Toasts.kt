package ru.zenvifen.core_ui

import android.content.Context
import android.widget.Toast

/**
 * The toast uses the long duration. The context supplies its resources and window token.
 */
fun toast(message: String, context: Context) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

/**
 * Shows the error's message, or its class name when it has none.
 */
fun toast(error: Throwable, context: Context) {
    toast(error.message ?: error.javaClass.simpleName, context)
}
