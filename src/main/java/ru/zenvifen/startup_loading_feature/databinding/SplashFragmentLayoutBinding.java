/*
 * Base type for the splash layout's binding, exposing its logo image, its top guideline and a
 * nullable StartupLoadingViewModel variable. Every inflate overload ends in inflateInternal with
 * R.layout.splash_fragment_layout, and bind casts the binding looked up for an existing view. Both
 * use the default component unless the caller passes one. The setter is left to the subclass,
 * which stores the value in mViewmodel, the field that getViewmodel returns.
 */
package ru.zenvifen.startup_loading_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.zenvifen.startup_loading_feature.R;
import ru.zenvifen.startup_loading_feature.StartupLoadingViewModel;

public abstract class SplashFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final Guideline topGuide;

  @Bindable
  protected StartupLoadingViewModel mViewmodel;

  protected SplashFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, Guideline topGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.topGuide = topGuide;
  }

  public abstract void setViewmodel(@Nullable StartupLoadingViewModel viewmodel);

  @Nullable
  public StartupLoadingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SplashFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no explicit component, the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashFragmentLayoutBinding>inflateInternal(inflater, R.layout.splash_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SplashFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back a root view attached to nothing; the caller
    // has to add it to a hierarchy.
    return ViewDataBinding.<SplashFragmentLayoutBinding>inflateInternal(inflater, R.layout.splash_fragment_layout, null, false, component);
  }

  public static SplashFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this type for this layout id; DataBinderMapperImpl
    // does so only when the view's tag is layout/splash_fragment_layout_0 and throws for any other
    // tag.
    return (SplashFragmentLayoutBinding)bind(component, view, R.layout.splash_fragment_layout);
  }
}
