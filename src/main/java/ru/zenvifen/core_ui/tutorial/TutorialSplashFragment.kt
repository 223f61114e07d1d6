/*
 * Shows a full-width tutorial splash dialog. Its texts and button behaviour depend on a Type
 * passed in the arguments bundle. newInstance stores the Type under the "type" key, and
 * onViewCreated reads it back, so the fragment has to be built through newInstance. The Start
 * variant hides the hint; its button dismisses the splash and opens TutorialFragment. The End
 * variant shows the hint, and its button only dismisses.
 */
package ru.zenvifen.core_ui.tutorial

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import ru.zenvifen.core_ui.R

class TutorialSplashFragment: DialogFragment() {
    companion object {

        enum class Type {
            Start, End
        }

        /**
         * The enum Type is Serializable, so it can go into the arguments bundle, which is restored
         * when the fragment is recreated.
         */
        fun newInstance(type: Type): TutorialSplashFragment {
            return TutorialSplashFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("type", type)
                }
            }
        }

    }

    override fun getTheme(): Int {
        return R.style.TutorialDialogStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // With a transparent window background, only the inflated layout is drawn, not the theme's
        // default window background.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The layout is set in onStart because the dialog window exists by then; it spans the full
        // width and wraps the content height.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.tutorial_splash_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = view.findViewById<TextView>(R.id.title)
        val desc = view.findViewById<TextView>(R.id.desc)
        val hint = view.findViewById<TextView>(R.id.hint)
        val action = view.findViewById<TextView>(R.id.action)

        // If the fragment was created without newInstance, the arguments are null or lack the key,
        // and this line throws.
        when (arguments!!.getSerializable("type") as Type) {
            Type.Start -> {
                title.text = getString(R.string.tutorial_splash_start_title)
                desc.text = getString(R.string.tutorial_splash_start_desc)
                action.text = getString(R.string.tutorial_splash_start_btn)
                action.setOnClickListener {
                    dismiss()
                    // Uses the same fragment manager that showed this splash, read right after
                    // dismiss().
                    TutorialFragment().show(fragmentManager!!, null)
                }
                hint.visibility = View.GONE
            }
            Type.End -> {
                title.text = getString(R.string.tutorial_splash_end_title)
                desc.text = getString(R.string.tutorial_splash_end_desc)
                action.text = getString(R.string.tutorial_splash_end_btn)
                action.setOnClickListener {
                    dismiss()
                }
                hint.text = getString(R.string.tutorial_splash_end_hint)
                // Both branches set the hint's visibility, so each Type controls it whatever the
                // layout's default is.
                hint.visibility = View.VISIBLE
            }
        }
    }
}
