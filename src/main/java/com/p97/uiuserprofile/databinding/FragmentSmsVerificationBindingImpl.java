/*
 * Binds an SMS verification screen to its view model by tracking three LiveData values (loading
 * state, verification-code input error and a verify-button flag) plus the view model reference
 * itself. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the values whose
 * bits are set, and writes only the views that depend on them. The initial-binding bit also runs
 * one-time translation and window-inset setup, and the bit meanings are listed in the flag mapping
 * at the end of the class.
 */
package com.p97.uiuserprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;

public class FragmentSmsVerificationBindingImpl extends FragmentSmsVerificationBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions, mapped to slots 8 and 9 of the bindings
        // array; executeBindings never reads or writes them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.inputVerificationCode, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    // each bit in the long corresponds to a flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated hierarchy into a 10-slot array (indexes 0 to 9), which the
     * private constructor then casts into the view fields.
     */
    public FragmentSmsVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSmsVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData registration slots 0, 1
        // and 2 used in executeBindings and dispatched in onFieldChange. Slots 1 to 7 hold views
        // that carry expressions; slots 8 and 9 come from sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tag on every view that carries a binding expression; mboundView0 is cast from
        // slot 0 and cleared the same way.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonResend.setTag(null);
        this.inputLayoutVerificationCode.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.tvDescription.setTag(null);
        // Stores this binding on root, then invalidateAll schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones field initializer. Only bit 0x10
                // is needed because every section mask tested in executeBindings (0x19, 0x1a,
                // 0x1d, 0x10) includes it, so the first pass reads and writes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings, which resets the
            // field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id leaves the state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.uiuserprofile.personalinfo.SmsVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which is part of all three section masks, so the next pass rereads every
     * LiveData from the new view model. A null view model makes every read fall back to null,
     * which gives a hidden progress bar, an enabled resend button, a disabled next button and a
     * null input error.
     */
    public void setViewModel(@Nullable com.p97.uiuserprofile.personalinfo.SmsVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for loading, 1 for the
        // input error, 2 for the verify-button flag. Unknown slots return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyButtonEnabledEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks the loading bit 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelVerificationCodeInputError, int fieldId) {
        // Same rule as for loading, marking bit 0x2 for the input error.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyButtonEnabledEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVerifyButtonEnabledEvent, int fieldId) {
        // Same rule, marking bit 0x4 for the verify-button flag.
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
        // Snapshot and clear under the lock, so changes that arrive while views are being written
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVerifyButtonEnabledEventGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVerifyButtonEnabledEvent = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelVerificationCodeInputError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        com.p97.uiuserprofile.personalinfo.SmsVerificationViewModel viewModel = mViewModel;
        java.lang.Object viewModelVerificationCodeInputErrorGetValue = null;
        java.lang.Boolean viewModelVerifyButtonEnabledEventGetValue = null;
        int viewModelLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelVerifyButtonEnabledEventGetValueBooleanViewModelLoadingGetValue = false;

        // 0x1f covers the five input bits; the conditional bits 0x20 to 0x100 are only ever added
        // to this local copy, never to mDirtyFlags.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Loading section, which runs for bit 0x1 (loading), 0x8 (view model) or 0x10
            // (initial). A null LiveData or null value unboxes to false, so an unknown loading
            // state counts as not loading.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                // Records the branch taken as bit 0x100 (true) or 0x80 (false) in the local flags.
                // The resend button gets !loading, and the progress bar gets VISIBLE while loading
                // and INVISIBLE otherwise, so it keeps its layout space.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelVerifyButtonEnabledEventGetValueBooleanViewModelLoadingGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelVerifyButtonEnabledEventGetValueBooleanViewModelLoadingGetValue));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingGetValueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Input-error section, which runs for bits 0x2, 0x8 or 0x10; the value stays an Object
            // and is handed to setInputError as is, null included.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCodeInputError
                        viewModelVerificationCodeInputError = viewModel.getVerificationCodeInputError();
                    }
                    updateLiveDataRegistration(1, viewModelVerificationCodeInputError);


                    if (viewModelVerificationCodeInputError != null) {
                        // read viewModel.verificationCodeInputError.getValue()
                        viewModelVerificationCodeInputErrorGetValue = viewModelVerificationCodeInputError.getValue();
                    }
            }
            // Next-button section, which also runs on loading bit 0x1 because the button's enabled
            // state combines the verify-button flag with loading; a null flag value unboxes to
            // false.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyButtonEnabledEvent
                        viewModelVerifyButtonEnabledEvent = viewModel.getVerifyButtonEnabledEvent();
                    }
                    updateLiveDataRegistration(2, viewModelVerifyButtonEnabledEvent);


                    if (viewModelVerifyButtonEnabledEvent != null) {
                        // read viewModel.verifyButtonEnabledEvent.getValue()
                        viewModelVerifyButtonEnabledEventGetValue = viewModelVerifyButtonEnabledEvent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verifyButtonEnabledEvent.getValue())
                    viewModelVerifyButtonEnabledEventGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerifyButtonEnabledEventGetValue);
                // Stores the flag's result as bit 0x40 (true) or 0x20 (false) in the local flags;
                // 0x40 gates the loading read below.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelVerifyButtonEnabledEventGetValueBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // When the flag is true, loading is read and inverted again so that !loading is available
        // even if the loading section was skipped. Example: only 0x4 is dirty, so mask 0x19 fails
        // while 0x1d passes; the flag is true, 0x40 gets set, and loading is read here.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers slot 0 again with the same loading LiveData the loading section would
                // use.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelVerifyButtonEnabledEventGetValueBooleanViewModelLoadingGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
        }

        // The next button is enabled only when the flag is true and loading is false. Flag true
        // with loading false gives true, flag true with loading true gives false, and flag false
        // gives false whatever loading is.
        boolean buttonNextEnabledJavaLangBooleanFalseViewModelVerifyButtonEnabledEventGetValueBooleanViewModelLoadingGetValue = false;
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModelVerifyButtonEnabledEventGetValueBoolean) {
                        buttonNextEnabledJavaLangBooleanFalseViewModelVerifyButtonEnabledEventGetValueBooleanViewModelLoadingGetValue = viewModelVerifyButtonEnabledEventGetValueBooleanViewModelLoadingGetValue;
                }
                else {
                        buttonNextEnabledJavaLangBooleanFalseViewModelVerifyButtonEnabledEventGetValueBooleanViewModelLoadingGetValue = false;
                }
        }
        // Runs on the initial pass only: applies window-inset handling to the app bar and root and
        // runs translate on the text-bearing views. These depend on no variable, so later passes
        // skip them.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonResend, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutVerificationCode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvDescription, true);
        }
        // Uses the same mask 0x1d that computed the value at the step above, so the button is only
        // written when its inputs were read.
        if ((dirtyFlags & 0x1dL) != 0) {

            this.buttonNext.setEnabled(buttonNextEnabledJavaLangBooleanFalseViewModelVerifyButtonEnabledEventGetValueBooleanViewModelLoadingGetValue);
        }
        // Both views depend on loading alone, so they are refreshed on bits 0x1, 0x8 or 0x10.
        if ((dirtyFlags & 0x19L) != 0) {

            this.buttonResend.setEnabled(androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            this.progressbar.setVisibility(viewModelLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The error value is passed as a plain Object, so the adapter receives whatever type
            // the LiveData holds.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutVerificationCode, (java.lang.Object) viewModelVerificationCodeInputErrorGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.verificationCodeInputError
        flag 2 (0x4L): viewModel.verifyButtonEnabledEvent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
        flag 5 (0x20L): viewModel.verifyButtonEnabledEvent is false
        flag 6 (0x40L): viewModel.verifyButtonEnabledEvent is true
        flag 7 (0x80L): viewModel.loading is false
        flag 8 (0x100L): viewModel.loading is true
    flag mapping end*/
}
