/*
 * Exposes the views of login_fragment_layout as typed final fields and holds the LoginViewModel
 * they display. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Both return the
 * concrete binding that the module's mapper chooses for this layout. setViewmodel is left to that
 * subclass, which also watches the model's observables and updates these views.
 */
package ru.zenvifen.login_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.zenvifen.login_feature.LoginViewModel;
import ru.zenvifen.login_feature.R;

public abstract class LoginFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText code;

  @NonNull
  public final TextView endpointTv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button loginSpecialBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View secterBtn;

  @NonNull
  public final Guideline topGuide;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel. It is null until a model
   * is set.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The subclass passes the view arguments from the slots that mapBindings filled.
   * _localFieldCount is how many observables the binding can track at once.
   */
  protected LoginFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText code, TextView endpointTv, Button loginBtn, Button loginSpecialBtn,
      ImageView logo, View secterBtn, Guideline topGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.endpointTv = endpointTv;
    this.loginBtn = loginBtn;
    this.loginSpecialBtn = loginSpecialBtn;
    this.logo = logo;
    this.secterBtn = secterBtn;
    this.topGuide = topGuide;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
    // to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the entry in the mapper's lookup table, or no binding class is
    // found for the inflated view.
    return ViewDataBinding.<LoginFragmentLayoutBinding>inflateInternal(inflater, R.layout.login_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<LoginFragmentLayoutBinding>inflateInternal(inflater, R.layout.login_fragment_layout, null, false, component);
  }

  @NonNull
  public static LoginFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout id with the expected root tag, the mapper returns
    // LoginFragmentLayoutBindingImpl. A view with any other tag makes the mapper throw.
    return (LoginFragmentLayoutBinding)bind(component, view, R.layout.login_fragment_layout);
  }
}
