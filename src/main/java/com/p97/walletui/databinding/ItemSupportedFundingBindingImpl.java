/*
 * Concrete binding for a supported-funding row. It maps four views, tracks one bindable variable
 * with a dirty bit, and on rebind hands the SupportedFunding to PaymentItemBindingAdapter. The
 * adapter sets the provider icon on imageview and the provider title on title. setFunding stores
 * the value, sets bit 0x1, notifies BR.funding and requests a rebind. executeBindings clears the
 * bits and then, when mFunding is not null, runs both adapter calls. mDirtyFlags is guarded by
 * synchronized(this).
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

public class ItemSupportedFundingBindingImpl extends ItemSupportedFundingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root is slot 0, so only the three child ids are mapped, to slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.view, 3);
    }

    public ItemSupportedFundingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root container plus the three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSupportedFundingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as container, so the root is reachable through that public field rather
        // than a private one.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the root's tag after mapBindings has read it. setRootTag then records this
        // binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag reserved for a full invalidation, while setFunding uses 0x1.
                // This assignment drops any pending 0x1.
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
        // Only BR.funding is accepted. Other ids return false, and a non-SupportedFunding object
        // throws ClassCastException.
        if (BR.funding == variableId) {
            setFunding((com.p97.wallets.data.response.SupportedFunding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFunding(@Nullable com.p97.wallets.data.response.SupportedFunding funding) {
        this.mFunding = funding;
        synchronized(this) {
            // For example, after construction the bits are 0x2, and setFunding makes them 0x3
            // until executeBindings zeroes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.funding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Checks mFunding rather than the bits, so every rebind reapplies icon and title when
        // funding is set. When it is null, both views keep whatever they last showed.
        if (mFunding != null) {
            com.p97.walletui.utils.PaymentItemBindingAdapter.fundingProviderIcon(this.imageview, mFunding);
            com.p97.walletui.utils.PaymentItemBindingAdapter.fundingProviderTitle(this.title, mFunding);
        }
    }
    /**
     * Starts all ones, and the constructor's invalidateAll then sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): funding
        flag 1 (0x2L): null
    flag mapping end*/
}
