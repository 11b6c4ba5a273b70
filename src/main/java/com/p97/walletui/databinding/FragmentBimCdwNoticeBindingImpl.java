/*
 * Binds a notice screen with deposit and withdrawal inputs to a BimSharedViewModel, so that the
 * view model's loading LiveData controls whether the continue button is enabled and whether the
 * progress indicator shows. The constructor maps the view tree into an 11-slot array, passes slots
 * to the superclass by position, and calls invalidateAll. Changes set bits in mDirtyFlags under
 * the object lock: setViewModel sets 0x2, a loading update sets 0x1, and invalidateAll sets 0x4.
 * executeBindings takes and clears those bits. It recomputes loading state when any of the low
 * three bits is set, and runs translate and inset adapters only when 0x4 is set.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentBimCdwNoticeBindingImpl extends FragmentBimCdwNoticeBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The container and the two amount edit texts have no expression bound to them; they get
        // fixed slots 8, 9 and 10 in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.inputDepositAmount, 9);
        sViewsWithIds.put(R.id.inputWithdrawalAmount, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView textView;

    public FragmentBimCdwNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 to 10 as they are cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBimCdwNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order. The 1 is the count of observed
        // local fields, and its only slot (0) holds the loading LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            );
        this.appbarlayout.setTag(null);
        this.buttonContinue.setTag(null);
        this.inputLayoutDepositAmount.setTag(null);
        this.inputLayoutWithdrawalAmount.setTag(null);
        this.materialtoolbar.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.textView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.textView.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // Without this first full pass the translate and inset adapters would never run, because
        // only bit 0x4 triggers them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x4 alone is enough, because the 0x7 mask in
                // executeBindings includes it, so loading state is recomputed as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel belongs to this layout; any other id returns false.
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
            // Bit 0x2 makes the next pass call getLoading() on the new model and move LiveData
            // slot 0 to the result.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData that executeBindings registers with
        // updateLiveDataRegistration(0, ...); other ids return false.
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingValue_1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingValue = null;
        com.p97.walletui.bim.BimSharedViewModel viewModel = mViewModel;
        boolean viewModelLoadingValueBoolean = false;
        boolean viewModelLoadingValueBooleanNot = false;
        boolean viewModelLoadingValueBooleanNotSafeUnbox = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;

        // 0x7 covers a loading change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the LiveData stays null and is registered as null in slot
                // 0; safeUnbox then turns the null value into false, so loading reads as not
                // loading.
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
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read !safeUnbox(viewModel.loading.getValue())
            viewModelLoadingValueBooleanNot = !viewModelLoadingValueBoolean;

            // read !safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
            viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingValueBooleanNot) ? (View.INVISIBLE) : (View.VISIBLE));
            // read safeUnbox(!safeUnbox(viewModel.loading.getValue()))
            viewModelLoadingValueBooleanNotSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValueBooleanNot);
        }
        // Translation and insets depend on no variable, so they run only on a full invalidation
        // and not on each loading change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutDepositAmount, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutWithdrawalAmount, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorLayout, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textView, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Trace: loading true gives not-loading false, so the button is disabled and the
            // progress bar is VISIBLE. Loading false or null enables the button and makes the bar
            // INVISIBLE.
            this.buttonContinue.setEnabled(viewModelLoadingValueBooleanNotSafeUnbox);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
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
    flag mapping end*/
}
