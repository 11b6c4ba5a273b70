/*
 * Binds the gift-card form layout to AddGiftCardViewModel. The layout's views are found once. Each
 * pass reads three LiveData to show the progress bar and the errors of the card number and
 * security code fields. A dirty-flag bit mask records changes: setters and field changes set bits,
 * and executeBindings clears them. That pass also re-registers the three LiveData, so the binding
 * follows whichever view model is current.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentAddGiftCardBindingImpl extends FragmentAddGiftCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so
        // these take 1 to 9 and the array size below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.cardNumberInputLayout, 5);
        sViewsWithIds.put(R.id.etCardNumber, 6);
        sViewsWithIds.put(R.id.securityCodeInputLayout, 7);
        sViewsWithIds.put(R.id.etSecurityCode, 8);
        sViewsWithIds.put(R.id.addButton, 9);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAddGiftCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAddGiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, one for each LiveData registered in executeBindings
        // as ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the view model's current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for everything. Assigning rather than or-ing drops earlier
                // bits, since a full pass covers them.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.prepaidcard.add.AddGiftCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.walletui.prepaidcard.add.AddGiftCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0 marks the view model as changed. requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change reported as BR._all sets both bits (0x3) and returns true to ask for a rebind.
        // Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x3L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and reset under the lock, so changes made during this pass start another one.
        // Every pass sets all three views whatever bits were set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.walletui.prepaidcard.add.AddGiftCardViewModel viewModel = mViewModel;
        // With no view model or no value yet, the bar is INVISIBLE and keeps its space. Only a
        // value of true shows it.
        androidx.lifecycle.LiveData<?> live0 = viewModel != null ? viewModel.getLoading() : null;
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 != null ? live0.getValue() : null;
        this.progressBar.setVisibility(Boolean.TRUE.equals(value0) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        androidx.lifecycle.LiveData<?> live1 = viewModel != null ? viewModel.getCardNumberInputError() : null;
        updateLiveDataRegistration(1, live1);
        Object value1 = live1 != null ? live1.getValue() : null;
        // The error value is passed on as read, null included, to the shared binding adapter.
        com.p97.walletui.utils.PaymentItemBindingAdapter.setInputError(this.cardNumberInputLayout, value1);
        androidx.lifecycle.LiveData<?> live2 = viewModel != null ? viewModel.getSecurityCodeInputError() : null;
        updateLiveDataRegistration(2, live2);
        Object value2 = live2 != null ? live2.getValue() : null;
        com.p97.walletui.utils.PaymentItemBindingAdapter.setInputError(this.securityCodeInputLayout, value2);
    }
    /**
     * Starts with all bits set, so everything counts as changed before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
