/*
 * Keeps the views of a phone-number login screen in step with a LoginViewModel and a
 * LoginPhoneFragment. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, reads only the LiveData values whose
 * bits are set, re-registers observers for them, and pushes enabled state, visibility and input
 * errors to the views. Bit 0x40 marks a full refresh, which also runs one-time setup: inset
 * handling, translation adapters and the click listener for the sign-in-by-email button. That
 * click comes back through _internalCallbackOnClick and is forwarded to the fragment.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Implements the callback Listener so that the single OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick with source id 1.
 */
public class FragmentP97idLoginPhoneBindingImpl extends FragmentP97idLoginPhoneBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have no binding expressions and their slots in the bindings array.
        // Slots 11–17 follow the expression-bound slots 0–10, which makes the 18 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.inputLayoutCountryCode, 12);
        sViewsWithIds.put(R.id.inputCountryCode, 13);
        sViewsWithIds.put(R.id.inputPhoneNumber, 14);
        sViewsWithIds.put(R.id.edittext_password, 15);
        sViewsWithIds.put(R.id.imageview_fingerprint, 16);
        sViewsWithIds.put(R.id.relativelayout_enable_biometrics, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentP97idLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's hierarchy and fills an 18-slot array, and the private
        // constructor casts each slot to the view type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentP97idLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching LiveData slots 0–3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Resets the tags of the views that mapBindings located by tag, now that each is held in a
        // field.
        this.appbarlayout.setTag(null);
        this.buttonForgotPassword.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonSignInByEmail.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.switchEnableBiometrics.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        this.textviewBiometricsDescription.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.p97.authui.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40 before the first pass. Because 0x40 is part of every mask tested in
        // executeBindings, that pass both runs one-time setup and reads all four LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x40 alone. That is
                // enough because 0x40 is included in every mask tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending. sIncludes is null, so only this binding's
            // own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than view or viewModel, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.login.LoginPhoneFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.login.LoginPhoneFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slots 0, 1, 2 and 3 map to
        // bits 0x1, 0x2, 0x4 and 0x8, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneInputError((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelAlternativeAuthMethodAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1 and returns true, which lets the base
     * class schedule a rebind. Other field ids return false, and the three methods below follow
     * the same rule.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInputError(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelPhoneInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlternativeAuthMethodAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAlternativeAuthMethodAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPasswordInputError, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives later in the pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mView and mViewModel once, so the whole pass works on one consistent pair even if
        // a setter runs meanwhile.
        com.p97.authui.p97identity.login.LoginPhoneFragment view = mView;
        boolean BooleanOToBooleanClassViewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Object> ViewModelPasswordInputError = null;
        java.lang.Object ViewModelPasswordInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAlternativeAuthMethodAvailable = null;
        int ViewModelAlternativeAuthMethodAvailableViewGONEViewVISIBLE = 0;
        com.p97.authui.p97identity.login.LoginViewModel viewModel = mViewModel;
        boolean NotViewModelLoadingGetValue = false;
        java.lang.Boolean ViewModelLoadingGetValue = null;
        int ViewModelLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelPhoneInputError = null;
        java.lang.Object ViewModelPhoneInputErrorGetValue = null;
        boolean ViewModelAlternativeAuthMethodAvailableGetValue = false;

        // 0x6f is the union of the four LiveData masks. When only bit 0x10 (view) is set, every
        // view-model read is skipped.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x61 combines loading (0x1), viewModel (0x20) and the full refresh (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoading()
                    ViewModelLoading = viewModel.getLoading();
                }
                // Observes the current loading LiveData in slot 0 in place of whatever was there
                // before. When viewModel is null, null is passed and the slot observes nothing.
                updateLiveDataRegistration(0, ViewModelLoading);


                // read viewModel.getLoading().getValue()
                ViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoading != null ? ViewModelLoading.getValue() : null);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
                BooleanOToBooleanClassViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(BooleanOToBooleanClassViewModelLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue()) ? View.VISIBLE : View.INVISIBLE
                ViewModelLoadingGetValueViewVISIBLEViewINVISIBLE = ((BooleanOToBooleanClassViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
                NotViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!BooleanOToBooleanClassViewModelLoadingGetValue);
            }
            // 0x62 combines the phone error (0x2), viewModel and the full refresh. The value is
            // kept as a raw Object and handed unchanged to setInputError.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPhoneInputError()
                    ViewModelPhoneInputError = viewModel.getPhoneInputError();
                }
                updateLiveDataRegistration(1, ViewModelPhoneInputError);


                // read viewModel.getPhoneInputError().getValue()
                ViewModelPhoneInputErrorGetValue = ViewModelPhoneInputError != null ? ViewModelPhoneInputError.getValue() : null;
            }
            // Example: a null or false value unboxes to false, giving GONE so the email button
            // takes no space; true gives VISIBLE.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAlternativeAuthMethodAvailable()
                    ViewModelAlternativeAuthMethodAvailable = viewModel.getAlternativeAuthMethodAvailable();
                }
                updateLiveDataRegistration(2, ViewModelAlternativeAuthMethodAvailable);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAlternativeAuthMethodAvailable().getValue())
                ViewModelAlternativeAuthMethodAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelAlternativeAuthMethodAvailable != null ? ViewModelAlternativeAuthMethodAvailable.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(ViewModelAlternativeAuthMethodAvailableGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAlternativeAuthMethodAvailable().getValue()) ? View.VISIBLE : View.GONE
                ViewModelAlternativeAuthMethodAvailableViewGONEViewVISIBLE = ((ViewModelAlternativeAuthMethodAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 combines the password error (0x8), viewModel and the full refresh. The value is
            // read the same way as the phone error.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPasswordInputError()
                    ViewModelPasswordInputError = viewModel.getPasswordInputError();
                }
                updateLiveDataRegistration(3, ViewModelPasswordInputError);


                // read viewModel.getPasswordInputError().getValue()
                ViewModelPasswordInputErrorGetValue = ViewModelPasswordInputError != null ? ViewModelPasswordInputError.getValue() : null;
            }
        }

        // Runs only after invalidateAll. The app bar and the root receive different flag sets from
        // applySystemWindows, and the text-bearing views get the translate adapter.
        if ((dirtyFlags & 0x40L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonForgotPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            // The listener is attached once. Its enabled state is then driven by the loading block
            // below and its visibility by the 0x64 block.
            this.buttonSignInByEmail.setOnClickListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSignInByEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.switchEnableBiometrics, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewBiometricsDescription, true);
        }
        // Example: a loading value of null unboxes to false, so the three buttons stay enabled and
        // the progress bar is INVISIBLE and keeps its space. A value of true disables them and
        // shows the bar.
        if ((dirtyFlags & 0x61L) != 0) {

            this.buttonForgotPassword.setEnabled(NotViewModelLoadingGetValue);
            this.buttonNext.setEnabled(NotViewModelLoadingGetValue);
            this.buttonSignInByEmail.setEnabled(NotViewModelLoadingGetValue);
            this.progressbar.setVisibility(ViewModelLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
        // buttonSignInByEmail is touched by two independent blocks: 0x61 sets whether it is
        // enabled and 0x64 sets whether it is visible.
        if ((dirtyFlags & 0x64L) != 0) {

            this.buttonSignInByEmail.setVisibility(ViewModelAlternativeAuthMethodAvailableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The value may be null when the view model or its LiveData is absent, and it is
            // passed on as it is.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, ViewModelPhoneInputErrorGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, ViewModelPasswordInputErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.p97.authui.p97identity.login.LoginPhoneFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is read at click time, so a fragment set after the last pass still receives the
        // click. With no fragment set, the click does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.openLoginWithEmailScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.phoneInputError
        flag 2 (0x4L): viewModel.alternativeAuthMethodAvailable
        flag 3 (0x8L): viewModel.passwordInputError
        flag 4 (0x10L): view
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
