/*
 * Concrete splash binding. The constructor collects three views, the root ConstraintLayout at
 * index 0, the guideline at 1 and the logo at 2, marks the binding dirty and requests a rebind.
 * mDirtyFlags, guarded by synchronized(this), tracks pending work; executeBindings clears it but
 * writes nothing to the views. setViewmodel only stores the value.
 */
package ru.zenvifen.startup_loading_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.zenvifen.startup_loading_feature.BR;
import ru.zenvifen.startup_loading_feature.R;
import ru.zenvifen.startup_loading_feature.StartupLoadingViewModel;

public class SplashFragmentLayoutBindingImpl extends SplashFragmentLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These indices must match the casts in the private constructor: 1 is the guideline, 2 the
    // logo, and 0 is the root.
    sViewsWithIds.put(R.id.topGuide, 1);
    sViewsWithIds.put(R.id.logo, 2);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so bindings count as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public SplashFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the number of views to collect: the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SplashFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (Guideline) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The tag on the bound root is cleared once the views are mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewmodel is accepted; any other id returns false, and a value that is not a
    // StartupLoadingViewModel throws ClassCastException.
    if (BR.viewmodel == variableId) {
      setViewmodel((StartupLoadingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable StartupLoadingViewModel Viewmodel) {
    // Sets no dirty flag and requests no rebind; the value is only stored.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable fields are tracked, so no change is ever
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears under the lock, so an invalidateAll running at the same time sets its
      // flag for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
