/*
 * Turns the login view model's state into view updates for the email login screen, and routes the
 * phone sign-in click back to the fragment. Setters and LiveData observers mark bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * object lock, reads only the view-model values whose bits are set, and pushes them to the views.
 * Four LiveData fields are observed through local field ids 0 to 3; their callbacks come back
 * through onFieldChange and map to bits 0x1 to 0x8.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Implements Listener so the single click callback made in the constructor can call back into
 * _internalCallbackOnClick.
 */
public class FragmentP97idLoginBindingImpl extends FragmentP97idLoginBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, so they take slots 11 to 15 of the
        // bindings array, after the tagged views in slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.edittext_email, 12);
        sViewsWithIds.put(R.id.edittext_password, 13);
        sViewsWithIds.put(R.id.imageview_fingerprint, 14);
        sViewsWithIds.put(R.id.relativelayout_enable_biometrics, 15);
    }
    /**
     * Root CoordinatorLayout from slot 0; it is not exposed by the base class and is used only in
     * the one-time setup pass.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Created once and attached only to buttonSigninByPhone.
     */
    private final android.view.View.OnClickListener clickCallback;

    public FragmentP97idLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of 16 slots, 0 to 15, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentP97idLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed LiveData fields, matching local ids 0 to 3. Slot order
        // differs from parameter order; for example buttonForgotPassword is slot 7 while
        // buttonNext is slot 10.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the lookup tags mapBindings used to find these views, now that each has a field.
        this.appbarlayout.setTag(null);
        this.buttonForgotPassword.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonSigninByPhone.setTag(null);
        this.materialtoolbar.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressbar.setTag(null);
        this.switchEnableBiometrics.setTag(null);
        this.textinputlayoutEmail.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        this.textviewBiometricsDescription.setTag(null);
        // Stores this binding on the root view, so a later lookup from that root returns this
        // instance instead of building another.
        setRootTag(root);
        // listeners
        clickCallback = new com.p97.authui.generated.callback.OnClickListener(this, 1);
        // Runs after mDirtyFlags' field initializer, replacing its all-ones value with 0x40 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because flags are also written from setters and observer callbacks, which may run
        // on other threads.
        synchronized(this) {
                // Assigns rather than ORs, dropping other bits. This is enough because every mask
                // tested in executeBindings (0x6f, 0x61, 0x62, 0x60, 0x64, 0x68, 0x40) contains
                // 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from setView, which no mask in
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than view and viewModel, so a caller setting variables by id
        // can tell the layout lacks that variable. A wrong object type for a known id fails at the
        // cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.login.LoginFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 drives no view update, because the fragment is read only when the phone button is
     * clicked; a rebind is still requested.
     */
    public void setView(@Nullable com.p97.authui.p97identity.login.LoginFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every view-model mask. So replacing the view model, or setting it to null,
     * re-reads all four LiveData fields and the biometrics flag, and moves each observer to the
     * new object.
     */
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
        // localFieldId is the index given to updateLiveDataRegistration; ids outside 0 to 3 return
        // false and leave the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelAlternativeAuthMethodAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives with fieldId BR._all, so this marks bit 0x1 and returns true,
        // which makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
        // Same pattern for emailInputError, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelAlternativeAuthMethodAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAlternativeAuthMethodAvailable, int fieldId) {
        // Same pattern for alternativeAuthMethodAvailable, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPasswordInputError, int fieldId) {
        // Same pattern for passwordInputError, marking bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a change during this pass sets new bits
        // and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent pair of variables for the whole pass even if a setter
        // runs meanwhile.
        com.p97.authui.p97identity.login.LoginFragment view = mView;
        com.p97.authui.p97identity.login.LoginViewModel viewModel = mViewModel;
        // These defaults apply when viewModel or a LiveData value is null. Booleans unbox to false
        // and errors stay null, so with no view model the buttons end up enabled and the progress
        // bar invisible.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAlternativeAuthMethodAvailable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1 = false;
        java.lang.Object viewModelEmailInputErrorGetValue = null;
        boolean viewModelIsBiometricsEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAlternativeAuthMethodAvailableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputError = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Object viewModelPasswordInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputError = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAlternativeAuthMethodAvailableGetValueViewVISIBLEViewGONE = 0;

        // 0x6f covers the four LiveData bits, viewModel and all-bindings; only 0x10 is excluded,
        // so setting just the fragment skips every read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Triggered by bits 0x1, 0x20 or 0x40. A true loading value shows the progress bar,
            // while false or null makes it INVISIBLE but keeps its layout space. The same boolean
            // is then reused for its negation, so the buttons are enabled only while not loading.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering at id 0 observes this LiveData in place of any earlier one at
                    // that id; passing null removes the observer.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read viewModel.loading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                    // read !viewModel.loading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1);
            }
            // Only the raw error value is read here; how it is shown is left to setInputError,
            // which takes an Object.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInputError
                        viewModelEmailInputError = viewModel.getEmailInputError();
                    }
                    updateLiveDataRegistration(1, viewModelEmailInputError);


                    // read viewModel.emailInputError.getValue()
                    viewModelEmailInputErrorGetValue = viewModelEmailInputError != null ? viewModelEmailInputError.getValue() : null;
            }
            // biometricsEnabled is a plain getter that is not observed, so the switch updates only
            // when the view model is replaced or all bindings are invalidated (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.biometricsEnabled
                        viewModelIsBiometricsEnabled = viewModel.isBiometricsEnabled();
                    }
            }
            // Controls the phone sign-in button. True gives VISIBLE; false or null gives GONE, so
            // the hidden button takes no space.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alternativeAuthMethodAvailable
                        viewModelAlternativeAuthMethodAvailable = viewModel.getAlternativeAuthMethodAvailable();
                    }
                    updateLiveDataRegistration(2, viewModelAlternativeAuthMethodAvailable);


                    // read viewModel.alternativeAuthMethodAvailable.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAlternativeAuthMethodAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlternativeAuthMethodAvailable != null ? viewModelAlternativeAuthMethodAvailable.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAlternativeAuthMethodAvailableGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.alternativeAuthMethodAvailable.getValue() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAlternativeAuthMethodAvailableGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAlternativeAuthMethodAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps as the email error, using local id 3 and bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInputError
                        viewModelPasswordInputError = viewModel.getPasswordInputError();
                    }
                    updateLiveDataRegistration(3, viewModelPasswordInputError);


                    // read viewModel.passwordInputError.getValue()
                    viewModelPasswordInputErrorGetValue = viewModelPasswordInputError != null ? viewModelPasswordInputError.getValue() : null;
            }
        }
        // Runs only on the first pass or after invalidateAll. It applies window insets to the app
        // bar and root, calls translate on the labelled views, and attaches the click listener;
        // none of these depends on the variables.
        if ((dirtyFlags & 0x40L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonForgotPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            // Attached once; the callback reads the fragment at click time, so later setView calls
            // need no reattachment.
            this.buttonSigninByPhone.setOnClickListener(this.clickCallback);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSigninByPhone, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootLayout, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.switchEnableBiometrics, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewBiometricsDescription, true);
        }
        // Enabled state and progress visibility come from the same loading read, so they cannot
        // disagree within a pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.buttonForgotPassword.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1);
            this.buttonNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1);
            this.buttonSigninByPhone.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1);
            this.progressbar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.buttonSigninByPhone.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAlternativeAuthMethodAvailableGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the switch when the value
            // differs, so repeated passes do not re-fire its checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEnableBiometrics, viewModelIsBiometricsEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null error also reaches the adapter, so clearing the LiveData value clears what
            // setInputError shows.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmail, viewModelEmailInputErrorGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, viewModelPasswordInputErrorGetValue);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.p97.authui.p97identity.login.LoginFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        // The fragment is read at click time, so a click before setView does nothing instead of
        // throwing.
        if (viewJavaLangObjectNull) {


            view.openLoginWithPhoneScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.emailInputError
        flag 2 (0x4L): viewModel.alternativeAuthMethodAvailable
        flag 3 (0x8L): viewModel.passwordInputError
        flag 4 (0x10L): view
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings
        flag 7 (0x80L): viewModel.alternativeAuthMethodAvailable.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.alternativeAuthMethodAvailable.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
