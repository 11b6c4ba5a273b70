/*
 * Concrete binding for the authorize payment screen. The constructor maps the layout's views into
 * slots and wires a click callback, then calls invalidateAll for a first full bind. The dirty-flag
 * word records what has changed. executeBindings consumes it to re-read
 * viewModel.showCancelTransaction, which sets the cancel button's visibility, and runs one-time
 * setup on the first pass only. Setting the view model re-registers the LiveData observer at slot
 * 0; later LiveData changes arrive through onFieldChange and mark bit 0x1.
 */
package com.p97.ui.payatpump.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.common.data.Status;
import com.p97.payments.network.requests.PayAtPumpRequest;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.payatpump.BR;
import com.p97.ui.payatpump.R;
import com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel;
import com.p97.wallets.data.response.Wallet;

/**
 * Implementing the generated Listener lets the click callback created in the constructor, with
 * source id 1, call back into _internalCallbackOnClick.
 */
public class FragmentAuthorizePayAtPumpPaymentBindingImpl extends FragmentAuthorizePayAtPumpPaymentBinding implements com.p97.ui.payatpump.generated.callback.OnClickListener.Listener {

  /**
   * Null because the layout has no included sub-layouts to map.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 5 to 14 are views that only need a
    // reference; slots 0 to 4 (root, toolbar, title, retry, cancel) are the views that bind
    // expressions and are found by tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbarlayout, 5);
    sViewsWithIds.put(R.id.iv_status, 6);
    sViewsWithIds.put(R.id.tv_pump_auth_code, 7);
    sViewsWithIds.put(R.id.tv_subtitle, 8);
    sViewsWithIds.put(R.id.progress_indicator, 9);
    sViewsWithIds.put(R.id.imageview_fueling_error, 10);
    sViewsWithIds.put(R.id.textview_error_title, 11);
    sViewsWithIds.put(R.id.textview_error_subtitle, 12);
    sViewsWithIds.put(R.id.bottom_bar_container, 13);
    sViewsWithIds.put(R.id.textview_fueling_status, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAuthorizePayAtPumpPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the size of the bindings array, covering slots 0 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentAuthorizePayAtPumpPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots: slot 0 holds the showCancelTransaction LiveData.
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[5]
      , (android.widget.FrameLayout) bindings[13]
      , (android.widget.Button) bindings[4]
      , (android.widget.Button) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
      , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (com.google.android.material.textview.MaterialTextView) bindings[14]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[2]
      );
    // Once mapBindings has located the tagged views, their tags are set to null.
    this.btnCancelTransaction.setTag(null);
    this.buttonRetry.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view so the binding can later be retrieved from that view.
    setRootTag(root);
    // listeners
    mCallback1 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 1);
    // Called last, after every view and the callback are assigned, so the first executeBindings
    // finds them all set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x100 is the full-rebind bit. executeBindings tests it for the one-time setup, and the
      // visibility mask 0x181 also includes it.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the one left by the constructor's invalidateAll, counts as a
      // pending binding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id not used by this layout, such as BR.viewmodel. A value of the wrong
    // type fails with ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.station == variableId) {
      setStation((Station) variable);
    }
    else if (BR.status == variableId) {
      setStatus((Status) variable);
    }
    else if (BR.payAtPumpRequest == variableId) {
      setPayAtPumpRequest((PayAtPumpRequest) variable);
    }
    else if (BR.amount == variableId) {
      setAmount((Double) variable);
    }
    else if (BR.pumpnumber == variableId) {
      setPumpnumber((Integer) variable);
    }
    else if (BR.wallet == variableId) {
      setWallet((Wallet) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((AuthorizePayAtPumpPaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStation(@Nullable Station Station) {
    // Stores only: there is no dirty bit, notification or rebind, and executeBindings never reads
    // this value.
    this.mStation = Station;
  }

  @Override
  public void setStatus(@Nullable Status Status) {
    this.mStatus = Status;
  }

  @Override
  public void setPayAtPumpRequest(@Nullable PayAtPumpRequest PayAtPumpRequest) {
    this.mPayAtPumpRequest = PayAtPumpRequest;
  }

  @Override
  public void setAmount(@Nullable Double Amount) {
    this.mAmount = Amount;
  }

  @Override
  public void setPumpnumber(@Nullable Integer Pumpnumber) {
    this.mPumpnumber = Pumpnumber;
  }

  @Override
  public void setWallet(@Nullable Wallet Wallet) {
    this.mWallet = Wallet;
  }

  @Override
  public void setViewModel(@Nullable AuthorizePayAtPumpPaymentViewModel viewModel) {
    // The only setter that reacts. It sets bit 0x80 so the next executeBindings re-reads
    // showCancelTransaction, notifies BR.viewModel, and schedules a rebind.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in executeBindings. Other
    // slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowCancelTransaction((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowCancelTransaction(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCancelTransaction, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0x1. Returning true tells ViewDataBinding that
    // a rebind is needed.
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
    // The flags are read and cleared under the lock, so a change arriving during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelShowCancelTransactionGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCancelTransactionGet = null;
    boolean viewModelShowCancelTransaction = false;
    int viewModelShowCancelTransactionViewVISIBLEViewGONE = 0;
    com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel viewModel = mViewModel;

    // 0x181 combines 0x100 (full rebind), 0x80 (new view model) and 0x1 (LiveData value changed);
    // any of them triggers a recompute of the cancel button's visibility.
    if ((dirtyFlags & 0x181L) != 0) {



        // With a null view model the LiveData stays null and the value stays null. safeUnbox turns
        // null into false, so the button becomes GONE.
        if (viewModel != null) {
          // read viewModel.showCancelTransaction
          viewModelShowCancelTransactionGet = viewModel.getShowCancelTransaction();
        }
        // Points slot 0 at the current LiveData, or at nothing when it is null. After the view
        // model is swapped, changes are observed on the new LiveData.
        updateLiveDataRegistration(0, viewModelShowCancelTransactionGet);


        if (viewModelShowCancelTransactionGet != null) {
          // read viewModel.showCancelTransaction.getValue()
          viewModelShowCancelTransactionGetValue = viewModelShowCancelTransactionGet.getValue();
        }


        // read safeUnbox(viewModel.showCancelTransaction.getValue())
        viewModelShowCancelTransaction = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCancelTransactionGetValue);
      // Records the chosen branch, 0x400 for true and 0x200 for false, in the local copy of the
      // flags.
      if((dirtyFlags & 0x181L) != 0) {
        if(viewModelShowCancelTransaction) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
      }


        // read safeUnbox(viewModel.showCancelTransaction.getValue()) ? View.VISIBLE : View.GONE
        viewModelShowCancelTransactionViewVISIBLEViewGONE = ((viewModelShowCancelTransaction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Runs only on a pass that carries 0x100, which is set by invalidateAll, so the listener,
    // translations and insets are applied once rather than on every LiveData change.
    if ((dirtyFlags & 0x100L) != 0) {

      // Wires the click to mCallback1, which calls _internalCallbackOnClick.
      this.btnCancelTransaction.setOnClickListener(mCallback1);
      com.p97.i18n.BindingAdaptersKt.translate(this.btnCancelTransaction, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.buttonRetry, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, true, true, true, false, false, false, false);
      com.p97.i18n.BindingAdaptersKt.translate(this.tvTitle, true);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // Uses the same mask as the computation above, so the visibility is set whenever the value
      // was recomputed.
      this.btnCancelTransaction.setVisibility(viewModelShowCancelTransactionViewVISIBLEViewGONE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel viewModel = mViewModel;



    // mViewModel is copied into a local before the null check. When no view model is set, the
    // click does nothing; sourceId is not consulted because this binding creates a single
    // callback.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      // The visible effect of cancelling comes back through showCancelTransaction and the LiveData
      // slot, not from this call.
      viewModel.cancelTransaction();
    }
  }
}
