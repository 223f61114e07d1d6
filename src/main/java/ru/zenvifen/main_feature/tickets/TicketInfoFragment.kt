/*
 * Dialog that shows one ticket and lets the user check it in or undo the check-in. The ticket id
 * comes from arguments set by newInstance. onViewCreated first subscribes to the view model's
 * uiStream and then asks it to load. It reacts to events by toggling a nested questions fragment
 * or setting the CheckinButton state. Clicks go back to the view model, so the button changes only
 * when a new TicketLoaded arrives.
 */
package ru.zenvifen.main_feature.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import io.reactivex.disposables.CompositeDisposable
import ru.zenvifen.core_ui.BaseDialogFragment
import ru.zenvifen.main_feature.R
import ru.zenvifen.main_feature.databinding.TicketInfoFragmentLayoutBinding
import ru.zenvifen.main_feature.questions.QuestionsFragment

class TicketInfoFragment : BaseDialogFragment() {

    private lateinit var viewModel: TicketInfoViewModel

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.TicketInfoDialog)
        // Assigned once per fragment instance, so a recreated view binds and subscribes to the
        // same view model.
        viewModel = getViewModel(TicketInfoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = TicketInfoFragmentLayoutBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val checkinBtn = view.findViewById<CheckinButton>(R.id.tempToggleBtn)
        // Throws if the fragment was created without arguments, and newInstance always supplies
        // them.
        val ticketId = arguments!!.getLong(TICKET_ID)

        disposable.add(viewModel.uiStream.subscribe {
            when (it) {
                is TicketInfoViewModel.UIEvent.ShowMoreInfo -> {
                    // Acts as a toggle. The first ShowMoreInfo adds a QuestionsFragment into
                    // questionsHost, the second removes it, and the third adds a new one.
                    val fragment = childFragmentManager.findFragmentById(R.id.questionsHost)
                    if (fragment != null) {
                        childFragmentManager.beginTransaction().remove(fragment).commit()
                    } else {
                        childFragmentManager.beginTransaction().replace(R.id.questionsHost, QuestionsFragment.newInstance(ticketId)).commit()
                    }
                }
                is TicketInfoViewModel.UIEvent.TicketLoaded -> {
                    val ticket = it.ticket
                    // If the view model disallows check-in, the button is disabled whatever
                    // checkedIn says.
                    if (viewModel.isAllowCheckin(ticket)) {
                        if (ticket.checkedIn) {
                            // checkedInAt must be non-null for a checked-in ticket. It is
                            // multiplied by 1000 to give milliseconds, so 1700 becomes 1700000.
                            checkinBtn.setStateChecked(ticket.checkedInAt!! * 1000)
                        } else {
                            checkinBtn.setStateUnChecked()
                        }
                    } else {
                        checkinBtn.setStateDisabled()
                    }
                }
            }
        })

        // Subscribing before this call lets events emitted during load reach the handler, even if
        // the stream does not replay earlier items.
        viewModel.load(ticketId = ticketId)

        checkinBtn.checkinClickListener = { viewModel.checkinClicked(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends this view's subscription; a recreated view subscribes again in onViewCreated.
        disposable.clear()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full width while its height follows its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        const val TICKET_ID = "ticketId"

        fun newInstance(ticketId: Long): TicketInfoFragment {
            val fragment = TicketInfoFragment()
            val bundle = Bundle()
            bundle.putLong(TICKET_ID, ticketId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
