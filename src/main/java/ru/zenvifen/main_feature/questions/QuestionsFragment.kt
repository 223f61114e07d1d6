/*
 * Shows one ticket's registration answers, each under its question, for the ticket id that
 * newInstance stores in the fragment's arguments. Once the view exists, it asks QuestionsUseCases
 * for the answers on the io scheduler and builds the rows on the main thread. Each answer becomes
 * one inflated item, appended to the questionsList LinearLayout in the order received. A file
 * answer gets its web addresses made clickable, while a text answer is shown as it is. The
 * subscription lives in a CompositeDisposable that is cleared when the view is destroyed.
 */
package ru.zenvifen.main_feature.questions

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.zenvifen.core_ui.BaseFragment
import ru.zenvifen.data.QuestionType
import ru.zenvifen.main_feature.R
import ru.zenvifen.usecases.QuestionsUseCases

/**
 * The registration answers of one ticket, each under its question.
 */
class QuestionsFragment : BaseFragment() {

    /**
     * Must be set before onViewCreated runs; reading a lateinit property before assignment throws.
     */
    @Inject
    lateinit var questionsUseCases: QuestionsUseCases

    /**
     * Cleared rather than disposed in onDestroyView, so the same composite can take the
     * subscription of a view created again later.
     */
    private val disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.questions_fragment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val questionsList = view.findViewById<LinearLayout>(R.id.questionsList)
        // The double bang throws if the fragment was built without arguments; newInstance always
        // sets them. A missing key would read as 0.
        disposable.add(
            questionsUseCases.getAnswers(arguments!!.getLong(TICKET_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { answers ->
                    answers.forEach {
                        val item = layoutInflater.inflate(R.layout.question_item_layout, questionsList, false)
                        item.findViewById<TextView>(R.id.question).text = it.question
                        val answer = item.findViewById<TextView>(R.id.answer)
                        when (val type = it.questionType) {
                            is QuestionType.Text -> answer.text = type.text
                            is QuestionType.File -> {
                                answer.text = type.text
                                // The links are added after the text is set, because setting the
                                // text again would drop them.
                                Linkify.addLinks(answer, Linkify.WEB_URLS)
                            }
                        }
                        questionsList.addView(item)
                    }
                }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops a late result from inflating rows into a view that is already gone.
        disposable.clear()
    }

    companion object {
        private const val TICKET_ID = "ticketId"

        /**
         * Stores the id under TICKET_ID, the key onViewCreated reads back.
         */
        fun newInstance(ticketId: Long): QuestionsFragment {
            val fragment = QuestionsFragment()
            val bundle = Bundle()
            bundle.putLong(TICKET_ID, ticketId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
