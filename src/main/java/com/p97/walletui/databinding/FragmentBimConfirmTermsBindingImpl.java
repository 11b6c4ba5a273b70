/*
 * Binds the terms-confirmation screen to a BimSharedViewModel. The loading LiveData controls
 * whether the agree button is enabled and which views show: the progress bar during loading, and
 * the read checkbox and terms text otherwise. setViewModel sets bit 0x2, a loading update sets
 * 0x1, and invalidateAll sets 0x4. executeBindings snapshots and clears the bits, re-reads loading
 * when any of the low three bits is set, and applies translation and insets only on bit 0x4.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentBimConfirmTermsBindingImpl extends FragmentBimConfirmTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view is the only view with a fixed slot (7). No binding touches it, and its tag
        // is not cleared in the constructor.
        sViewsWithIds.put(R.id.webview, 7);
    }

    public FragmentBimConfirmTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, 0 to 7, cast by position in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBimConfirmTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the loading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.webkit.WebView) bindings[7]
            );
        this.agreeButton.setTag(null);
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.progressBar.setTag(null);
        this.readCheckBox.setTag(null);
        this.termsTextView.setTag(null);
        setRootTag(root);
        // Needed for the first pass; without it the translate and inset adapters would never run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x7 mask, so a full invalidation also recomputes loading
                // state.
                mDirtyFlags = 0x4L;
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
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.bim.BimSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read getLoading() from the new model and move the slot 0
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true lets the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock keeps changes that arrive during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingValue_1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingValue = null;
        com.p97.walletui.bim.BimSharedViewModel viewModel = mViewModel;
        boolean viewModelLoadingValueBoolean = false;
        int viewModelLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelLoadingValueBooleanNot = false;
        boolean viewModelLoadingValueBooleanNotSafeUnbox = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the LiveData null, and safeUnbox turns the missing value
                // into false, so the screen shows the not-loading state.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoadingValue = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoadingValue);


                if (viewModelLoadingValue != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue_1 = viewModelLoadingValue.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue_1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingValueBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
            viewModelLoadingViewINVISIBLEViewVISIBLE = ((viewModelLoadingValueBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
            // read !safeUnbox(viewModel.loading.getValue())
            viewModelLoadingValueBooleanNot = !viewModelLoadingValueBoolean;

            // read !safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
            viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingValueBooleanNot) ? (View.INVISIBLE) : (View.VISIBLE));
            // read safeUnbox(!safeUnbox(viewModel.loading.getValue()))
            viewModelLoadingValueBooleanNotSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValueBooleanNot);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Trace: loading true disables the button, shows the progress bar and hides the
            // checkbox and terms text (INVISIBLE). Loading false or null enables the button, hides
            // the bar and shows the other two.
            this.agreeButton.setEnabled(viewModelLoadingValueBooleanNotSafeUnbox);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
            this.readCheckBox.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
            this.termsTextView.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
        }
        // Translation and insets depend on no variable, so they run only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.agreeButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.termsTextView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
        flag 3 (0x8L): !safeUnbox(viewModel.loading.getValue())
        flag 4 (0x10L): safeUnbox(viewModel.loading.getValue())
        flag 5 (0x20L): !safeUnbox(viewModel.loading.getValue())
        flag 6 (0x40L): safeUnbox(viewModel.loading.getValue())
    flag mapping end*/
}
