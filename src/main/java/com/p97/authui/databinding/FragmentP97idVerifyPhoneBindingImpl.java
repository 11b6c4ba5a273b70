/*
 * Binds the phone code verification screen's views to a VerifyCodeViewModel. The constructor maps
 * the inflated hierarchy into view fields and schedules a first full bind. setViewModel and the
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind; executeBindings then
 * consumes those bits, re-reads only the affected LiveData values and pushes them into the views.
 * Bits 0x1, 0x2, 0x4 and 0x8 track the loading, input error, description and verify-enabled
 * LiveData, 0x40 a new view model and 0x80 a full invalidation. Every mask tested in
 * executeBindings includes 0xc0, so a new view model or invalidateAll refreshes every view.
 */
package com.p97.authui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idVerifyPhoneBindingImpl extends FragmentP97idVerifyPhoneBinding  {

    /**
     * Null because this layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns fixed slots 9 and 10 in the bindings array to the container and code input
        // views; the other slots up to 8 are filled by mapBindings from the hierarchy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.inputVerificationCode, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentP97idVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must cover every slot index used below, 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentP97idVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching local field ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (Button) bindings[8]
            , (Button) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonResend.setTag(null);
        this.inputLayoutVerificationCode.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.tvCodeCaption.setTag(null);
        this.tvPhoneDisclaimer.setTag(null);
        // Associates the root view with this binding so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x80 and schedules the first executeBindings,
        // which then sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x80 alone already makes executeBindings
                // refresh everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, leaving all state unchanged.
        boolean variableSet = true;
        if (BR.insets == variableId) {
            setInsets((com.p97.uiutils.WindowInsetLiveDataManager.InsetData) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.phone.VerifyCodeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.phone.VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsets(@Nullable com.p97.uiutils.WindowInsetLiveDataManager.InsetData Insets) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mInsets = Insets;
    }
    @Override
    public void setView(@Nullable com.p97.authui.p97identity.phone.VerifyCodeFragment View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.phone.VerifyCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so the next pass re-reads and
            // re-registers all four LiveData values of the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any id outside 0 to 3 is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyButtonEnabledEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks the loading bit; returning true tells the
        // caller the change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelVerificationCodeInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyButtonEnabledEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVerifyButtonEnabledEvent, int fieldId) {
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
        // Snapshot and clear under the lock, so a change that arrives while views are being set
        // raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.p97identity.phone.VerifyCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelDescriptionFieldGetValue = null;
        java.lang.Object viewModelVerificationCodeInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVerifyButtonEnabledEvent = null;
        // Every derived value defaults to false, null or 0, which is what the views receive when
        // the model or a LiveData is null.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueResendButtonIsEnabledViewModelVerifyButtonEnabledEventGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionField = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelVerificationCodeInputError = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValueResendButtonIsEnabledViewModelVerifyButtonEnabledEventGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyButtonEnabledEventGetValue = false;
        int viewModelLoadingGetValueProgressVisibility4 = 0;
        boolean viewModelLoadingGetValuePButton1VerifyButtonIsEnabledViewModelVerifyButtonEnabledEventGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;

        // Runs when loading changed, the model was replaced or everything was invalidated.
        if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.loading.getValue()
                viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                // Re-points slot 0 at the current LiveData, or stops observing it when there is
                // none.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                            // 0x800 and 0x400 only record the loading branch in the local copy;
                            // they are never written back to mDirtyFlags.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                viewModelLoadingGetValueResendButtonIsEnabledViewModelVerifyButtonEnabledEventGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;
                // Example: loading true gives VISIBLE and disables resend; loading false or null
                // (safeUnbox yields false) gives INVISIBLE and enables resend.
                viewModelLoadingGetValueProgressVisibility4 = androidxDatabindingViewDataBindingSafeUnboxViewModelLoading ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueResendButtonIsEnabledViewModelVerifyButtonEnabledEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueResendButtonIsEnabledViewModelVerifyButtonEnabledEventGetValue);
        }
        // Runs when the input error LiveData changed, the model was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read viewModel.verificationCodeInputError
                viewModelVerificationCodeInputError = (viewModel != null) ? viewModel.getVerificationCodeInputError() : null;
                updateLiveDataRegistration(1, viewModelVerificationCodeInputError);


                // read viewModel.verificationCodeInputError.getValue()
                if (viewModelVerificationCodeInputError != null) {
                    viewModelVerificationCodeInputErrorGetValue = viewModelVerificationCodeInputError.getValue();
                }
        }
        // Runs when the description LiveData changed, the model was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0xc4L) != 0) {

                // read viewModel.descriptionField
                viewModelDescriptionField = (viewModel != null) ? viewModel.getDescriptionField() : null;
                updateLiveDataRegistration(2, viewModelDescriptionField);


                // read viewModel.descriptionField.getValue()
                if (viewModelDescriptionField != null) {
                    viewModelDescriptionFieldGetValue = viewModelDescriptionField.getValue();
                }
        }
        // Also includes bit 0x1, so a loading change recomputes the next button even when the
        // verify event itself is unchanged.
        if ((dirtyFlags & 0xc9L) != 0) {

                // read viewModel.verifyButtonEnabledEvent
                viewModelVerifyButtonEnabledEvent = (viewModel != null) ? viewModel.getVerifyButtonEnabledEvent() : null;
                updateLiveDataRegistration(3, viewModelVerifyButtonEnabledEvent);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verifyButtonEnabledEvent.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyButtonEnabledEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerifyButtonEnabledEvent != null ? viewModelVerifyButtonEnabledEvent.getValue() : null);
                if((dirtyFlags & 0xc9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyButtonEnabledEventGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

        }
        // the loading state is needed for the next button only while the verify event allows it
        if ((dirtyFlags & 0x200L) != 0) {


            // read viewModel.loading
            viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
            // Needed when only 0x8 is dirty: the 0xc1 block above did not run, so loading would
            // otherwise read as its default false. Example: flags 0x8 with verify true and loading
            // true gives next disabled.
            updateLiveDataRegistration(0, viewModelLoading);


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 0xc1L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            viewModelLoadingGetValueResendButtonIsEnabledViewModelVerifyButtonEnabledEventGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;

        }

        if ((dirtyFlags & 0xc9L) != 0) {

                // Next enabled is verify && !loading: verify true, loading false gives true;
                // verify true, loading true gives false; verify false keeps the default false.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyButtonEnabledEventGetValue) {
                        viewModelLoadingGetValuePButton1VerifyButtonIsEnabledViewModelVerifyButtonEnabledEventGetValue = viewModelLoadingGetValueResendButtonIsEnabledViewModelVerifyButtonEnabledEventGetValue;
                    }
        }
        // One-time setup that runs only on a full invalidation: translation adapters for the
        // text-bearing views and system window inset handling for the app bar and root.
        if ((dirtyFlags & 0x80L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonResend, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutVerificationCode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvPhoneDisclaimer, true);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // Written whenever the verify event, loading or model changes, so the button never
            // keeps a state computed from stale inputs.
            this.buttonNext.setEnabled(viewModelLoadingGetValuePButton1VerifyButtonIsEnabledViewModelVerifyButtonEnabledEventGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Resend and the progress bar share one condition: while loading, resend is disabled
            // and progress shows.
            this.buttonResend.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueResendButtonIsEnabledViewModelVerifyButtonEnabledEventGetValue);
            this.progressbar.setVisibility(viewModelLoadingGetValueProgressVisibility4);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The error value is passed as a plain Object and may be null, as when the model or
            // the LiveData is null.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutVerificationCode, viewModelVerificationCodeInputErrorGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Null description text is passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeCaption, viewModelDescriptionFieldGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
