/*
 * Fills the barcode screen's views from one LoyaltyCard. The constructor pulls nine slots out of
 * the inflated tree, stores the root and queues a first rebind. setLoyaltyCard sets bit 0x1, and
 * invalidateAll sets the full-rebind bit 0x2. executeBindings copies the card's secondary display
 * text, user name, balance and barcode into the views whenever either bit is set. A null card
 * clears the three texts and the barcode image. The app bar, toolbar, card background image and
 * club status button are looked up but never written here.
 */
package com.p97.ui.loyalty.databinding;

import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentLoyaltyBarcodeBindingImpl extends FragmentLoyaltyBarcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.imageview_card_background, 3);
        sViewsWithIds.put(R.id.textview_card_number, 4);
        sViewsWithIds.put(R.id.textview_username, 5);
        sViewsWithIds.put(R.id.iv_bar_code, 6);
        sViewsWithIds.put(R.id.textview_balance, 7);
        // Slots 1 to 8 sit after root slot 0, which is why mapBindings is given 9.
        sViewsWithIds.put(R.id.btn_club_status, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables

    public FragmentLoyaltyBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's field-name order. For example, btnClubStatus comes from
        // slot 8 and ivBarCode from slot 6, matching the ids put above.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with the card bit 0x1 it forms the 0x3 mask
                // that executeBindings tests.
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
        // Only BR.loyaltyCard is accepted. Any other id returns false without storing anything.
        if (BR.loyaltyCard == variableId) {
            setLoyaltyCard((com.p97.loyalty.data.network.response.LoyaltyCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoyaltyCard(@Nullable com.p97.loyalty.data.network.response.LoyaltyCard LoyaltyCard) {
        this.mLoyaltyCard = LoyaltyCard;
        synchronized(this) {
            // Marks only the card bit. The rebind then re-applies every card-derived view, since
            // all of them share this single bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loyaltyCard);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.loyalty.data.network.response.LoyaltyCard loyaltyCard = mLoyaltyCard;
        // After setLoyaltyCard alone the mask is 0x1, and after invalidateAll it is 0x2. Both pass
        // this test, as does the all-ones starting value.
        if ((dirtyFlags & 0x3L) != 0) {
            // The balance is converted with String.valueOf only when non-null, so a null balance
            // clears the text instead of showing "null". The barcode goes through
            // ImageBindingAdapter.setBarcode with null as its third argument. A null card takes
            // the else branch, clearing all three texts and the barcode drawable.
            if (loyaltyCard != null) { this.textviewCardNumber.setText(loyaltyCard.getSecondaryDisplayText()); this.textviewUsername.setText(loyaltyCard.getUsername()); this.textviewBalance.setText(loyaltyCard.getBalance() != null ? java.lang.String.valueOf(loyaltyCard.getBalance()) : null); com.p97.ui.loyalty.ImageBindingAdapter.setBarcode(this.ivBarCode, loyaltyCard.getBarCode(), null); }
            else { this.textviewCardNumber.setText(null); this.textviewUsername.setText(null); this.textviewBalance.setText(null); this.ivBarCode.setImageDrawable(null); }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
