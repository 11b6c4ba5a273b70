/*
 * Connects the card details layout to its fragment by attaching three click listeners that call
 * back into it. It watches no LiveData. Setters mark bit 0x1 for the fragment or 0x2 for the view
 * model under the object lock and request a rebind. executeBindings takes the flags and acts only
 * on 0x4, which invalidateAll sets. A rebind after construction therefore changes no views unless
 * invalidateAll runs again. Clicks are routed by source id through _internalCallbackOnClick, which
 * reads mView at the moment of the click.
 */
package com.p97.ui.loyalty.databinding;

import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentPaytronixLoyaltyCardDetailsBindingImpl extends FragmentPaytronixLoyaltyCardDetailsBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts here. sViewsWithIds assigns each id its index in the array filled by
     * mapBindings, with the root at index 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The indices 1 to 12 must agree with the casts in the private constructor, or a view
        // would be cast to the wrong widget type.
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.imageview_logo, 3);
        sViewsWithIds.put(R.id.textview_name, 4);
        sViewsWithIds.put(R.id.account_info_text, 5);
        sViewsWithIds.put(R.id.textview_card_number, 6);
        sViewsWithIds.put(R.id.textview_balance_title, 7);
        sViewsWithIds.put(R.id.textview_balance, 8);
        sViewsWithIds.put(R.id.button_refresh, 9);
        sViewsWithIds.put(R.id.button_barcode, 10);
        sViewsWithIds.put(R.id.button_club_status, 11);
        sViewsWithIds.put(R.id.button_remove, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Three listeners with source ids 1, 2 and 3 serve barcode, refresh and remove. They are
     * created once and attached on the first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentPaytronixLoyaltyCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is the root plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPaytronixLoyaltyCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable slots, so onFieldChange is never given a slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag that mapBindings used, then stores this binding on the root so a
        // later bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with bit 0x4 so the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x4, the only bit executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true after a setter until the next pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any BR id other than view and viewModel, leaving state untouched. A
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.paytronix.loyaltycarddetails.PaytronixLoyaltyCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the pass this requests updates nothing.
            // Clicks read mView directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.ui.loyalty.paytronix.loyaltycarddetails.PaytronixLoyaltyCardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is likewise untested in executeBindings, so the view model change alters no
            // views in this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no slot cases, so every call returns false and never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment view = mView;
        com.p97.ui.loyalty.paytronix.loyaltycarddetails.PaytronixLoyaltyCardDetailsViewModel viewModel = mViewModel;
        // Example: right after construction the flags are 0x4, so 0x4 & 0x4 is nonzero and the
        // listeners attach. A later setView gives 0x1, and 0x1 & 0x4 is zero, so nothing runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonBarcode.setOnClickListener(mCallback1);
            this.buttonRefresh.setOnClickListener(mCallback2);
            this.buttonRemove.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id; a null mView at click time turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment view = mView;
                if (view != null) {
                    view.onBarcodeClick();
                }
                break;
            }
            case 2: {
                com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment view = mView;
                if (view != null) {
                    view.onRefreshBtnClicked();
                }
                break;
            }
            case 3: {
                com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment view = mView;
                if (view != null) {
                    view.onRemoveClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
