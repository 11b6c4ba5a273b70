/*
 * Binds the refer-a-friend screen. mapBindings fills a 26-slot array: slot 0 is the
 * CoordinatorLayout root and slots 1 to 25 are the views in sViewsWithIds; all of them go to the
 * parent constructor. setView and setViewModel store a value, mark the binding dirty and schedule
 * a rebind. executeBindings then reads sixteen LiveData from the view model, observes each in its
 * own slot, and writes texts, progress values and visibilities. A change reported with BR._all
 * marks the binding dirty again, and the next pass rereads all sixteen values.
 */
package com.p97.uireferral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.uireferral.BR;
import com.p97.uireferral.R;

public class FragmentReferFriendBindingImpl extends FragmentReferFriendBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot per view id; the 26 given to mapBindings is the root plus these 25 entries, one past
    // the largest index.
    sViewsWithIds.put(R.id.appbarlayout, 1);
    sViewsWithIds.put(R.id.cvShareCode, 2);
    sViewsWithIds.put(R.id.ivShare, 3);
    sViewsWithIds.put(R.id.ivTitle, 4);
    sViewsWithIds.put(R.id.materialtoolbar, 5);
    sViewsWithIds.put(R.id.pbLimit, 6);
    sViewsWithIds.put(R.id.pbReferralsLimit, 7);
    sViewsWithIds.put(R.id.progressFuelTransactions, 8);
    sViewsWithIds.put(R.id.progressbar, 9);
    sViewsWithIds.put(R.id.scrollviewContent, 10);
    sViewsWithIds.put(R.id.snackbarContainer, 11);
    sViewsWithIds.put(R.id.tvDiscountRedeemed, 12);
    sViewsWithIds.put(R.id.tvDiscountRedeemedCount, 13);
    sViewsWithIds.put(R.id.tvFuelReqDescription, 14);
    sViewsWithIds.put(R.id.tvFuelReqLimit, 15);
    sViewsWithIds.put(R.id.tvFuelReqTitle, 16);
    sViewsWithIds.put(R.id.tvReferralCode, 17);
    sViewsWithIds.put(R.id.tvReferralsDescription, 18);
    sViewsWithIds.put(R.id.tvReferralsLimit, 19);
    sViewsWithIds.put(R.id.tvReferralsTitle, 20);
    sViewsWithIds.put(R.id.tvReqDescription, 21);
    sViewsWithIds.put(R.id.tvReqLimit, 22);
    sViewsWithIds.put(R.id.tvReqTitle, 23);
    sViewsWithIds.put(R.id.tvSubtitle, 24);
    sViewsWithIds.put(R.id.tvTitle, 25);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentReferFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentReferFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 16 is the number of observed slots, indices 0 to 15, which executeBindings registers with
    // updateLiveDataRegistration. bindings[0] is passed here as the parent's CoordinatorLayout
    // field and is also kept as mboundView0.
    super(bindingComponent, root, 16
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (com.google.android.material.card.MaterialCardView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
      , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
      , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
      , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
      , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
      , (androidx.core.widget.NestedScrollView) bindings[10]
      , (android.widget.FrameLayout) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[25]
      );
    // Same object as the second argument above; its tag is cleared once mapping has used it.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x1 and schedules the first pass, which registers
    // the LiveData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Routes by BR id: view goes to setView and viewModel to setViewModel. Any other id returns
    // false and leaves the binding unchanged. A value of the wrong type fails at the cast.
    if (BR.view == variableId) {
      setView((com.p97.ui.referral.ReferFriendFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.p97.ui.referral.ReferFriendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.p97.ui.referral.ReferFriendFragment View) {
    // Stores the value, sets a dirty bit, notifies property observers of this binding and
    // schedules a rebind, in that order.
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.p97.ui.referral.ReferFriendViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // setView and setViewModel set the same bit 0x2. executeBindings tests no bit, so each pass
      // rereads everything whichever setter ran.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only changes reported as BR._all set bit 0x4 and return true, which lets the library
    // schedule the rebind. localFieldId is not checked, so all sixteen slots share the one bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a change arriving during the pass sets
    // a new bit and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so the whole pass works against a single view model even if setViewModel runs
    // meanwhile.
    com.p97.ui.referral.ReferFriendViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> live0 = viewModel != null ? viewModel.getLoading() : null;
    // Each call binds one slot to one LiveData. A different LiveData in the same slot replaces the
    // old observer, and null removes it. This is how a null view model stops all sixteen
    // observations.
    updateLiveDataRegistration(0, live0);
    // A LiveData that has never been set yields null here, just as a missing view model does.
    java.lang.Boolean v0 = live0 != null ? live0.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> live1 = viewModel != null ? viewModel.getShareReferralCodeLoading() : null;
    updateLiveDataRegistration(1, live1);
    java.lang.Boolean v1 = live1 != null ? live1.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> live2 = viewModel != null ? viewModel.getShowErrorState() : null;
    updateLiveDataRegistration(2, live2);
    java.lang.Boolean v2 = live2 != null ? live2.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> live3 = viewModel != null ? viewModel.getShowReferrerState() : null;
    updateLiveDataRegistration(3, live3);
    java.lang.Boolean v3 = live3 != null ? live3.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> live4 = viewModel != null ? viewModel.getShowNotReferrerState() : null;
    updateLiveDataRegistration(4, live4);
    java.lang.Boolean v4 = live4 != null ? live4.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.String> live5 = viewModel != null ? viewModel.getHeadlineField() : null;
    updateLiveDataRegistration(5, live5);
    java.lang.String v5 = live5 != null ? live5.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.String> live6 = viewModel != null ? viewModel.getDescriptionField() : null;
    updateLiveDataRegistration(6, live6);
    java.lang.String v6 = live6 != null ? live6.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.String> live7 = viewModel != null ? viewModel.getMobileTransactionsField() : null;
    updateLiveDataRegistration(7, live7);
    java.lang.String v7 = live7 != null ? live7.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> live8 = viewModel != null ? viewModel.getMobileTransactionsPercentField() : null;
    updateLiveDataRegistration(8, live8);
    java.lang.Integer v8 = live8 != null ? live8.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.String> live9 = viewModel != null ? viewModel.getFuelTransactionsField() : null;
    updateLiveDataRegistration(9, live9);
    java.lang.String v9 = live9 != null ? live9.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> live10 = viewModel != null ? viewModel.getFuelTransactionsPercentField() : null;
    updateLiveDataRegistration(10, live10);
    java.lang.Integer v10 = live10 != null ? live10.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.String> live11 = viewModel != null ? viewModel.getSuccessfulReferralsField() : null;
    updateLiveDataRegistration(11, live11);
    java.lang.String v11 = live11 != null ? live11.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> live12 = viewModel != null ? viewModel.getSuccessfulReferralsPercentField() : null;
    updateLiveDataRegistration(12, live12);
    java.lang.Integer v12 = live12 != null ? live12.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.String> live13 = viewModel != null ? viewModel.getReferralCodeField() : null;
    updateLiveDataRegistration(13, live13);
    java.lang.String v13 = live13 != null ? live13.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.String> live14 = viewModel != null ? viewModel.getDiscountField() : null;
    updateLiveDataRegistration(14, live14);
    java.lang.String v14 = live14 != null ? live14.getValue() : null;
    androidx.lifecycle.MutableLiveData<java.lang.String> live15 = viewModel != null ? viewModel.getRedeemedDiscountsField() : null;
    updateLiveDataRegistration(15, live15);
    java.lang.String v15 = live15 != null ? live15.getValue() : null;
    // safeUnbox turns null into false, so both groups stay GONE until the view model sets them
    // true. Nothing here stops both groups from showing at once.
    int notReferrer = androidx.databinding.ViewDataBinding.safeUnbox(v4) ? android.view.View.VISIBLE : android.view.View.GONE;
    int referrer = androidx.databinding.ViewDataBinding.safeUnbox(v3) ? android.view.View.VISIBLE : android.view.View.GONE;
    // Visible when either loading flag is true; otherwise INVISIBLE, which keeps its layout space.
    // For example, loading false and share loading true make it VISIBLE, and the next line
    // disables cvShareCode.
    this.progressbar.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(v0) || androidx.databinding.ViewDataBinding.safeUnbox(v1) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    this.cvShareCode.setEnabled(!androidx.databinding.ViewDataBinding.safeUnbox(v1));
    // A true error state hides the whole scroll content with GONE; null or false keeps it VISIBLE.
    this.scrollviewContent.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(v2) ? android.view.View.GONE : android.view.View.VISIBLE);
    // TextViewBindingAdapter.setText leaves the view alone when the new text equals the current
    // one, so repeated passes do not reset it. A null value clears the text.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, v5);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, v6);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReqLimit, v7);
    // Null percentages unbox to 0, so the indicator shows empty until a value arrives.
    this.pbLimit.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(v8));
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuelReqLimit, v9);
    this.progressFuelTransactions.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(v10));
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferralsLimit, v11);
    this.pbReferralsLimit.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(v12));
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferralCode, v13);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountRedeemed, v14);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountRedeemedCount, v15);
    // These eight views form the non-referrer group and share the notReferrer visibility.
    this.tvReqTitle.setVisibility(notReferrer);
    this.tvReqDescription.setVisibility(notReferrer);
    this.tvReqLimit.setVisibility(notReferrer);
    this.pbLimit.setVisibility(notReferrer);
    this.tvFuelReqTitle.setVisibility(notReferrer);
    this.tvFuelReqDescription.setVisibility(notReferrer);
    this.tvFuelReqLimit.setVisibility(notReferrer);
    this.progressFuelTransactions.setVisibility(notReferrer);
    // These six views form the referrer group and share the referrer visibility.
    this.tvReferralsTitle.setVisibility(referrer);
    this.tvReferralsDescription.setVisibility(referrer);
    this.tvReferralsLimit.setVisibility(referrer);
    this.pbReferralsLimit.setVisibility(referrer);
    this.tvDiscountRedeemed.setVisibility(referrer);
    this.tvDiscountRedeemedCount.setVisibility(referrer);
  }

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
