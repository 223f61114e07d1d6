/*
 * Shows the settings screen as a bottom sheet dialog whose layout is driven by data binding.
 * onCreate injects the fragment's fields through Dagger and then obtains a SettingsViewModel from
 * the injected factory. onCreateView inflates the binding and hands it that view model. Through
 * HasAndroidInjector the fragment also exposes its injected DispatchingAndroidInjector to anything
 * that asks it for injection.
 */
package ru.zenvifen.main_feature.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.zenvifen.main_feature.R
import ru.zenvifen.main_feature.databinding.SettingsFragmentLayoutBinding

class SettingsFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewmodel: SettingsViewModel

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before viewModelFactory is read below, otherwise the lateinit field
        // throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned on recreation until
        // the fragment is finally destroyed.
        viewmodel = ViewModelProviders.of(this, viewModelFactory)
            .get(SettingsViewModel::class.java)
    }

    /**
     * The dialog is built with this style instead of the default bottom sheet theme.
     */
    override fun getTheme(): Int = R.style.SettingsBottomSheetStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog attaches the returned root itself.
        val binding = SettingsFragmentLayoutBinding.inflate(inflater, container, false)
            .also {
                // Binding expressions in the layout read and call this view model.
                it.viewmodel = viewmodel
            }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }
}
