/*
 * Binds the phone-number entry screen to its view model. The loading LiveData enables or disables
 * the next, ref and sign-in-by-email buttons and shows or hides the progress bar, and the
 * phone-input-error LiveData feeds the error on the phone input layout. Setters and LiveData
 * callbacks only set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later
 * takes a snapshot of those bits, clears them and updates only the views whose bits are set. A tap
 * on the email button goes through mCallback7 back into this object, which forwards it to the
 * fragment held in mView.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Implements the callback Listener interface so that mCallback7 can hand each click back to
 * _internalCallbackOnClick, together with its source id.
 */
public class FragmentP97idPhoneNumberBindingImpl extends FragmentP97idPhoneNumberBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the container, content container and both inputs to slots 8 to 11 of the
     * bindings array, so that mapBindings can place them; slots 0 to 7 hold the root and the views
     * that take bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.phoneContentContainer, 9);
        sViewsWithIds.put(R.id.inputCountryCode, 10);
        sViewsWithIds.put(R.id.inputPhoneNumber, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated root and fills a 12-slot array whose indices match the casts
     * in the private constructor below.
     */
    public FragmentP97idPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentP97idPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 is the loading LiveData and slot 1 is the
        // phone-input-error LiveData, matching the ids used by updateLiveDataRegistration and by
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            );
        // Clears the tags of views already matched to their slots.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.btnRef.setTag(null);
        this.buttonSignInByEmail.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback7 = new com.p97.authui.generated.callback.OnClickListener(this, 1);
        // Runs last, once every view field is assigned, so that the first executeBindings pass can
        // touch all of them.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in, which drops any other pending bits. Nothing is lost,
     * because 0x20 is part of every mask executeBindings tests (0x20, 0x31, 0x32, 0x33), so a full
     * pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting to be handled by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. A value of the wrong type fails on the
     * cast, and an unknown id returns false so that the caller can tell nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.insets == variableId) {
            setInsets((com.p97.uiutils.WindowInsetLiveDataManager.InsetData) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.phone.PhoneNumberFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.phone.PhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mInsets.
     */
    @Override
    public void setInsets(@Nullable com.p97.uiutils.WindowInsetLiveDataManager.InsetData Insets) {
        this.mInsets = Insets;
    }

    /**
     * Sets bit 0x8 and requests a rebind, but none of the masks in executeBindings includes 0x8.
     * The fragment is used only when the click handler reads mView at click time.
     */
    @Override
    public void setView(@Nullable com.p97.authui.p97identity.phone.PhoneNumberFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is part of both 0x31 and 0x32, so the next pass re-reads the loading and error
     * LiveData from the new model and moves both observers onto them.
     */
    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.phone.PhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot; an unknown slot returns false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for whole-object changes (BR._all), which is what a LiveData emission
     * reports; returning true tells the caller that a rebind is needed.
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
    /**
     * The same rule as for loading, but it sets bit 0x2, which is part of the 0x32 mask that
     * refreshes the input error.
     */
    private boolean onChangeViewModelPhoneInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPhoneInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the dirty bits to the views; it runs after requestRebind has scheduled a pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the same lock the setters use, so a bit set while
        // this pass is running stays in the field and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueNot = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPhoneInputError = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.p97.authui.p97identity.phone.PhoneNumberViewModel viewModel = mViewModel;
        java.lang.Object viewModelPhoneInputErrorGetValue = null;

        // 0x33 covers a loading change, an error change, a new view model and a full invalidate;
        // only these need the LiveData values read.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With no view model, viewModelLoading stays null, and slot 0 is updated with
                    // null.
                    if (viewModel != null) {
                        // read viewModelLoading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Points slot 0 at the current loading LiveData, so that its later emissions
                    // come back as onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelLoading);


                    // A null LiveData or a null value leaves viewModelLoadingGetValue null.
                    // safeUnbox then yields false, so the screen behaves as if it were not
                    // loading.
                    if (viewModelLoading != null) {
                        // read viewModelLoading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // Records which branch the loading value took (0x80 for true, 0x40 for false), in
                // the local copy of the flags only.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue()) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            if ((dirtyFlags & 0x32L) != 0) {



                    // With no view model, the error LiveData stays null, and slot 1 is updated
                    // with null.
                    if (viewModel != null) {
                        // read viewModelPhoneInputError
                        viewModelPhoneInputError = viewModel.getPhoneInputError();
                    }
                    updateLiveDataRegistration(1, viewModelPhoneInputError);


                    // When there is no LiveData, the error value passed to setInputError stays
                    // null.
                    if (viewModelPhoneInputError != null) {
                        // read viewModelPhoneInputError.getValue()
                        viewModelPhoneInputErrorGetValue = viewModelPhoneInputError.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidate: it sets up insets on the app bar and root,
            // translates the texts, and attaches the email-button click listener once.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnRef, true);
            this.buttonSignInByEmail.setOnClickListener(mCallback7);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSignInByEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
        }
        // Example: loading holds TRUE, so the three buttons get setEnabled(false) and the progress
        // bar gets VISIBLE; FALSE or null gives enabled buttons and an INVISIBLE bar, which still
        // takes up its space.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueNot);
            this.btnRef.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueNot);
            this.buttonSignInByEmail.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueNot);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the raw Object error value, which may be null, to the adapter on the phone
            // input layout.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneInputErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.p97.authui.p97identity.phone.PhoneNumberFragment view = mView;
        // mView != null
        boolean viewJavaLangObjectNull = false;




        // The click handler calls nothing when no fragment has been set.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // This is the only action: the single callback (source id 1) always opens the email
            // screen, so sourceId is not checked.
            view.openEmailScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
