/*
 * The page index lives in a field, and only the next button moves it. Both ways out, passing the
 * last page or cancelling the dialog, show the end splash in the parent fragment manager rather
 * than in this dialog's own.
 */
package ru.zenvifen.core_ui.tutorial

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.zenvifen.core_ui.R

/**
 * Walks through the main screen's use one page at a time; when it is closed the end splash shows.
 */
class TutorialFragment : DialogFragment() {

    /**
     * Index into tutorial_pages, starting at the first page. It is not saved, so a recreated
     * dialog starts over.
     */
    private var page = 0

    override fun getTheme(): Int = R.style.TutorialDialogStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tutorial_fragment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pages = resources.getStringArray(R.array.tutorial_pages)
        val text = view.findViewById<TextView>(R.id.tutorialText)
        val next = view.findViewById<Button>(R.id.tutorialNext)
        text.text = pages[page]
        next.setOnClickListener {
            // Pre-increment: with 3 pages, clicks move the index 0→1→2, and the third click makes
            // it 3, which equals the size and closes the dialog.
            if (++page < pages.size) {
                text.text = pages[page]
            } else {
                dismiss()
                showEnd()
            }
        }
    }

    /**
     * A back press or outside tap cancels the dialog without going through the button, so the end
     * splash is shown here as well.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        showEnd()
    }

    private fun showEnd() {
        TutorialSplashFragment.newInstance(TutorialSplashFragment.Companion.Type.End)
            .show(parentFragmentManager, null)
    }
}
