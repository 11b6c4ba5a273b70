/*
 * Binds a loyalty card list row: the constructor maps the row's seven views into an array, hands
 * them to the base binding, then marks the binding dirty. A dirty flag, guarded by the object's
 * lock, links invalidateAll, hasPendingBindings and executeBindings, while setLoyaltyCard only
 * stores the card in a field.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class ListitemLoyaltyCardBindingImpl extends ListitemLoyaltyCardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root container,
     * so the slots run from 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview_wallet_icon, 1);
        sViewsWithIds.put(R.id.textview_title, 2);
        sViewsWithIds.put(R.id.textview_subtitle, 3);
        sViewsWithIds.put(R.id.imageview_wallet_arrow, 4);
        sViewsWithIds.put(R.id.guidelineHorizontalCenter, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

    private long mDirtyFlags = -1L;

    public ListitemLoyaltyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 sizes the array that mapBindings fills, with one slot for each view
        // including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemLoyaltyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that the mapping step read from the root, once the views have been
        // captured.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flag to zero.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the loyaltyCard id is accepted; any other id leaves the state unchanged and returns
        // false, and a value of the wrong type fails the cast.
        if (BR.loyaltyCard == variableId) {
            setLoyaltyCard((LoyaltyCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoyaltyCard(LoyaltyCard LoyaltyCard) {
        this.mLoyaltyCard = LoyaltyCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The loyalty card is not bound to any view; only the dirty state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
