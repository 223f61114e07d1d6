/*
 * Declares the typed binding for the ticket info layout: public references to nine views, among
 * them a CheckinButton and a FrameLayout host, plus a bindable TicketInfoViewModel slot. Static
 * factories inflate ticket_info_fragment_layout or bind an existing view through ViewDataBinding,
 * and the shorter overloads supply DataBindingUtil's default component. Assigning a model goes
 * through the abstract setViewmodel, whose subclass decides how model values reach the views.
 */
package ru.zenvifen.main_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.zenvifen.main_feature.R;
import ru.zenvifen.main_feature.tickets.CheckinButton;
import ru.zenvifen.main_feature.tickets.TicketInfoViewModel;

public abstract class TicketInfoFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dirtyFlag;

  @NonNull
  public final TextView email;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final Button moreInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout questionsHost;

  @NonNull
  public final TextView someIds;

  @NonNull
  public final CheckinButton tempToggleBtn;

  @NonNull
  public final TextView ticketName;

  /**
   * Holds the last model given to setViewmodel. It is null before the first call, and getViewmodel
   * returns it unchanged.
   */
  @Bindable
  protected TicketInfoViewModel mViewmodel;

  /**
   * Receives views already located in the inflated hierarchy and stores them in the final fields
   * after the required super call. _localFieldCount is passed through unchanged.
   */
  protected TicketInfoFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dirtyFlag, TextView email,
      ConstraintLayout linearLayout, Button moreInfo, TextView name, FrameLayout questionsHost,
      TextView someIds, CheckinButton tempToggleBtn, TextView ticketName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dirtyFlag = dirtyFlag;
    this.email = email;
    this.linearLayout = linearLayout;
    this.moreInfo = moreInfo;
    this.name = name;
    this.questionsHost = questionsHost;
    this.someIds = someIds;
    this.tempToggleBtn = tempToggleBtn;
    this.ticketName = ticketName;
  }

  /**
   * Left to a subclass, which stores the model and pushes its values into the views.
   */
  public abstract void setViewmodel(@Nullable TicketInfoViewModel viewmodel);

  @Nullable
  public TicketInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the views join root or root
   * only lends layout parameters.
   */
  @NonNull
  public static TicketInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-chosen binding component.
   */
  @NonNull
  @Deprecated
  public static TicketInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketInfoFragmentLayoutBinding>inflateInternal(inflater, R.layout.ticket_info_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached anywhere.
   */
  @NonNull
  public static TicketInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketInfoFragmentLayoutBinding>inflateInternal(inflater, R.layout.ticket_info_fragment_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static TicketInfoFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from ticket_info_fragment_layout.
   */
  @NonNull
  @Deprecated
  public static TicketInfoFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TicketInfoFragmentLayoutBinding)bind(component, view, R.layout.ticket_info_fragment_layout);
  }
}
