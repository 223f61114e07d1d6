/*
 * Keeps the ticket info views in step with a TicketInfoViewModel. setViewmodel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. Each observable field of the view model, once
 * registered in executeBindings, sets its own bit through onFieldChange when its value changes.
 * executeBindings takes and clears the bits under the object lock, re-reads only the fields whose
 * bits are set, re-registers them and pushes the values into the text views, the visibility of
 * dirtyFlag and the state of moreInfo. Clicks on moreInfo come back through
 * _internalCallbackOnClick, which calls moreInfoClicked on whichever view model is set at click
 * time.
 */
package ru.zenvifen.main_feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.zenvifen.main_feature.BR;
import ru.zenvifen.main_feature.R;

public class TicketInfoFragmentLayoutBindingImpl extends TicketInfoFragmentLayoutBinding implements ru.zenvifen.main_feature.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, mapped to their slot in the
        // bindings array: slots 7, 8 and 9 become the ConstraintLayout, the CheckinButton and the
        // FrameLayout handed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.tempToggleBtn, 8);
        sViewsWithIds.put(R.id.questionsHost, 9);
    }

    /**
     * The root ScrollView from slot 0 is kept here because the super constructor does not receive
     * it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // touch event handler
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    /* flag mapping
        0x1L:  viewmodel.dirtyFlag
        0x2L:  viewmodel.email
        0x4L:  viewmodel.moreInfoShown
        0x8L:  viewmodel.someIds
        0x10L: viewmodel.name
        0x20L: viewmodel.ticketName
        0x40L: viewmodel
        0x80L: all bindings invalidated
    */
    private long mDirtyFlags = -1;

    public TicketInfoFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-slot array: slots 0 to 6 are the bound
        // views and slots 7 to 9 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TicketInfoFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange
        // and in the updateRegistration calls.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (ru.zenvifen.main_feature.tickets.CheckinButton) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        // The view tags only served mapBindings in locating the bound views, so they are cleared
        // once the views are stored.
        this.dirtyFlag.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.moreInfo.setTag(null);
        this.name.setTag(null);
        this.someIds.setTag(null);
        this.ticketName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ru.zenvifen.main_feature.generated.callback.OnClickListener(this, 1);
        // This first full invalidation is the only place where bit 0x80 is set besides later
        // invalidateAll calls. So the first executeBindings both reads every field and attaches
        // the moreInfo click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The value is assigned rather than ORed, since 0x80 is part of every mask in
                // executeBindings and already forces every view to refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change. The read
            // takes the same lock that the writers of mDirtyFlags use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewmodel. Any other id leaves the binding untouched and
        // returns false, while a wrong object type for viewmodel fails at the cast.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((ru.zenvifen.main_feature.tickets.TicketInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ru.zenvifen.main_feature.tickets.TicketInfoViewModel Viewmodel) {
        // The field is written outside the lock. Bit 0x40 is part of every mask except the
        // click-listener one, so the next pass re-reads and re-registers all six observables of
        // the new view model.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0 to 5 map to bits 0x1 to
        // 0x20, and an unknown slot returns false so that no rebind is requested. Each cast relies
        // on the slot having been registered with that observable type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDirtyFlag((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelMoreInfoShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelSomeIds((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelTicketName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * This pattern holds for all six handlers: a bit is set only when fieldId is BR._all, which
     * ObservableField and ObservableBoolean report when their value is set, and returning true
     * asks the base class for a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeViewmodelDirtyFlag(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelDirtyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(androidx.databinding.ObservableField<java.lang.String> ViewmodelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMoreInfoShown(androidx.databinding.ObservableBoolean ViewmodelMoreInfoShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSomeIds(androidx.databinding.ObservableField<java.lang.String> ViewmodelSomeIds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.databinding.ObservableField<java.lang.String> ViewmodelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTicketName(androidx.databinding.ObservableField<java.lang.String> ViewmodelTicketName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during the rest of this
        // method sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. With a null view model the text views get null
        // text, moreInfo is disabled with the disabled colour, and dirtyFlag gets visibility 0.
        java.lang.String viewmodelEmail = null;
        boolean viewmodelHasMoreQuestions = false;
        java.lang.String viewmodelSomeIds = null;
        java.lang.String viewmodelName = null;
        int viewmodelDirtyFlag = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEmail1 = null;
        int viewmodelHasMoreQuestionsColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelName1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSomeIds1 = null;
        ru.zenvifen.main_feature.tickets.TicketInfoViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelDirtyFlag1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTicketName = null;
        java.lang.String string = null;
        androidx.databinding.ObservableBoolean viewmodelMoreInfoShown = null;
        boolean viewmodelMoreInfoShownValue = false;
        java.lang.String viewmodelTicketName1 = null;

        // 0xc1 is 0x80, 0x40 and 0x1 combined. For example, setting the name sets only 0x10 and
        // skips this block, while setViewmodel sets 0x40 and enters it.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.dirtyFlag
                    viewmodelDirtyFlag1 = viewmodel.getDirtyFlag();
                }
                // Ties slot 0 to the observable now held, so its later changes reach onFieldChange
                // as localFieldId 0. When the view model is null, null is passed here.
                updateRegistration(0, viewmodelDirtyFlag1);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.dirtyFlag.get())
                viewmodelDirtyFlag = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDirtyFlag1 != null ? viewmodelDirtyFlag1.get() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.email
                    viewmodelEmail1 = viewmodel.getEmail();
                }
                updateRegistration(1, viewmodelEmail1);


                if (viewmodelEmail1 != null) {
                    // read viewmodel.email.get()
                    viewmodelEmail = viewmodelEmail1.get();
                }
        }
        // moreInfoShown chooses the label: true gives tickets_hide_more_info_btn and false gives
        // tickets_more_info_btn. The string is looked up through moreInfo's resources on each pass
        // that enters this block.
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.moreInfoShown
                    viewmodelMoreInfoShown = viewmodel.getMoreInfoShown();
                }
                updateRegistration(2, viewmodelMoreInfoShown);


                if (viewmodelMoreInfoShown != null) {
                    // read viewmodel.moreInfoShown.get()
                    viewmodelMoreInfoShownValue = viewmodelMoreInfoShown.get();
                }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if(viewmodelMoreInfoShownValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }



                // read viewmodel.moreInfoShown.get() ? R.string.tickets_hide_more_info_btn : R.string.tickets_more_info_btn
                string = ((viewmodelMoreInfoShownValue) ? (moreInfo.getResources().getString(R.string.tickets_hide_more_info_btn)) : (moreInfo.getResources().getString(R.string.tickets_more_info_btn)));
        }
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.someIds
                    viewmodelSomeIds1 = viewmodel.getSomeIds();
                }
                updateRegistration(3, viewmodelSomeIds1);


                if (viewmodelSomeIds1 != null) {
                    // read viewmodel.someIds.get()
                    viewmodelSomeIds = viewmodelSomeIds1.get();
                }
        }
        // 0xd0 is 0x80, 0x40 and the name bit 0x10. The other field blocks follow the same scheme,
        // with bits 0x2, 0x8 and 0x20.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.name
                    viewmodelName1 = viewmodel.getName();
                }
                updateRegistration(4, viewmodelName1);


                if (viewmodelName1 != null) {
                    // read viewmodel.name.get()
                    viewmodelName = viewmodelName1.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.ticketName
                    viewmodelTicketName = viewmodel.getTicketName();
                }
                updateRegistration(5, viewmodelTicketName);


                if (viewmodelTicketName != null) {
                    // read viewmodel.ticketName.get()
                    viewmodelTicketName1 = viewmodelTicketName.get();
                }
        }
        // hasMoreQuestions has no observable slot, so it is re-read only when the view model is
        // replaced or everything is invalidated. A change to it alone does not update moreInfo.
        if ((dirtyFlags & 0xc0L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hasMoreQuestions)
                viewmodelHasMoreQuestions = androidx.databinding.ViewDataBinding.safeUnbox(viewmodel != null ? viewmodel.getHasMoreQuestions() : null);
            if((dirtyFlags & 0xc0L) != 0) {
                if(viewmodelHasMoreQuestions) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewmodel.hasMoreQuestions ? R.color.white_color : R.color.disabled_white_color
                viewmodelHasMoreQuestionsColor = ((viewmodelHasMoreQuestions) ? (getColorFromResource(moreInfo, R.color.white_color)) : (getColorFromResource(moreInfo, R.color.disabled_white_color)));
        }
        // safeUnbox turned a missing view model, field or value into 0, which is View.VISIBLE, so
        // dirtyFlag shows in those cases. Any other stored int goes straight to setVisibility.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.dirtyFlag.setVisibility(viewmodelDirtyFlag);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewmodelEmail);
        }
        // The listener is attached only on a full invalidation, not when the view model changes.
        // It does not need rebinding because the callback reads mViewmodel when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.moreInfo.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreInfo, string);
        }
        // Both the colour and the enabled state follow hasMoreQuestions: false gives
        // disabled_white_color and a button that cannot be clicked.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.moreInfo.setTextColor(viewmodelHasMoreQuestionsColor);
            this.moreInfo.setEnabled(viewmodelHasMoreQuestions);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewmodelName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.someIds, viewmodelSomeIds);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketName, viewmodelTicketName1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        ru.zenvifen.main_feature.tickets.TicketInfoViewModel viewmodel = mViewmodel;



        // mViewmodel is copied to a local before the null check. A click with no view model does
        // nothing, and sourceId is not examined because only callback id 1 exists here.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.moreInfoClicked();
        }
    }
}
