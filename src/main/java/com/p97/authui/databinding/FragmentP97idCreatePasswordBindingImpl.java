/*
 * Binds the create-password screen's views to a PasswordFragment and a PasswordViewModel. It
 * pushes LiveData values into the toolbar title, the two buttons, the progress bar, the biometrics
 * switch and both password error fields. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, reads only the
 * values whose bits are set, and writes the matching views. Bits 0x1 to 0x8 track the four
 * observed LiveData fields, 0x10 and 0x20 the two variables, and 0x40 a full pass; bits from 0x80
 * upward are derived per pass and never stored.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idCreatePasswordBindingImpl extends FragmentP97idCreatePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have an id but no binding expression to slots 10 to 14 of the
        // bindings array. Slots 0 to 9 hold the root and the ten views that executeBindings writes
        // to, so mapBindings is asked for 15 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.edittext_password, 11);
        sViewsWithIds.put(R.id.pvv_password, 12);
        sViewsWithIds.put(R.id.edittext_password_confirm, 13);
        sViewsWithIds.put(R.id.rl_enable_biometrics, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    // Dirty flags
    private  long mDirtyFlags = -1L;

    /**
     * Collects the layout's views into one 15-slot array and hands it to the private constructor;
     * the count must be at least the highest slot index used below plus one.
     */
    public FragmentP97idCreatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentP97idCreatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding can observe, matching localFieldId 0
        // to 3 in onFieldChange. Each cast takes the slot of the view the base constructor expects
        // at that position.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (com.p97.components.PasswordValidationView) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags that were used to locate these views, now that each view is held in a
        // field.
        this.appbarlayout.setTag(null);
        this.buttonForgotPassword.setTag(null);
        this.buttonNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.progressbar.setTag(null);
        this.switchEnableBiometrics.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        this.textinputlayoutPasswordConfirm.setTag(null);
        this.tvBiometricsDescription.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);

        // Marks everything dirty so that the first executeBindings pass writes all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 is enough for a full pass because every mask tested in
                // executeBindings includes it, and the derived bits are recomputed from it;
                // assignment rather than OR drops any finer bits already set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, so a fresh binding reports pending work until its first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.laststep.PasswordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.laststep.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.laststep.PasswordFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read view.title and move the slot-2 observer onto
            // the new fragment's title LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.laststep.PasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read loading, nextButtonEnabled, isBiometricsEnabled
            // and passwordInputError from the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // loading, 1 nextButtonEnabled, 2 title, 3 passwordInputError. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNextButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all. Only in that case is the bit set and true
     * returned, which signals that a rebind is needed; other field ids are ignored. The three
     * handlers below follow the same rule with their own bits.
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
    private boolean onChangeViewModelNextButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewTitle, int fieldId) {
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
        // Snapshots and resets the flags under the lock. A change that arrives while the views are
        // being written then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.p97identity.laststep.PasswordFragment view = mView;
        com.p97.authui.p97identity.laststep.PasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewTitle = null;
        java.lang.String viewTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean safeUnboxViewModelLoadingGetValue = false;
        boolean notViewModelLoading = false;
        boolean buttonForgotPasswordEnabled = false;
        int progressbarVisibility = 0;
        boolean viewModelIsBiometricsEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputError = null;
        java.lang.Object viewModelPasswordInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNextButtonEnabled = null;
        boolean viewModelNextButtonEnabledGetValue = false;
        boolean buttonNextEnabled = false;

        // 0x54 covers a full pass (0x40), a new fragment (0x10) or a title change (0x4).
        // Re-registering slot 2 each time keeps the observer on the title LiveData of the current
        // fragment.
        if ((dirtyFlags & 0x54L) != 0) {
                if (view != null) {
                    // read view.title
                    viewTitle = view.getTitle();
                }
            updateLiveDataRegistration(2, viewTitle);

                if (viewTitle != null) {
                    // read view.title.getValue()
                    viewTitleGetValue = viewTitle.getValue();
                }
        }
        // 0x6b is the union of the three view-model masks below. Their reads are skipped unless
        // loading, nextButtonEnabled, passwordInputError, the view model itself or a full pass is
        // dirty.
        if ((dirtyFlags & 0x6bL) != 0) {
                if ((dirtyFlags & 0x63L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                    // safeUnbox turns a null view model, a null LiveData or an unset value into
                    // false, so a missing loading state is treated as not loading.
                    updateLiveDataRegistration(0, viewModelLoading);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);

                    // 0x400 (loading) and 0x200 (not loading) are set only in the local copy
                    // dirtyFlags and never reach mDirtyFlags.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(safeUnboxViewModelLoadingGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        notViewModelLoading = !safeUnboxViewModelLoadingGetValue;

                    if((dirtyFlags & 0x63L) != 0) {
                        // 0x100 records "not loading" and gates the nextButtonEnabled read below.
                        // For example, when loading is true, 0x80 is set instead, so
                        // nextButtonEnabled is neither read nor re-registered in that pass.
                        if(notViewModelLoading) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // Forgot-password is enabled exactly when not loading. The progress bar
                    // switches to INVISIBLE rather than GONE, so it keeps its space in the layout.
                    if ((dirtyFlags & 0x61L) != 0) {
                        buttonForgotPasswordEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notViewModelLoading));
                        // progress bar is shown only while loading
                        progressbarVisibility = ((safeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                }
                // isBiometricsEnabled is a plain getter, not LiveData, so the switch updates only
                // on a full pass or when a new view model is set.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isBiometricsEnabled()
                            viewModelIsBiometricsEnabled = viewModel.isBiometricsEnabled();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.passwordInputError
                            viewModelPasswordInputError = viewModel.getPasswordInputError();
                        }
                    // Slot 3 follows the current view model's passwordInputError, so a new error
                    // value sets bit 0x8 and re-runs only the 0x68 branches.
                    updateLiveDataRegistration(3, viewModelPasswordInputError);

                        if (viewModelPasswordInputError != null) {
                            // read viewModel.passwordInputError.getValue()
                            viewModelPasswordInputErrorGetValue = viewModelPasswordInputError.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextButtonEnabled
                    viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                }
            updateLiveDataRegistration(1, viewModelNextButtonEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabled.getValue())
                viewModelNextButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabled != null ? viewModelNextButtonEnabled.getValue() : null);
        }
        // Worked cases: not loading with nextButtonEnabled true gives enabled. Not loading with
        // nextButtonEnabled null unboxes to false, so the button is disabled. Loading gives false
        // without consulting nextButtonEnabled.
        if ((dirtyFlags & 0x63L) != 0) {
                // the next button is disabled while loading
                buttonNextEnabled = ((notViewModelLoading) ? (viewModelNextButtonEnabledGetValue) : (false));
        }
        // Runs only on a full pass. It applies window-inset handling to the app bar and the root,
        // and localization to the buttons, toolbar, switch, both text input layouts and the
        // biometrics description.
        if ((dirtyFlags & 0x40L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonForgotPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootView, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.switchEnableBiometrics, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPasswordConfirm, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvBiometricsDescription, true);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                this.buttonForgotPassword.setEnabled(buttonForgotPasswordEnabled);
                this.progressbar.setVisibility(progressbarVisibility);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            this.buttonNext.setEnabled(buttonNextEnabled);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // The title String is passed as read, including null when there is no fragment or the
            // LiveData has no value.
            this.materialtoolbar.setTitle(viewTitleGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEnableBiometrics, viewModelIsBiometricsEnabled);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Both layouts receive the same error value, so the password field and the confirm
            // field always show the same error state.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, viewModelPasswordInputErrorGetValue);
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPasswordConfirm, viewModelPasswordInputErrorGetValue);
        }
    }
}
