/*
 * Connects login_fragment_layout's views to a LoginViewModel. It listens to four observables on
 * the model (error, loading, codeObs, endpointServer) and records each change as a bit in
 * mDirtyFlags. executeBindings takes and clears those bits, re-reads only the affected values and
 * pushes them into the views. The two login buttons get click listeners that route through
 * _internalCallbackOnClick back to the model. The bits are 0x1 error, 0x2 loading, 0x4 codeObs,
 * 0x8 endpointServer, 0x10 the viewmodel reference and 0x20 a full invalidate.
 */
package ru.zenvifen.login_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.zenvifen.login_feature.BR;
import ru.zenvifen.login_feature.LoginViewModel;
import ru.zenvifen.login_feature.R;
import ru.zenvifen.login_feature.generated.callback.OnClickListener;

public class LoginFragmentLayoutBindingImpl extends LoginFragmentLayoutBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These views have ids but no binding expressions. They are put at fixed indexes 7 to 9 of the
   * bindings array so the constructor can pick them out.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.topGuide, 7);
    sViewsWithIds.put(R.id.secterBtn, 8);
    sViewsWithIds.put(R.id.logo, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextInputLayout mboundView1;

  @NonNull
  private final ProgressBar mboundView5;

  /**
   * Both listeners are created once in the constructor. Their ids, 1 and 2, tell
   * _internalCallbackOnClick which button fired.
   */
  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  /**
   * All bits are set until invalidateAll in the constructor replaces the value with 0x20.
   */
  private long mDirtyFlags = -1L;

  public LoginFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and fills a 10-slot array: tagged views go in slots 0 to 6
    // and the id-only views from sViewsWithIds in slots 7 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LoginFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observables tracked and matches the cases in onFieldChange. The array
    // indexes follow the slot layout that mapBindings filled.
    super(bindingComponent, root, 4
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        );
    // The tags were needed only so mapBindings could find the views, so they are cleared here.
    // setRootTag then stores this binding on the root.
    this.code.setTag(null);
    this.endpointTv.setTag(null);
    this.loginBtn.setTag(null);
    this.loginSpecialBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (android.widget.ProgressBar) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    // Marks everything dirty, so the first executeBindings attaches the listeners and reads every
    // observable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 alone is enough, because every mask tested in executeBindings includes 0x20 and so
      // every branch runs.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewmodel is the only variable this layout declares. Any other id returns false, which tells
    // the caller that nothing was applied.
    if (BR.viewmodel == variableId) {
      setViewmodel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable LoginViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x10 is part of all four observable masks, so a new model re-reads and re-registers
      // all four fields on the next pass.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings. A true result
    // reports that a dirty bit was set.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewmodelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewmodelCodeObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewmodelEndpointServer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewmodelError(androidx.databinding.ObservableField<java.lang.String> ViewmodelError,
      int fieldId) {
    // Only a whole-object change (BR._all, id 0) marks the field dirty; notifications for any
    // other property id are ignored. Example: a set on the error field arrives with id 0, sets 0x1
    // and returns true. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewmodelLoading(androidx.databinding.ObservableBoolean ViewmodelLoading,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewmodelCodeObs(
      androidx.databinding.ObservableField<java.lang.String> ViewmodelCodeObs, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewmodelEndpointServer(
      androidx.databinding.ObservableField<java.lang.String> ViewmodelEndpointServer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are swapped under the lock. A change that arrives during this pass then sets new
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewmodelError = null;
    boolean viewmodelLoadingGet = false;
    androidx.databinding.ObservableBoolean viewmodelLoading = null;
    java.lang.String viewmodelCodeObsGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewmodelCodeObs = null;
    androidx.databinding.ObservableField<java.lang.String> viewmodelEndpointServer = null;
    java.lang.String viewmodelErrorGet = null;
    int viewmodelLoadingViewVISIBLEViewGONE = 0;
    boolean viewmodelNotLoading = false;
    java.lang.String viewmodelEndpointServerGet = null;
    ru.zenvifen.login_feature.LoginViewModel viewmodel = mViewmodel;

    // 0x3f covers every source bit, so reading is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

          if (viewmodel != null) {
            // read viewmodel.error
            viewmodelError = viewmodel.getError();
          }
        // Registers a listener on the current error field at slot 0, or drops it when the field is
        // null. Later changes to that field then reach case 0 of onFieldChange.
        updateRegistration(0, viewmodelError);


        // With no model or no field, viewmodelErrorGet stays null and is passed to
        // errorInputLayout as null.
        if (viewmodelError != null) {
          // read viewmodel.error.get()
          viewmodelErrorGet = viewmodelError.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

          if (viewmodel != null) {
            // read viewmodel.loading
            viewmodelLoading = viewmodel.getLoading();
          }
        updateRegistration(1, viewmodelLoading);


        // With no model or no field, loading counts as false, so the controls stay enabled and the
        // progress bar stays hidden.
        if (viewmodelLoading != null) {
          // read viewmodel.loading.get()
          viewmodelLoadingGet = viewmodelLoading.get();
        }
        if((dirtyFlags & 0x32L) != 0) {
          if(viewmodelLoadingGet) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }


        // read viewmodel.loading ? View.VISIBLE : View.GONE
        viewmodelLoadingViewVISIBLEViewGONE = (viewmodelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // read !viewmodel.loading
        viewmodelNotLoading = !viewmodelLoadingGet;
      }
      if ((dirtyFlags & 0x34L) != 0) {

          if (viewmodel != null) {
            // read viewmodel.codeObs
            viewmodelCodeObs = viewmodel.getCodeObs();
          }
        // Each observable uses its own registration slot, and its dirty bit is 1 shifted left by
        // that slot; for example, slot 2 gives 0x4.
        updateRegistration(2, viewmodelCodeObs);


        if (viewmodelCodeObs != null) {
          // read viewmodel.codeObs.get()
          viewmodelCodeObsGet = viewmodelCodeObs.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {

          if (viewmodel != null) {
            // read viewmodel.endpointServer
            viewmodelEndpointServer = viewmodel.getEndpointServer();
          }
        updateRegistration(3, viewmodelEndpointServer);


        if (viewmodelEndpointServer != null) {
          // read viewmodel.endpointServer.get()
          viewmodelEndpointServerGet = viewmodelEndpointServer.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x32L) != 0) {
      // Example: loading true gives viewmodelNotLoading false and VISIBLE, so the code field and
      // both buttons are disabled and the progress bar shows. Loading false reverses this and
      // hides the bar with GONE, so it takes no space.
      this.code.setEnabled(viewmodelNotLoading);
      this.loginBtn.setEnabled(viewmodelNotLoading);
      this.loginSpecialBtn.setEnabled(viewmodelNotLoading);
      this.mboundView5.setVisibility(viewmodelLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // TextViewBindingAdapter.setText skips the write when the current text already equals the
      // new value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewmodelCodeObsGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endpointTv, viewmodelEndpointServerGet);
    }
    // Listeners are attached only on a full invalidate, because the two callbacks never change
    // after construction.
    if ((dirtyFlags & 0x20L) != 0) {
      this.loginBtn.setOnClickListener(mCallback1);
      this.loginSpecialBtn.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // Runs on an error change, a model change or a full invalidate, as mask 0x31 covers all
      // three.
      ru.zenvifen.login_feature.LoginViewModelKt.errorInputLayout(this.mboundView1, viewmodelErrorGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    // sourceId is the id given to each OnClickListener in the constructor: 1 for loginBtn and 2
    // for loginSpecialBtn.
    switch(sourceId) {
      case 1: {
        // viewmodel
        LoginViewModel viewModel = mViewmodel;
        // viewmodel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before a model is set is ignored instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.loginClicked();
        }
        break;
      }
      case 2: {
        // viewmodel
        LoginViewModel viewModel = mViewmodel;
        // viewmodel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.loginSpecialClicked();
        }
        break;
      }
    }
  }
}
