/*
 * Binds a SettingsViewModel to the settings screen. Two observable strings, codeName and
 * eventName, are watched and shown in two text views. The endpoint text and the auto check-in
 * checkbox are read as plain values. Dirty bits are 0x1 for codeName, 0x2 for eventName, 0x4 for a
 * new model and 0x8 for a full refresh. executeBindings snapshots and clears them, then updates
 * only the views whose masks match. The logout button and the checkbox report to the model through
 * two listeners, whose callbacks read mViewmodel at event time and skip the call when it is null.
 */
package ru.zenvifen.main_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.zenvifen.main_feature.BR;
import ru.zenvifen.main_feature.generated.callback.OnCheckedChangeListener;
import ru.zenvifen.main_feature.generated.callback.OnClickListener;

public class SettingsFragmentLayoutBindingImpl extends SettingsFragmentLayoutBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings fills all six slots from the tagged views: 0 root, 1
        // endpointTv, 2 codeName text, 3 logoutBtn, 4 eventName text, 5 checkbox.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    public SettingsFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes codeName and slot 1 observes eventName. endpointServer and autoCheckin
        // are not observed, so they refresh only when a model is set or everything is invalidated.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.endpointTv.setTag(null);
        this.logoutBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnCheckedChangeListener(this, 2);
        // Leaves only bit 0x8 set, which meets the 0xd, 0xe, 0xc and 0x8 masks. The first pass
        // therefore fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Only BR.viewmodel is accepted. Any other id returns false without touching state.
        if (BR.viewmodel == variableId) {
            setViewmodel((ru.zenvifen.main_feature.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ru.zenvifen.main_feature.settings.SettingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies in the 0xd, 0xe and 0xc masks, so a new model refreshes both strings,
            // the endpoint text and the checkbox.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match updateRegistration: 0 for codeName, 1 for eventName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCodeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEventName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCodeName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCodeName, int fieldId) {
        // Only whole-value changes (BR._all) mark codeName dirty. Bit 0x1 refreshes mboundView2
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEventName(androidx.databinding.ObservableField<java.lang.String> ViewmodelEventName, int fieldId) {
        // eventName changes set 0x2, which refreshes only mboundView4.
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
        androidx.databinding.ObservableField<java.lang.String> viewmodelCodeName = null;
        java.lang.String viewmodelCodeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEventName = null;
        java.lang.String viewmodelEndpointServer = null;
        boolean viewmodelAutoCheckin = false;
        java.lang.String viewmodelEventNameGet = null;
        long dirtyFlags = 0;
        // Read once, so all values in this pass come from one model instance.
        ru.zenvifen.main_feature.settings.SettingsViewModel viewmodel = mViewmodel;

        // Bits set after this snapshot schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: codeName.set(...) leaves only 0x1 set. 0x1 & 0xd is non-zero, so this block
            // runs, while 0x1 & 0xe and 0x1 & 0xc are zero, so the other views keep their values.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.codeName
                        viewmodelCodeName = viewmodel.getCodeName();
                    }
                    // Moves the slot 0 observer onto the current codeName. With no model, null is
                    // passed and the old registration is dropped.
                    updateRegistration(0, viewmodelCodeName);

                    if (viewmodelCodeName != null) {
                        // read viewmodel.codeName.get()
                        viewmodelCodeNameGet = viewmodelCodeName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.eventName
                        viewmodelEventName = viewmodel.getEventName();
                    }
                    updateRegistration(1, viewmodelEventName);

                    if (viewmodelEventName != null) {
                        // read viewmodel.eventName.get()
                        viewmodelEventNameGet = viewmodelEventName.get();
                    }
            }
            // 0xc is 0x4 and 0x8 together. These two values have no observers, so a later change
            // to them inside the same model does not reach the views by itself.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.endpointServer
                        viewmodelEndpointServer = viewmodel.getEndpointServer();
                        // read viewmodel.autoCheckin
                        viewmodelAutoCheckin = viewmodel.isAutoCheckin();
                    }
            }
        }
        // setChecked runs before setListeners in the same pass. On the first pass the checkbox
        // therefore gets its starting state before mCallback2 is attached.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endpointTv, viewmodelEndpointServer);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewmodelAutoCheckin);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.logoutBtn.setOnClickListener(mCallback1);
            // With a null inverse listener, checkbox changes reach the model only through
            // mCallback2; autoCheckin is never written back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelCodeNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelEventNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        ru.zenvifen.main_feature.settings.SettingsViewModel viewmodel = mViewmodel;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // Skipped while no model is set. sourceId is not consulted because logout is the only
        // click listener.
        if (viewmodelJavaLangObjectNull) {



            viewmodel.logoutClicked();
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        ru.zenvifen.main_feature.settings.SettingsViewModel viewmodel = mViewmodel;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            // Passes the new checked state to the model, rather than the view.
            viewmodel.onAutoChekingChanged(callbackArg_1);
        }
    }
}
