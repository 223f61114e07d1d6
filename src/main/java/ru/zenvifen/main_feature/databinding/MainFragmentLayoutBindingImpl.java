/*
 * Keeps the main screen's views in step with a MainViewModel. It locates the views once, watches
 * the model's count and ticketsOpened observables, and routes clicks on the settings, flash and
 * cancel buttons back to the model. Each change sets a bit in mDirtyFlags under a lock: 0x1 for
 * count, 0x2 for ticketsOpened, 0x4 for a new model, 0x8 for a full refresh. Each change also
 * requests a rebind. executeBindings later takes and clears those bits, re-reads only the affected
 * values and writes them to the views. Click callbacks read mViewmodel at click time and do
 * nothing while it is null.
 */
package ru.zenvifen.main_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.zenvifen.main_feature.BR;
import ru.zenvifen.main_feature.R;
import ru.zenvifen.main_feature.generated.callback.OnClickListener;

public class MainFragmentLayoutBindingImpl extends MainFragmentLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots for views that have an id but no binding expression. Slots 0 to
        // 4 (root, settingsBtn, flashBtn, cancelSearchBtn, personsCount) are filled by mapBindings
        // from the expression-bound views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraHost, 5);
        sViewsWithIds.put(R.id.uiHost, 6);
        sViewsWithIds.put(R.id.dummyView, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.searchField, 9);
        sViewsWithIds.put(R.id.tutorialBtn, 10);
        sViewsWithIds.put(R.id.personsIcon, 11);
        sViewsWithIds.put(R.id.ticketsHost, 12);
        sViewsWithIds.put(R.id.messageHost, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public MainFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the root, four expression-bound views and the nine
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are used: slot 0 observes viewmodel.count and slot 1 observes
        // viewmodel.ticketsOpened, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[7]
            , (ru.zenvifen.main_feature.CheckableImageButton) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (ru.zenvifen.core_ui.tutorial.TutorialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the tags the mapping step used to find the expression-bound views.
        this.cancelSearchBtn.setTag(null);
        this.flashBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personsCount.setTag(null);
        this.settingsBtn.setTag(null);
        // Stores this binding on the root view so that a later bind or DataBindingUtil lookup
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Leaves only bit 0x8 set. The first pass therefore attaches the click listeners and,
        // because 0x8 lies in both the 0xd and 0xe masks, also reads count and ticketsOpened.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the bits instead of OR-ing them, because 0x8 alone satisfies every mask
            // tested in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those set by observable changes, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted. Any other id changes nothing and returns false. A value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((ru.zenvifen.main_feature.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ru.zenvifen.main_feature.MainViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so the next pass re-reads count and
            // ticketsOpened from the new model and moves the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells
        // ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTicketsOpened((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCount(androidx.databinding.ObservableField<java.lang.String> ViewmodelCount, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField reports from set) marks count
        // dirty. Any other property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTicketsOpened(androidx.databinding.ObservableBoolean ViewmodelTicketsOpened, int fieldId) {
        // Same rule as for count, but sets bit 0x2 so that only the visibility group is
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        androidx.databinding.ObservableField<java.lang.String> viewmodelCount = null;
        java.lang.String viewmodelCountGet = null;
        long dirtyFlags = 0;
        // Reads the model once, so every value in this pass comes from the same instance even if
        // setViewmodel runs meanwhile.
        ru.zenvifen.main_feature.MainViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelTicketsOpened = null;
        int viewmodelTicketsOpenedViewGONEViewVISIBLE = 0;
        boolean viewmodelTicketsOpenedGet = false;
        int viewmodelTicketsOpenedViewVISIBLEViewINVISIBLE = 0;

        synchronized(this) {
            // Takes and clears the bits under the lock. A change arriving after this point sets
            // fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 (count), 0x4 (new model) and 0x8 (full refresh) together. Example:
            // count.set("5") sets only 0x1, so this block runs while the 0xe block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.count
                        viewmodelCount = viewmodel.getCount();
                    }
                    // Re-registers slot 0 on the current count observable. With no model, null is
                    // passed and the old registration is dropped.
                    updateRegistration(0, viewmodelCount);

                    if (viewmodelCount != null) {
                        // read viewmodel.count.get()
                        viewmodelCountGet = viewmodelCount.get();
                    }
            }
            // 0xe is 0x2 (ticketsOpened), 0x4 and 0x8 together.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.ticketsOpened
                        viewmodelTicketsOpened = viewmodel.getTicketsOpened();
                    }
                    // Slot 1 observes ticketsOpened. With a null model or field, ticketsOpenedGet
                    // stays false and the views take the closed state.
                    updateRegistration(1, viewmodelTicketsOpened);

                    if (viewmodelTicketsOpened != null) {
                        // read viewmodel.ticketsOpened.get()
                        viewmodelTicketsOpenedGet = viewmodelTicketsOpened.get();
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewmodelTicketsOpenedGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // When opened, flash and settings become GONE, so they give up their space,
                    // and cancel is shown. When closed, flash and settings are shown and cancel is
                    // INVISIBLE, so it still takes its space.
                    if(viewmodelTicketsOpenedGet) {
                            viewmodelTicketsOpenedViewGONEViewVISIBLE = android.view.View.GONE;
                    } else {
                            viewmodelTicketsOpenedViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
                    if(viewmodelTicketsOpenedGet) {
                            viewmodelTicketsOpenedViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                    } else {
                            viewmodelTicketsOpenedViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                    }
            }
        }
        // Listeners are attached only on a full refresh. They never need replacing, because the
        // callbacks look up mViewmodel when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelSearchBtn.setOnClickListener(mCallback6);
            this.flashBtn.setOnClickListener(mCallback5);
            this.settingsBtn.setOnClickListener(mCallback4);
        }
        // Uses the same mask the values were computed under, so a count-only change leaves the
        // visibilities untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            this.cancelSearchBtn.setVisibility(viewmodelTicketsOpenedViewVISIBLEViewINVISIBLE);
            this.flashBtn.setVisibility(viewmodelTicketsOpenedViewGONEViewVISIBLE);
            this.settingsBtn.setVisibility(viewmodelTicketsOpenedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing model or count passes null here, which leaves the count text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personsCount, viewmodelCountGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        ru.zenvifen.main_feature.MainViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is the number each listener was built with. Any id other than 1, 2 or 3 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // A click made while no model is set is dropped instead of dereferencing null.
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onSettingsClicked();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onFlashClicked();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onCancelClicked();
                }
                break;
            }
        }
    }
}
