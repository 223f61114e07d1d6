package ru.zenvifen.core_ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Injected when attached, so its view model factory is ready in onCreate and onCreateView, and
 * child fragments find their injector here.
 */
open class BaseFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Child fragments injected through AndroidSupportInjection reach this dispatcher by walking up
     * to their parent.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets both fields before any later lifecycle step reads
        // them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Call this only after onAttach, when viewModelFactory is set. The model is keyed by class in
     * this fragment's store.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T =
        ViewModelProviders.of(this, viewModelFactory).get(modelClass)
}
