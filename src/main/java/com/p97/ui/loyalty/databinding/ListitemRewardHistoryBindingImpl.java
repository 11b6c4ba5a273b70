/*
 * Fills a reward-history row from a RewardHistoryItem: the date, amount and message go to three
 * text views, and the right arrow shows only for Issuance transactions. setTransaction sets dirty
 * bit 0x1 and requests a rebind, and the constructor's invalidateAll sets 0x2. executeBindings
 * clears the bits under the lock and rewrites all four views when either bit is set. No fields are
 * observed, so later changes inside an item appear only after setTransaction or invalidateAll is
 * called again.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class ListitemRewardHistoryBindingImpl extends ListitemRewardHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the three views that are found by id fixed slots 5, 6 and 7 in the bindings array
        // that the private constructor reads.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.right_space, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemRewardHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indexes 0 to 7, which includes the root LinearLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemRewardHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.Space) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.arrowRight.setTag(null);
        // The root LinearLayout has no public field and is kept only so that its binding tag can
        // be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.textviewAmount.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass flag; it falls inside the 0x3 mask, so the first pass
                // writes every view.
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
        // Only BR.transaction belongs to this layout; any other id leaves the binding unchanged
        // and returns false.
        if (BR.transaction == variableId) {
            setTransaction((com.p97.ui.loyalty.carddetails.RewardHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable com.p97.ui.loyalty.carddetails.RewardHistoryItem Transaction) {
        // Any item, null included, sets the flag and triggers a rebind, even when it is the same
        // item as before.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transaction);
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
        java.lang.String transactionMessage = null;
        java.lang.String transactionAmount = null;
        com.p97.ui.loyalty.carddetails.RewardHistoryItem transaction = mTransaction;
        int transactionTransactionTypeIssuanceViewVISIBLEViewGONE = 0;
        java.lang.String transactionDate = null;
        boolean transactionTransactionTypeIssuance = false;
        com.p97.ui.loyalty.carddetails.TransactionType transactionTransactionType = null;

        // 0x3 is 0x1 | 0x2, meaning either a new transaction or a full pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null transaction leaves every text null and the type null, so the texts are
                // cleared and the arrow is hidden.
                if (transaction != null) {
                    // read transaction.date
                    transactionDate = transaction.getDate();
                    // read transaction.transactionType
                    transactionTransactionType = transaction.getTransactionType();
                    // read transaction.message
                    transactionMessage = transaction.getMessage();
                    // read transaction.amount
                    transactionAmount = transaction.getAmount();
                }


                // read transaction.transactionType == Issuance
                transactionTransactionTypeIssuance = (transactionTransactionType) == (com.p97.ui.loyalty.carddetails.TransactionType.Issuance);
            // Records the branch taken, 0x8 for Issuance and 0x4 otherwise, in the local copy of
            // the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(transactionTransactionTypeIssuance) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // For example, the Issuance type gives VISIBLE, while any other type or a null
                // type gives GONE.
                transactionTransactionTypeIssuanceViewVISIBLEViewGONE = transactionTransactionTypeIssuance ? View.VISIBLE : View.GONE;
        }
        // Uses the same 0x3 mask as the read block, so the views are written only on passes where
        // the values were just read.
        if ((dirtyFlags & 0x3L) != 0) {
            this.arrowRight.setVisibility(transactionTransactionTypeIssuanceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, transactionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewAmount, transactionAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, transactionMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
    flag mapping end*/
}
