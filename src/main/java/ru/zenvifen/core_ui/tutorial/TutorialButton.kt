/*
 * Each click builds a new start-type splash and shows it, with no tag, in the support fragment
 * manager of whatever activity hosts the button.
 */
package ru.zenvifen.core_ui.tutorial

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.google.android.material.button.MaterialButton

/**
 * Toolbar button that opens the tutorial's start splash.
 */
class TutorialButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs) {

    init {
        setOnClickListener {
            TutorialSplashFragment.newInstance(TutorialSplashFragment.Companion.Type.Start)
                .show(activity().supportFragmentManager, null)
        }
    }

    private fun activity(): FragmentActivity {
        var context = context
        // A view's context may be wrapped, for example by a theme wrapper, so base contexts are
        // unwrapped until the FragmentActivity is reached.
        while (context !is FragmentActivity) context = (context as ContextWrapper).baseContext
        return context
    }
}
