package ru.zenvifen.main_feature

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import io.reactivex.disposables.CompositeDisposable
import ru.zenvifen.core_ui.BaseFragment
import ru.zenvifen.main_feature.camera.CameraFragment
import ru.zenvifen.main_feature.databinding.MainFragmentLayoutBinding
import ru.zenvifen.main_feature.settings.SettingsFragment
import ru.zenvifen.main_feature.snackbar.MessageSnackBar
import ru.zenvifen.main_feature.tickets.TicketsFragment

/**
 * The camera under a toolbar; the focused search field opens the ticket list over it.
 */
class MainFragment : BaseFragment() {

    private lateinit var viewModel: MainViewModel

    private lateinit var binding: MainFragmentLayoutBinding

    private val disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = getViewModel(MainViewModel::class.java)
        binding = MainFragmentLayoutBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.cameraHost, CameraFragment()).commit()
        }

        binding.searchField.setOnFocusChangeListener { _, hasFocus ->
            viewModel.focusChanged(hasFocus)
            showTickets(hasFocus)
        }
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchUpdated(s.toString())
            }
        })

        disposable.add(viewModel.uiEvents.subscribe {
            when (it) {
                is MainViewModel.UIEvent.EventResultEvent ->
                    MessageSnackBar.make(binding.messageHost, it.eventResult).show()
                is MainViewModel.UIEvent.ShowSettings ->
                    SettingsFragment().show(childFragmentManager, "settings")
                is MainViewModel.UIEvent.CancelClicked -> {
                    binding.searchField.setText("")
                    // Focus moves to the empty view, which closes the ticket list.
                    binding.dummyView.requestFocus()
                    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(binding.searchField.windowToken, 0)
                }
            }
        })
    }

    private fun showTickets(show: Boolean) {
        val tickets = childFragmentManager.findFragmentById(R.id.ticketsHost)
        if (show && tickets == null) {
            childFragmentManager.beginTransaction().replace(R.id.ticketsHost, TicketsFragment()).commitNow()
        } else if (!show && tickets != null) {
            childFragmentManager.beginTransaction().remove(tickets).commitNowAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable.clear()
    }
}
