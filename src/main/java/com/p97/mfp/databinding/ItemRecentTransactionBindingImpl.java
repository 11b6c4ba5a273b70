/*
 * Binds one recent-transaction row. It maps the inflated views, tracks which inputs changed in the
 * bit mask mDirtyFlags, and on each rebind copies Transaction fields into the row's views. The
 * setters set a dirty bit and request a rebind. executeBindings then takes and clears the mask
 * under the lock and updates only the views whose inputs changed. Taps on the container go through
 * one click callback that hands the current transaction id to the current listener. Every read or
 * change of mDirtyFlags after construction happens inside synchronized(this).
 */
package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;
import com.p97.mfp.generated.callback.OnClickListener;

public class ItemRecentTransactionBindingImpl extends ItemRecentTransactionBinding implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slots 7 and 8 of the bindings array are the central container and the arrow, looked up
		// by their ids.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cl_central_container, 7);
		sViewsWithIds.put(R.id.iv_arrow, 8);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@Nullable
	private final android.view.View.OnClickListener mCallback9;
	// dirty flag bits: 0x1 clickListener, 0x2 transaction, 0x4 full rebind
	private long mDirtyFlags = -1L;

	public ItemRecentTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Nine slots, indices 0 through 8, matching the highest index read below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private ItemRecentTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
			, (android.widget.ImageView) bindings[8]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[3]
			);
		// The id-mapped slots 7 and 8 are not in this list, so their tags are left as they are.
		this.container.setTag(null);
		this.ivStation.setTag(null);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.textviewAmount.setTag(null);
		this.tvDate.setTag(null);
		this.tvStoreAddress.setTag(null);
		this.tvStoreName.setTag(null);
		setRootTag(root);
		// listeners
		mCallback9 = new OnClickListener(this, 1);
		// Sets the full-rebind bit, so the first executeBindings attaches the click listener and
		// fills every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, dropping -1L or any earlier bits. 0x4 alone already
				// passes every check in executeBindings, since both 0x4 & 0x6 and 0x4 & 0x4 are
				// nonzero.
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
		// Any id other than the two handled here returns false, so the caller can tell this layout
		// has no such variable.
		if (8 == variableId) {
			setClickListener((com.p97.mfp.ui.home.adapter.RecentTransactionViewHolder.OnItemSelectedListener) variable);
		}
		else if (42 == variableId) {
			setTransaction((com.p97.transactions.data.response.Transaction) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	@Override
	public void setClickListener(@Nullable com.p97.mfp.ui.home.adapter.RecentTransactionViewHolder.OnItemSelectedListener ClickListener) {
		this.mClickListener = ClickListener;
		synchronized(this) {
			// Bit 0x1 alone passes neither mask in executeBindings (0x1 & 0x6 and 0x1 & 0x4 are
			// both zero), so no view changes. The next click reads the new listener from
			// mClickListener.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	@Override
	public void setTransaction(@Nullable com.p97.transactions.data.response.Transaction Transaction) {
		this.mTransaction = Transaction;
		synchronized(this) {
			// Example: 0x2 & 0x6 is nonzero, so the next rebind rewrites the image and texts. 0x2
			// & 0x4 is zero, so the click listener is not reattached.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(42);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The base constructor was given 0 local fields, so there is never a field change to react
		// to.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing in one locked step means a setter that runs during binding sets
			// fresh bits that trigger another pass, rather than being wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.p97.mfp.ui.home.adapter.RecentTransactionViewHolder.OnItemSelectedListener clickListener = mClickListener;
		java.util.Date textHistoryItemdate = null;
		com.p97.transactions.data.response.Transaction transaction = mTransaction;
		java.lang.String textStringValueOfTransactionPriceCurrencyCodeAndTransactionTotalAmount = null;
		java.lang.String textStringValueOfTransactionFuelBrand = null;
		java.lang.String transactionStationImageUrl = null;
		java.lang.String transactionStoreName = null;

		if ((dirtyFlags & 0x6L) != 0) {
				java.lang.String transactionPriceCurrencyCode = null;
				java.lang.Double transactionTotalAmount = null;

				// With a null transaction every local stays null. formatPrice is still called with
				// a null amount and currency, and each adapter below receives nulls.
				if (transaction != null) {
					// read transaction.date
					textHistoryItemdate = transaction.getDate();
					// read transaction.stationImageUrl
					transactionStationImageUrl = transaction.getStationImageUrl();
					// read transaction.storeName
					transactionStoreName = transaction.getStoreName();
					// read transaction.priceCurrencyCode
					transactionPriceCurrencyCode = transaction.getPriceCurrencyCode();
					// read transaction.totalAmount
					transactionTotalAmount = transaction.getTotalAmount();
					// read transaction.fuelBrand
					java.lang.String transactionFuelBrand = transaction.getFuelBrand();

					// read transaction.fuelBrand
					textStringValueOfTransactionFuelBrand = transactionFuelBrand;
				}

				// read FormatUtilsKt.formatPrice(transaction.totalAmount, transaction.priceCurrencyCode)
				textStringValueOfTransactionPriceCurrencyCodeAndTransactionTotalAmount = com.p97.common.utils.FormatUtilsKt.formatPrice(transactionTotalAmount, transactionPriceCurrencyCode);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// Runs only on a full rebind. mCallback9 never changes, so attaching it once per
			// invalidate is enough.
			this.container.setOnClickListener(mCallback9);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// The brand and station image url go to one adapter together. The whole Transaction
			// goes to the address adapter, not a single field.
			com.p97.uitransactions.bindingadapters.TransactionBindingAdapter.transactionDetailsBrandImage(this.ivStation, textStringValueOfTransactionFuelBrand, transactionStationImageUrl);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewAmount, textStringValueOfTransactionPriceCurrencyCodeAndTransactionTotalAmount);
			com.p97.uitransactions.bindingadapters.TransactionBindingAdapter.historyItemDate(this.tvDate, textHistoryItemdate);
			com.p97.uitransactions.bindingadapters.TransactionBindingAdapter.transactionAddressLine1(this.tvStoreAddress, transaction);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, transactionStoreName);
		}
	}
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// clickListener
		com.p97.mfp.ui.home.adapter.RecentTransactionViewHolder.OnItemSelectedListener clickListener = mClickListener;
		// transaction
		com.p97.transactions.data.response.Transaction transaction = mTransaction;
		// clickListener != null
		boolean clickListenerJavaLangObjectNull = false;
		// transaction != null
		boolean transactionJavaLangObjectNull = false;
		// clickListener.onItemSelected(transaction.transactionId)
		boolean clickListenerOnItemSelectedTransactionTransactionId = false;
		// transaction.transactionId
		java.lang.String transactionTransactionId = null;



		// Both fields were copied into locals above, so the checks and the call use the same pair
		// even if a setter runs meanwhile.
		clickListenerJavaLangObjectNull = (clickListener) != (null);
		transactionJavaLangObjectNull = (transaction) != (null);
		if (clickListenerJavaLangObjectNull) {
			if (transactionJavaLangObjectNull) {


				transactionTransactionId = transaction.getTransactionId();

				clickListenerOnItemSelectedTransactionTransactionId = true;
			}
		}
		// A tap with no listener or no transaction does nothing. Otherwise onItemSelected receives
		// the transaction id; sourceId is ignored because this class builds only one callback.
		if (clickListenerOnItemSelectedTransactionTransactionId) {
			clickListener.onItemSelected(transactionTransactionId);
		}
	}
}
