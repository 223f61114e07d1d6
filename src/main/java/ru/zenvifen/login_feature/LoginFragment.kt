/*
 * The login screen binds LoginViewModel to its layout and copies each edit of the code field into
 * codeObs. The secterBtn click lets the user pick a server through EndpointsUseCase, and the view
 * model's event opens WebLoginFragment as a child dialog. Subscriptions are held from onCreateView
 * until onDestroyView.
 */
package ru.zenvifen.login_feature

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.zenvifen.core_ui.BaseFragment
import ru.zenvifen.login_feature.databinding.LoginFragmentLayoutBinding
import ru.zenvifen.usecases.EndpointsUseCase

class LoginFragment : BaseFragment() {

    @Inject
    lateinit var endpointsUseCase: EndpointsUseCase

    private lateinit var viewModel: LoginViewModel

    private val disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model comes from BaseFragment's injected factory and is scoped to this
        // fragment, so a recreated view gets the same instance while the fragment lives.
        viewModel = getViewModel(LoginViewModel::class.java)
        val binding = LoginFragmentLayoutBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        binding.code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.codeObs.set(s.toString())
            }
        })
        // The hidden corner button offers the servers, the current one checked.
        binding.secterBtn.setOnClickListener {
            // The servers are read on every click, so the checked item follows the server chosen
            // last.
            val endpoints = endpointsUseCase.getEndpoints()
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.login_choose_endpoint)
                .setSingleChoiceItems(endpoints.endpoints, endpoints.currentIndex) { dialog, which ->
                    viewModel.endpointChosen(which)
                    // The dialog closes right after the pick, by which point the view model has
                    // stored the index and updated endpointServer.
                    dialog.dismiss()
                }
                .show()
        }
        // Only one event kind exists, so any item opens the web login, tagged webLogin in the
        // child manager.
        disposable.add(viewModel.uiStream.subscribe {
            WebLoginFragment().show(childFragmentManager, "webLogin")
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the container usable when the view is created again.
        disposable.clear()
    }
}
