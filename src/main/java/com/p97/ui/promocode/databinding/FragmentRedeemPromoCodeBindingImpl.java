/*
 * Concrete binding for fragment_redeem_promo_code that keeps the input error on inputLayoutCode in
 * step with the view model. Setting the fragment or the view model marks a dirty bit and requests
 * a rebind. executeBindings then reads viewModel.getCodeInputError(), registers that LiveData in
 * observer slot 0 and passes its current value to setInputError. When that LiveData changes later,
 * onFieldChange marks every bit dirty, so the next pass applies the new error.
 */
package com.p97.ui.promocode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.promocode.BR;
import com.p97.ui.promocode.R;

public class FragmentRedeemPromoCodeBindingImpl extends FragmentRedeemPromoCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four id-mapped views take slots 1 to 4; slot 0 is the root, hence 5 slots below.
        sViewsWithIds.put(R.id.materialtoolbar, 1);
        sViewsWithIds.put(R.id.input_layout_code, 2);
        sViewsWithIds.put(R.id.input_code, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRedeemPromoCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRedeemPromoCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observer slot used for codeInputError.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, separate from the view (0x1) and viewModel (0x2)
                // bits.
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
        // For example, setVariable(47, vm) reaches setViewModel and returns true; an unknown id
        // returns false and changes nothing.
        if (BR.view == variableId) {
            setView((com.p97.ui.promocode.RedeemPromoCodeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.promocode.RedeemPromoCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.promocode.RedeemPromoCodeFragment view) {
        this.mView = view;
        synchronized(this) {
            // Flag 0x1; executeBindings does not read mView, so the resulting pass only reapplies
            // the view model's error.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.ui.promocode.RedeemPromoCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The bit is set under the same lock that hasPendingBindings and executeBindings use
            // to read the flags.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that BR.viewModel changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the observed LiveData sets all three bits. With a single observed field,
        // localFieldId needs no check. Returning true tells ViewDataBinding to schedule a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x7L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the lock, so a setter that runs during the pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.promocode.RedeemPromoCodeViewModel viewModel = mViewModel;
        // With a null view model, live0 is null, slot 0 is cleared and setInputError gets null.
        // With a view model whose error LiveData holds a value, that value is passed, and later
        // changes return through onFieldChange.
        androidx.lifecycle.LiveData<?> live0 = viewModel != null ? viewModel.getCodeInputError() : null;
        // Registering a different LiveData, for example after a new view model is set, replaces
        // the observer on the old one.
        updateLiveDataRegistration(0, live0);
        // data binding expression: @{viewModel.codeInputError}
        com.p97.ui.promocode.bindingadapters.EditTextBindingAdapterKt.setInputError(inputLayoutCode, live0 != null ? live0.getValue() : null);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
