/*
 * Declares the typed binding for the settings layout: references to the endpoint text and the
 * logout button, a bindable SettingsViewModel slot, and static factories for
 * settings_fragment_layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, and the overloads without a component pass DataBindingUtil's default one.
 * setViewmodel is left abstract for the subclass that maps model values onto the views.
 */
package ru.zenvifen.main_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenvifen.main_feature.R;
import ru.zenvifen.main_feature.settings.SettingsViewModel;

public abstract class SettingsFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView endpointTv;

  @NonNull
  public final MaterialButton logoutBtn;

  /**
   * The model last passed to setViewmodel, null until then, and returned unchanged by
   * getViewmodel.
   */
  @Bindable
  protected SettingsViewModel mViewmodel;

  /**
   * Takes the two views already located by the subclass. _localFieldCount is the number of
   * observables the subclass registers.
   */
  protected SettingsFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView endpointTv, MaterialButton logoutBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endpointTv = endpointTv;
    this.logoutBtn = logoutBtn;
  }

  public abstract void setViewmodel(@Nullable SettingsViewModel viewmodel);

  @Nullable
  public SettingsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot decides whether the inflated views are added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static SettingsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentLayoutBinding>inflateInternal(inflater, R.layout.settings_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached.
   */
  @NonNull
  public static SettingsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentLayoutBinding>inflateInternal(inflater, R.layout.settings_fragment_layout, null, false, component);
  }

  /**
   * Wraps an existing view. The cast assumes it was inflated from settings_fragment_layout.
   */
  @NonNull
  public static SettingsFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsFragmentLayoutBinding)bind(component, view, R.layout.settings_fragment_layout);
  }
}
