/*
 * Splash screen that starts the startup load. newInstance stores the force flag in the arguments
 * under "force", and onViewCreated passes it to StartupLoadingViewModel.
 */
package ru.zenvifen.startup_loading_feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.zenvifen.core_ui.BaseFragment

class SplashFragment : BaseFragment() {

    lateinit var viewModel: StartupLoadingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is fetched here so it is already set when onViewCreated calls load.
        viewModel = getViewModel(StartupLoadingViewModel::class.java)
        return inflater.inflate(R.layout.splash_fragment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was not created through newInstance, since arguments are then
        // null.
        viewModel.load(arguments!!.getBoolean("force"))
    }

    companion object {
        fun newInstance(forceFromRemote: Boolean): SplashFragment {
            val fragment = SplashFragment()
            val bundle = Bundle()
            bundle.putBoolean("force", forceFromRemote)
            fragment.arguments = bundle
            return fragment
        }
    }
}
