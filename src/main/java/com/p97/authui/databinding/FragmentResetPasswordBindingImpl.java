/*
 * Connects the reset-password screen's views to a ResetPasswordViewModel. It keeps the mapped
 * views and observes the view model's loading and email-error LiveData, turning them into the next
 * button's enabled state, the progress bar's visibility and the email field's error. Changes mark
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits and updates
 * only the views whose masks match, while a full invalidation also runs a one-time insets and
 * translation setup.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container at slot 7 and the email input at slot 8 have ids but no bound expression.
        // Slots 0 to 6 hold the bound views, with the root at slot 0.
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.inputEmail, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is loading and slot 1 is the email input error. The
        // root CoordinatorLayout at bindings[0] becomes resetPasswordContainer.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.materialtoolbar.setTag(null);
        // The text view at slot 3 has no public field, only this private reference, which is used
        // for translation during setup.
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        this.resetPasswordContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 loading, 0x2 email error, 0x4 view model, 0x8 full refresh.
                // Assigning 0x8 selects both masks in executeBindings as well as the one-time
                // setup.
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
        // Any id other than viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in both masks, 0xd and 0xe, so a new view model makes both LiveData values
            // be fetched and observed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 loading, 1 email input error.
        // Each handler marks its bit only for a whole-value change (BR._all) and then returns true
        // so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change during this pass
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputError = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        int viewModelLoadingBooleanNot = 0;
        com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Object viewModelEmailInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingBoolean = false;
        boolean viewModelLoadingBoolean1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means a full refresh, a new view model or a loading change. For example, loading
            // true gives BooleanNot 0 (button disabled) and a VISIBLE bar, while false or null
            // gives 1 (button enabled) and an INVISIBLE bar.
            if ((dirtyFlags & 0xdL) != 0) {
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
                viewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingBooleanNot = ((!viewModelLoadingBoolean) ? (1) : (0));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe means a full refresh, a new view model or an error change. The error value is
            // read as a plain Object and passed on unchanged, including null, to the input-error
            // adapter.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailInputError
                        viewModelEmailInputError = viewModel.getEmailInputError();
                    }
                updateLiveDataRegistration(1, viewModelEmailInputError);


                if (viewModelEmailInputError != null) {
                    // read viewModel.emailInputError.getValue()
                    viewModelEmailInputErrorGetValue = viewModelEmailInputError.getValue();
                }
            }
        }
        // 0x8 is set only by invalidateAll. Insets and translation are therefore applied on the
        // first bind and on later full invalidations, not on view-model or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.resetPasswordContainer, true, false, true, true, false, false, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonNext.setEnabled(viewModelLoadingBooleanNot != 0);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutEmail, viewModelEmailInputErrorGetValue);
        }
    }
}
