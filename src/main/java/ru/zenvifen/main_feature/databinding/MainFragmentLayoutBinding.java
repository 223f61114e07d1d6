/*
 * Declares the typed binding for the main screen layout: final references to its thirteen views, a
 * bindable MainViewModel slot, and static factories that inflate or bind main_fragment_layout.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * shorter overloads pass DataBindingUtil's default component. The concrete subclass implements
 * setViewmodel. Callers obtain a binding from a factory and then hand it a model so the subclass
 * can push model state into the views.
 */
package ru.zenvifen.main_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.zenvifen.core_ui.tutorial.TutorialButton;
import ru.zenvifen.main_feature.CheckableImageButton;
import ru.zenvifen.main_feature.MainViewModel;
import ru.zenvifen.main_feature.R;

public abstract class MainFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraHost;

  @NonNull
  public final ImageButton cancelSearchBtn;

  @NonNull
  public final View dummyView;

  @NonNull
  public final CheckableImageButton flashBtn;

  @NonNull
  public final CoordinatorLayout messageHost;

  @NonNull
  public final TextView personsCount;

  @NonNull
  public final ImageView personsIcon;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageButton settingsBtn;

  @NonNull
  public final FrameLayout ticketsHost;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TutorialButton tutorialBtn;

  @NonNull
  public final ConstraintLayout uiHost;

  @Bindable
  protected MainViewModel mViewmodel;

  /**
   * Receives views the subclass has already located in the inflated hierarchy. _localFieldCount is
   * the number of observables the subclass will register, passed straight through to
   * ViewDataBinding.
   */
  protected MainFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cameraHost, ImageButton cancelSearchBtn, View dummyView,
      CheckableImageButton flashBtn, CoordinatorLayout messageHost, TextView personsCount,
      ImageView personsIcon, EditText searchField, ImageButton settingsBtn,
      FrameLayout ticketsHost, LinearLayout toolbar, TutorialButton tutorialBtn,
      ConstraintLayout uiHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraHost = cameraHost;
    this.cancelSearchBtn = cancelSearchBtn;
    this.dummyView = dummyView;
    this.flashBtn = flashBtn;
    this.messageHost = messageHost;
    this.personsCount = personsCount;
    this.personsIcon = personsIcon;
    this.searchField = searchField;
    this.settingsBtn = settingsBtn;
    this.ticketsHost = ticketsHost;
    this.toolbar = toolbar;
    this.tutorialBtn = tutorialBtn;
    this.uiHost = uiHost;
  }

  /**
   * The subclass stores the model, marks its bindings dirty and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

  @Nullable
  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates main_fragment_layout with the default component. When attachToRoot is true the views
   * are added to root; otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static MainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentLayoutBinding>inflateInternal(inflater, R.layout.main_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static MainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentLayoutBinding>inflateInternal(inflater, R.layout.main_fragment_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view came from
   * main_fragment_layout.
   */
  @NonNull
  public static MainFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFragmentLayoutBinding)bind(component, view, R.layout.main_fragment_layout);
  }
}
