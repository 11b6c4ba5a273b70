/*
 * Fills in the transaction history row binding. The constructor finds the layout's views, hands
 * them to the abstract parent and schedules a full first bind. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, then writes only the views whose inputs changed. mDirtyFlags is the state
 * shared between the setters and the binding pass, and the flag mapping at the end of the class
 * gives the meaning of each bit.
 */
package com.p97.uitransactions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactions.BR;
import com.p97.uitransactions.R;

public class ListitemTransactionsHistoryBindingImpl extends ListitemTransactionsHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are found by id rather than by a binding tag, each with its slot in the
        // bindings array; slots 0 to 8 hold the root and the tagged views.
        sViewsWithIds.put(R.id.ll_tran_container, 9);
        sViewsWithIds.put(R.id.cl_central_container, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListitemTransactionsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot to view: 10 central container, 3 container, 12 divider, 11 arrow, 4 station image, 1
     * group header, 9 transaction container, 8 amount, 7 date, 2 group date, 6 address, 5 store
     * name; slot 0 is the root.
     */
    private ListitemTransactionsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Once the views are captured, this clears the tags that marked them for mapBindings,
        // leaving getTag free for other uses.
        this.container.setTag(null);
        this.ivStation.setTag(null);
        this.llGroupHeader.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textviewAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvGroupDate.setTag(null);
        this.tvStoreAddress.setTag(null);
        this.tvStoreName.setTag(null);
        // Ties this binding to the root view, so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the flag-3 bit, and every mask executeBindings
                // tests (0x9, 0xa, 0xc) contains it, so this one bit makes the next pass refresh
                // every view.
                mDirtyFlags = 0x8L;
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
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.isShowGroupHeader == variableId) {
            setIsShowGroupHeader((java.lang.Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((com.p97.transactions.data.response.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowGroupHeader(@Nullable java.lang.Boolean IsShowGroupHeader) {
        // The field is written before the dirty bit, so the binding pass that sees the bit also
        // reads the new value.
        this.mIsShowGroupHeader = IsShowGroupHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowGroupHeader);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setTransaction(@Nullable com.p97.transactions.data.response.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    /**
     * Always false: the parent was given 0 observable fields, so no field change triggers a rebind
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and resets them in one locked step. A setter called during this pass then
        // sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowGroupHeader = mIsShowGroupHeader;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.p97.transactions.data.response.Transaction transaction = mTransaction;
        java.util.Date date = null;
        java.lang.String fuelBrand = null;
        int groupHeaderVisibility = 0;
        java.lang.String stationImageUrl = null;
        java.lang.String storeName = null;
        java.lang.Double totalAmount = null;
        java.lang.String priceCurrencyCode = null;
        boolean showGroupHeader = false;
        java.lang.String formattedPrice = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // read isShowGroupHeader?.booleanValue() ? View.VISIBLE : View.GONE
            showGroupHeader = ViewDataBinding.safeUnbox(isShowGroupHeader);
            if((dirtyFlags & 0x9L) != 0) {
                if(showGroupHeader) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                groupHeaderVisibility = ((showGroupHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null transaction every derived local stays null, and formatPrice and the
                // adapters receive nulls.
                if (transaction != null) {
                    // read transaction.date
                    date = transaction.getDate();
                    // read transaction.stationImageUrl
                    stationImageUrl = transaction.getStationImageUrl();
                    // read transaction.fuelBrand
                    fuelBrand = transaction.getFuelBrand();
                    // read transaction.storeName
                    storeName = transaction.getStoreName();
                    // read transaction.priceCurrencyCode
                    priceCurrencyCode = transaction.getPriceCurrencyCode();
                    // read transaction.totalAmount
                    totalAmount = transaction.getTotalAmount();
                }

                // read FormatUtilsKt.formatPrice(transaction.totalAmount, transaction.priceCurrencyCode)
                formattedPrice = com.p97.common.utils.FormatUtilsKt.formatPrice(totalAmount, priceCurrencyCode);
        }
        // 0xa means the listener changed or a full refresh was requested. The listener goes on
        // container, not on the root, and a null listener is passed through.
        if ((dirtyFlags & 0xaL) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All transaction-driven views update together under mask 0xc. The date view and the
            // group date view both read the same date, and the address adapter gets the whole
            // transaction.
            com.p97.uitransactions.bindingadapters.TransactionBindingAdapter.transactionDetailsBrandImage(this.ivStation, fuelBrand, stationImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewAmount, formattedPrice);
            com.p97.uitransactions.bindingadapters.TransactionBindingAdapter.historyItemDate(this.tvDate, date);
            com.p97.uitransactions.bindingadapters.TransactionBindingAdapter.transactionsListMonthYear(this.tvGroupDate, date);
            com.p97.uitransactions.bindingadapters.TransactionBindingAdapter.transactionAddressLine1(this.tvStoreAddress, transaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, storeName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.llGroupHeader.setVisibility(groupHeaderVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowGroupHeader
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): transaction
        flag 3 (0x8L): null
        flag 4 (0x10L): isShowGroupHeader?.booleanValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isShowGroupHeader?.booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
