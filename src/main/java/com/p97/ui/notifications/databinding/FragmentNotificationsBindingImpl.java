/*
 * Binds a notifications-settings screen to a NotificationsViewModel. It maps 23 views from the
 * root, observes three LiveData values of the view model, and pushes their values into switch
 * checked states, enabled flags, and the visibility of a progress indicator and a receipts row.
 * Every change sets bits in mDirtyFlags and requests a rebind, whether it is a new view model, a
 * LiveData update or a full invalidation. executeBindings later snapshots and clears those bits
 * and updates only the views whose bits are set. Clicks on two views go through numbered callbacks
 * to _internalCallbackOnClick, which calls openSettings on the current view model.
 */
package com.p97.ui.notifications.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.notifications.BR;
import com.p97.ui.notifications.NotificationsViewModel;
import com.p97.ui.notifications.R;
import com.p97.ui.notifications.generated.callback.OnClickListener;

/**
 * Acts as its own click-listener target: each OnClickListener built with this and an id forwards
 * clicks to _internalCallbackOnClick with that id.
 */
public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding implements com.p97.ui.notifications.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by resource id rather than by a binding tag, each paired with its
     * fixed slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20, 21 and 22 are the last three of the 23 passed to mapBindings, and they match
        // the casts for the scroll view, settings subtitle and snackbar container in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 20);
        sViewsWithIds.put(R.id.settings_sub_title, 21);
        sViewsWithIds.put(R.id.snackbar_container, 22);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 serves the pushReceipts row and mCallback2 its image view; both are attached only
     * in the binding pass that has bit 0x20 set.
     */
    private final android.view.View.OnClickListener mCallback1;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into a 23-slot array, indices 0 to 22, and hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields, matching local field ids 0 to 2 in onFieldChange.
        // Each array index is cast to the view type the parent expects at that position; for
        // example, index 0 is the CoordinatorLayout container.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[16]
            , (android.widget.FrameLayout) bindings[22]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears each mapped view's tag once its slot in the array has been fixed.
        this.appbarlayout.setTag(null);
        this.changePaperReceipts.setTag(null);
        this.container.setTag(null);
        this.deviceSettingTitle.setTag(null);
        this.emailPromotionsNotifications.setTag(null);
        this.emailPromotionsNotificationsSwitch.setTag(null);
        this.emailReceiptsNotifications.setTag(null);
        this.emailReceiptsNotificationsSwitch.setTag(null);
        this.paperReceiptsSwitch.setTag(null);
        this.progress.setTag(null);
        this.promosHeadline.setTag(null);
        this.pushReceipts.setTag(null);
        this.pushReceiptsImageview.setTag(null);
        this.pushReceiptsNotifications.setTag(null);
        this.pushReceiptsNotificationsSwitch.setTag(null);
        this.pushTitle.setTag(null);
        this.smsPromotionsNotifications.setTag(null);
        this.smsPromotionsNotificationsSwitch.setTag(null);
        this.toolbar.setTag(null);
        this.transactionsHeadline.setTag(null);
        // Associates this binding with its root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, so the first pass, which attaches mCallback1 and mCallback2, finds both
        // already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x20 alone passes every gate in
                // executeBindings: 0x20 & 0x37, 0x31, 0x32 and 0x34 are all non-zero, and 0x20
                // also opens the one-time setup block.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running the bindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, so a bit set on another thread is
        // seen. Any non-zero bit means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than view and viewModel, so the caller can tell the
        // variable does not belong here. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.notifications.NotificationsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.notifications.NotificationsFragment View) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested, so setting it
        // alone changes nothing on screen.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 passes all three view-model gates (0x31, 0x32, 0x34) but not 0x20. A new
            // view model therefore re-reads state, preferencesState and userPreferences without
            // redoing insets, translation or click listeners.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that viewModel changed, then asks the parent class for a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // state, 1 for preferencesState, 2 for userPreferences. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.auth.common.AuthState>) object, fieldId);
            case 1 :
                return onChangeViewModelPreferencesState((androidx.lifecycle.MutableLiveData<com.p97.ui.notifications.NotificationsViewModel.PreferencesState>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPreferences((androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> ViewModelState, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Bit 0x1 then makes the next pass recompute
        // only the receipts-row visibility, and returning true reports the change to the base
        // class.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreferencesState(androidx.lifecycle.MutableLiveData<com.p97.ui.notifications.NotificationsViewModel.PreferencesState> ViewModelPreferencesState, int fieldId) {
        // Sets 0x2, which passes only the 0x32 gate. For example, with dirty flags 0x2, 0x2 & 0x32
        // = 0x2, so enabled states and the progress indicator update. Meanwhile 0x2 & 0x31, 0x2 &
        // 0x34 and 0x2 & 0x20 are all zero, so other views stay untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPreferences(androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse> ViewModelUserPreferences, int fieldId) {
        // Sets 0x4, which passes only the 0x34 gate, so only the five switches' checked states are
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelStateGetValueAuthStateAUTHORIZED = null;
        androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse> viewModelUserPreferences = null;
        com.p97.ui.notifications.NotificationsViewModel.PreferencesState viewModelPreferencesStateValue = null;
        androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> viewModelState = null;
        int viewModelStateGetValueAuthStateAUTHORIZEDViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelPreferencesStateValueDONE = null;
        androidx.lifecycle.MutableLiveData<com.p97.ui.notifications.NotificationsViewModel.PreferencesState> viewModelPreferencesState = null;
        boolean viewModelUserPreferencesGetValuePaperReceipts = false;
        java.lang.Boolean viewModelPreferencesStateValueDONEJavaLangBooleanFalseViewModelPreferencesStateValueDONEJavaLangBooleanTrue = null;
        // Reads mViewModel once into a local, so the whole pass works from one view model even if
        // setViewModel runs meanwhile.
        com.p97.ui.notifications.NotificationsViewModel viewModel = mViewModel;
        boolean viewModelUserPreferencesGetValueOptInMarketingEmail = false;
        int viewModelPreferencesStateValueINPROGRESSViewVISIBLEViewINVISIBLE = 0;
        com.p97.smsmessagespromotion.network.response.UserPreferencesResponse viewModelUserPreferencesGetValue = null;
        boolean viewModelUserPreferencesGetValueOptInMarketingPush = false;
        boolean viewModelUserPreferencesGetValueOptInMarketingSms = false;
        java.lang.Boolean viewModelPreferencesStateValueINPROGRESS = null;
        boolean viewModelUserPreferencesGetValueEmailReceipts = false;
        com.p97.auth.common.AuthState viewModelStateGetValue = null;

        // 0x37 is the union of bits 0x1, 0x2, 0x4, 0x10 and 0x20. If none is set, no LiveData is
        // read or registered.
        if ((dirtyFlags & 0x37L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.getState()
                        viewModelState = null;
                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        // Ties local field 0 to the current state LiveData, or to nothing when it
                        // is null, so its later changes come back through onFieldChange as case 0.
                        updateLiveDataRegistration(0, viewModelState);

                        if (viewModelState != null) {
                            // read viewModel.state.getValue()
                            viewModelStateGetValue = viewModelState.getValue();
                        }


                        // read viewModel.state.getValue().AuthState.AUTHORIZED
                        viewModelStateGetValueAuthStateAUTHORIZED = (viewModelStateGetValue) == (com.p97.auth.common.AuthState.AUTHORIZED);
                    if((dirtyFlags & 0x31L) != 0) {
                        // Unboxing is safe here because the Boolean was just set from an ==
                        // comparison. A null state value compares unequal to AUTHORIZED and gives
                        // false.
                        if(viewModelStateGetValueAuthStateAUTHORIZED) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.state.getValue().AuthState.AUTHORIZED ? View.GONE : View.VISIBLE
                    viewModelStateGetValueAuthStateAUTHORIZEDViewGONEViewVISIBLE = ((viewModelStateGetValueAuthStateAUTHORIZED) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x32L) != 0) {



                        // read viewModel.preferencesState
                        viewModelPreferencesState = null;
                        if (viewModel != null) {
                            // read viewModel.preferencesState
                            viewModelPreferencesState = viewModel.getPreferencesState();
                        }
                        // Ties local field 1 to the current preferencesState LiveData, so its
                        // changes reach onFieldChange as case 1.
                        updateLiveDataRegistration(1, viewModelPreferencesState);

                        if (viewModelPreferencesState != null) {
                            // read viewModel.preferencesState.getValue()
                            viewModelPreferencesStateValue = viewModelPreferencesState.getValue();
                        }


                        // read viewModel.preferencesState.getValue() == NotificationsViewModel.PreferencesState.DONE
                        viewModelPreferencesStateValueDONE = ((viewModelPreferencesStateValue) == (com.p97.ui.notifications.NotificationsViewModel.PreferencesState.DONE));
                        // read viewModel.preferencesState.getValue() == NotificationsViewModel.PreferencesState.INPROGRESS
                        viewModelPreferencesStateValueINPROGRESS = ((viewModelPreferencesStateValue) == (com.p97.ui.notifications.NotificationsViewModel.PreferencesState.INPROGRESS));
                        // read (viewModel.preferencesState.getValue() == NotificationsViewModel.PreferencesState.DONE) ? true : false
                        viewModelPreferencesStateValueDONEJavaLangBooleanFalseViewModelPreferencesStateValueDONEJavaLangBooleanTrue = viewModelPreferencesStateValueDONE ? true : false;
                    if((dirtyFlags & 0x32L) != 0) {
                        // A null preferencesState value is neither DONE nor INPROGRESS, so both
                        // Booleans are false: the controls end up disabled and the progress
                        // indicator INVISIBLE.
                        if(viewModelPreferencesStateValueINPROGRESS) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModel.preferencesState.getValue() == NotificationsViewModel.PreferencesState.INPROGRESS ? View.VISIBLE : View.INVISIBLE
                    viewModelPreferencesStateValueINPROGRESSViewVISIBLEViewINVISIBLE = ((viewModelPreferencesStateValueINPROGRESS) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x34L) != 0) {



                        // read viewModel.userPreferences
                        viewModelUserPreferences = null;
                        if (viewModel != null) {
                            // read viewModel.userPreferences
                            viewModelUserPreferences = viewModel.getUserPreferences();
                        }
                        // Ties local field 2 to the current userPreferences LiveData, so its
                        // changes reach onFieldChange as case 2.
                        updateLiveDataRegistration(2, viewModelUserPreferences);

                        if (viewModelUserPreferences != null) {
                            // read viewModel.userPreferences.getValue()
                            viewModelUserPreferencesGetValue = viewModelUserPreferences.getValue();
                        }


                    // When the LiveData or its value is null, all five booleans keep their false
                    // defaults, so every switch is shown unchecked.
                    if (viewModelUserPreferencesGetValue != null) {
                        // read viewModel.userPreferences.getValue().getEmailReceipts()
                        viewModelUserPreferencesGetValueEmailReceipts = viewModelUserPreferencesGetValue.getEmailReceipts();
                        // read viewModel.userPreferences.getValue().getOptInMarketingEmail()
                        viewModelUserPreferencesGetValueOptInMarketingEmail = viewModelUserPreferencesGetValue.getOptInMarketingEmail();
                        // read viewModel.userPreferences.getValue().getPaperReceipts()
                        viewModelUserPreferencesGetValuePaperReceipts = viewModelUserPreferencesGetValue.getPaperReceipts();
                        // read viewModel.userPreferences.getValue().getOptInMarketingPush()
                        viewModelUserPreferencesGetValueOptInMarketingPush = viewModelUserPreferencesGetValue.getOptInMarketingPush();
                        // read viewModel.userPreferences.getValue().getOptInMarketingSms()
                        viewModelUserPreferencesGetValueOptInMarketingSms = viewModelUserPreferencesGetValue.getOptInMarketingSms();
                    }
                }
        }
        // Bit 0x20 is set only by invalidateAll, so this block runs on the first pass and after
        // any later full invalidation. It calls the insets adapter with fixed flag sets for the
        // app bar and container, runs translate on the labelled views and attaches both click
        // callbacks.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.deviceSettingTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emailPromotionsNotificationsSwitch, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emailReceiptsNotificationsSwitch, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.paperReceiptsSwitch, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.promosHeadline, true);
            this.pushReceipts.setOnClickListener(mCallback1);
            this.pushReceiptsImageview.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.pushReceiptsNotificationsSwitch, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.pushTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.smsPromotionsNotificationsSwitch, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.transactionsHeadline, true);
        }
        // Every row and switch here takes the same value, enabled only when preferencesState holds
        // DONE. When not in progress, the progress indicator uses INVISIBLE rather than GONE, so
        // it keeps its layout space.
        if ((dirtyFlags & 0x32L) != 0) {

            this.changePaperReceipts.setEnabled(viewModelPreferencesStateValueDONEJavaLangBooleanFalseViewModelPreferencesStateValueDONEJavaLangBooleanTrue);
            this.emailPromotionsNotifications.setEnabled(viewModelPreferencesStateValueDONEJavaLangBooleanFalseViewModelPreferencesStateValueDONEJavaLangBooleanTrue);
            this.emailPromotionsNotificationsSwitch.setEnabled(viewModelPreferencesStateValueDONEJavaLangBooleanFalseViewModelPreferencesStateValueDONEJavaLangBooleanTrue);
            this.emailReceiptsNotifications.setEnabled(viewModelPreferencesStateValueDONEJavaLangBooleanFalseViewModelPreferencesStateValueDONEJavaLangBooleanTrue);
            this.emailReceiptsNotificationsSwitch.setEnabled(viewModelPreferencesStateValueDONEJavaLangBooleanFalseViewModelPreferencesStateValueDONEJavaLangBooleanTrue);
            this.paperReceiptsSwitch.setEnabled(viewModelPreferencesStateValueDONEJavaLangBooleanFalseViewModelPreferencesStateValueDONEJavaLangBooleanTrue);
            this.progress.setVisibility(viewModelPreferencesStateValueINPROGRESSViewVISIBLEViewINVISIBLE);
            this.pushReceiptsNotifications.setEnabled(viewModelPreferencesStateValueDONEJavaLangBooleanFalseViewModelPreferencesStateValueDONEJavaLangBooleanTrue);
            this.pushReceiptsNotificationsSwitch.setEnabled(viewModelPreferencesStateValueDONEJavaLangBooleanFalseViewModelPreferencesStateValueDONEJavaLangBooleanTrue);
            this.pushTitle.setEnabled(viewModelPreferencesStateValueDONEJavaLangBooleanFalseViewModelPreferencesStateValueDONEJavaLangBooleanTrue);
            this.smsPromotionsNotifications.setEnabled(viewModelPreferencesStateValueDONEJavaLangBooleanFalseViewModelPreferencesStateValueDONEJavaLangBooleanTrue);
            this.smsPromotionsNotificationsSwitch.setEnabled(viewModelPreferencesStateValueDONEJavaLangBooleanFalseViewModelPreferencesStateValueDONEJavaLangBooleanTrue);
        }
        // Each switch mirrors one field of the preferences response: marketing email, email
        // receipts, paper receipts, marketing push and marketing SMS.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailPromotionsNotificationsSwitch, viewModelUserPreferencesGetValueOptInMarketingEmail);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailReceiptsNotificationsSwitch, viewModelUserPreferencesGetValueEmailReceipts);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.paperReceiptsSwitch, viewModelUserPreferencesGetValuePaperReceipts);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushReceiptsNotificationsSwitch, viewModelUserPreferencesGetValueOptInMarketingPush);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsPromotionsNotificationsSwitch, viewModelUserPreferencesGetValueOptInMarketingSms);
        }
        // The receipts row is hidden with GONE only when the state value is AUTHORIZED; null or
        // any other value shows it as VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.emailReceiptsNotifications.setVisibility(viewModelStateGetValueAuthStateAUTHORIZEDViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sourceIds lead to the same openSettings call, so a click on the pushReceipts row or
        // on its image view behaves the same; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.ui.notifications.NotificationsViewModel viewModel = mViewModel;


                // The check runs on the local copy, so a concurrent setViewModel(null) cannot
                // clear it between the check and the call. With no view model, the click is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openSettings();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.ui.notifications.NotificationsViewModel viewModel = mViewModel;


                // Same guard as case 1: the click is dropped when no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openSettings();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.state
        0x2L: viewModel.preferencesState
        0x4L: viewModel.userPreferences
        0x10L: viewModel
        0x20L: null
        0x40L / 0x80L: viewModel.state.getValue() == com.p97.auth.common.AuthState.AUTHORIZED is false / true
        0x100L / 0x200L: viewModel.preferencesState.getValue() == NotificationsViewModel.PreferencesState.INPROGRESS is false / true
    flag mapping end*/
}
