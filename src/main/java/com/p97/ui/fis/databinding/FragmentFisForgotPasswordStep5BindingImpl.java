/*
 * Binds the step 5 forgot-password layout to its view model: it keeps the inflated views in
 * fields, observes a loading LiveData and StateFlows for the password and confirm-password errors,
 * and copies their values into the progress bar and the two input layouts. Observer callbacks and
 * setViewModel OR one bit each into mDirtyFlags under this object's lock and request a rebind.
 * executeBindings swaps the bits out and updates only the views whose masks match. Bit 0x10 from
 * invalidateAll matches every mask and also triggers the one-time translate and insets adapters,
 * which is why the constructor calls it.
 */
package com.p97.ui.fis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep5ViewModel;
import com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt;
import com.p97.uiutils.InsetsBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

public class FragmentFisForgotPasswordStep5BindingImpl extends FragmentFisForgotPasswordStep5Binding  {

    /**
     * No included layouts exist in this layout, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take slots 8 to 10, after the views at 0 to
        // 7; that gives the array size 11 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.inputPassword, 9);
        sViewsWithIds.put(R.id.inputConfirmPassword, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView3;

    /**
     * Scans the view hierarchy once to fill an 11-entry array, which the private constructor then
     * unpacks.
     */
    public FragmentFisForgotPasswordStep5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFisForgotPasswordStep5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observed slots: 0 loading, 1 confirmPasswordError, 2 passwordError.
        // Index 9 is the password edit text and index 10 the confirm one; a mismatched view type
        // makes the cast throw ClassCastException.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[7]
            , (NestedScrollView) bindings[8]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[9]
            , (MaterialToolbar) bindings[2]
            , (LinearProgressIndicator) bindings[6]
            );
        // Clears the tag of each view that has a binding expression after it has been captured.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutConfirmPassword.setTag(null);
        this.inputLayoutPassword.setTag(null);
        this.materialtoolbar.setTag(null);
        // These two views are touched only by the one-time adapters in executeBindings, so this
        // class holds them itself.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Leaves exactly bit 0x10 set, so the first pass reads every observable and runs the
        // one-time adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 already selects every block in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until a pass clears the bits, and again after any later
        // change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false and does nothing for any id other than BR.viewModel; a value of the wrong type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FisForgotPasswordStep5ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 belongs to masks 0x19, 0x1a and 0x1c, so swapping the view model re-reads all three
     * observables and re-registers their slots. With null, the progress bar goes INVISIBLE and
     * both layouts get null errors.
     */
    @Override
    public void setViewModel(@Nullable FisForgotPasswordStep5ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Fires the property change for viewModel before asking for the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot number chosen at registration time; true tells the base class the
     * change needs a rebind, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPasswordError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, a whole-value change, and sets bit 0x1 so the next pass updates only
     * the progress bar.
     */
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the confirm-password block through mask 0x1a.
     */
    private boolean onChangeViewModelConfirmPasswordError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelConfirmPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the password block through mask 0x1c.
     */
    private boolean onChangeViewModelPasswordError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPasswordError, int fieldId) {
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
        // Copying and zeroing under one lock means a change that lands mid-pass sets new bits for
        // the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        String viewModelConfirmPasswordErrorGetValue = null;
        String viewModelPasswordErrorGetValue = null;
        MutableLiveData<Boolean> viewModelLoading = null;
        MutableStateFlow<String> viewModelConfirmPasswordError = null;
        MutableStateFlow<String> viewModelPasswordError = null;
        // The view model is read once so all blocks use the same instance even if setViewModel
        // runs during the pass.
        FisForgotPasswordStep5ViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValue = false;
        Boolean viewModelLoadingGetValueJava = null;

        // 0x1f is bits 0 to 4, so this block is skipped when nothing relevant changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for loading (0x1), a new view model (0x8) or a full refresh (0x10). For
            // example, a passwordError change sets 0x4; 0x4 & 0x19 is zero, so the loading
            // LiveData is neither read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves slot 0 to the current LiveData, or removes it when null, so an old view
                // model no longer updates the bar.
                updateLiveDataRegistration(0, viewModelLoading);


                // A null LiveData or a null value unboxes to false, which maps to INVISIBLE; the
                // bar keeps its space in the layout.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValueJava = viewModelLoading.getValue();
                }

                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValueJava);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Mask 0x1a is confirmPasswordError (0x2), view model or full refresh; slot 1 follows
            // the current StateFlow.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPasswordError
                    viewModelConfirmPasswordError = viewModel.getConfirmPasswordError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelConfirmPasswordError);


                if (viewModelConfirmPasswordError != null) {
                    // read viewModel.confirmPasswordError.getValue()
                    viewModelConfirmPasswordErrorGetValue = viewModelConfirmPasswordError.getValue();
                }
            }
            // Mask 0x1c is passwordError (0x4), view model or full refresh, on slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelPasswordError = viewModel.getPasswordError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPasswordError);


                if (viewModelPasswordError != null) {
                    // read viewModel.passwordError.getValue()
                    viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                }
            }
        }
        // Runs only when invalidateAll set 0x10, so these adapters do not re-run on ordinary data
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            BindingAdaptersKt.translate(this.btnNext, true);
            BindingAdaptersKt.translate(this.inputLayoutConfirmPassword, true);
            BindingAdaptersKt.translate(this.inputLayoutPassword, true);
            BindingAdaptersKt.translate(this.materialtoolbar, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            BindingAdaptersKt.translate(this.mboundView3, true);
        }
        // The value, null included, is handed to setInputError for the confirm-password layout.
        if ((dirtyFlags & 0x1aL) != 0) {

            FisBindingAdaptersKt.setInputError(this.inputLayoutConfirmPassword, viewModelConfirmPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            FisBindingAdaptersKt.setInputError(this.inputLayoutPassword, viewModelPasswordErrorGetValue);
        }
        // Applies the visibility computed above; without 0x1, 0x8 or 0x10 the bar is left as it
        // is.
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.confirmPasswordError
        flag 2 (0x4L): viewModel.passwordError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
