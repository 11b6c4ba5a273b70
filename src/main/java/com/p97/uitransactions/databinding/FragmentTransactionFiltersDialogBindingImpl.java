/*
 * Renders the filters dialog. It fills the dialog's views from a binding-slot array and tracks two
 * dirty bits. Bit 0x1 is set when the view model changes, and bit 0x2 is set on a full
 * invalidation. `executeBindings` snapshots and clears these bits under the object's lock. It then
 * rewrites the three year-chip labels when either bit is set. The localized labels and the
 * window-inset adjustments are written only when bit 0x2 is set. The constructor ends with
 * `invalidateAll`, so the first pass writes everything.
 */
package com.p97.uitransactions.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.uitransactions.BR;
import com.p97.uitransactions.R;
import com.p97.uitransactions.history.filters.TransactionFiltersViewModel;

public class FragmentTransactionFiltersDialogBindingImpl extends FragmentTransactionFiltersDialogBinding {
  /**
   * `sIncludes` is null because no included layouts are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expressions take slots 16 to 20. Slots 0 to 15 are the
    // tagged views that expressions write to, which is 21 slots in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearlayout_content, 16);
    sViewsWithIds.put(R.id.nestedscrollview, 17);
    sViewsWithIds.put(R.id.chip_group_transaction_type, 18);
    sViewsWithIds.put(R.id.chip_group_date_range, 19);
    sViewsWithIds.put(R.id.snackbar_container, 20);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;

  public FragmentTransactionFiltersDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // `mapBindings` walks the view tree and fills a 21-entry array, indexed by tag number or by
    // the `sViewsWithIds` slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentTransactionFiltersDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks a slot for the matching parent field. For example, `buttonDone` is slot 15,
    // `buttonReset` is slot 14, and `chipPayAtPump` is slot 4.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[14]
        , (com.google.android.material.chip.Chip) bindings[10]
        , (com.google.android.material.chip.ChipGroup) bindings[19]
        , (com.google.android.material.chip.ChipGroup) bindings[18]
        , (com.google.android.material.chip.Chip) bindings[7]
        , (com.google.android.material.chip.Chip) bindings[9]
        , (com.google.android.material.chip.Chip) bindings[8]
        , (com.google.android.material.chip.Chip) bindings[4]
        , (com.google.android.material.chip.Chip) bindings[5]
        , (com.google.android.material.chip.Chip) bindings[11]
        , (com.google.android.material.chip.Chip) bindings[12]
        , (android.widget.LinearLayout) bindings[16]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[17]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[20]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    // The tags served only to locate the views during `mapBindings`, so they are cleared once the
    // views are held in fields.
    this.appBarLayout.setTag(null);
    this.buttonDone.setTag(null);
    this.buttonReset.setTag(null);
    this.chipCurrentYear.setTag(null);
    this.chipLast30Days.setTag(null);
    this.chipLast6Month.setTag(null);
    this.chipLast90Days.setTag(null);
    this.chipPayAtPump.setTag(null);
    this.chipPayInside.setTag(null);
    this.chipPreviousYear.setTag(null);
    this.chipTwoYearsAgo.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.rootView.setTag(null);
    this.textviewDateRange.setTag(null);
    this.textviewTransactionType.setTag(null);
    // The root is tagged so that the binding can later be found from its root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs the flag, so the state is exactly the full-refresh bit. The
      // year labels still run, because their check uses the mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means that `executeBindings` has work still to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only `BR.viewModel` (47) is accepted. Any other id returns false with nothing changed. A
    // value that is not a `TransactionFiltersViewModel` causes a `ClassCastException` at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((TransactionFiltersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TransactionFiltersViewModel ViewModel) {
    // The field is written before the flag is set, so a rebind triggered by the flag always reads
    // the new value. A null view model is allowed and leaves the year chips with null text.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered (count 0), there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A `setViewModel` call made during this
      // pass then sets a fresh bit and triggers another pass, rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransactionFiltersViewModel viewModel = mViewModel;
    java.lang.String viewModelYearCurrent = null;
    java.lang.String viewModelPreviousYear = null;
    java.lang.String viewModelTwoYearsAgo = null;

    // The three year chips name their years, e.g. 2025, 2024 and 2023.
    if ((dirtyFlags & 0x3L) != 0) {
      // When the view model is null, the three labels stay null, and the chips below receive null
      // text.
      if (viewModel != null) {
        viewModelYearCurrent = java.lang.String.valueOf(viewModel.getYearCurrent());
        viewModelPreviousYear = java.lang.String.valueOf(viewModel.getPreviousYear());
        viewModelTwoYearsAgo = java.lang.String.valueOf(viewModel.getTwoYearsAgo());
      }
    }
    // Bit 0x2 is set only by `invalidateAll`, so a `setViewModel` call alone does not redo this
    // static block.
    if ((dirtyFlags & 0x2L) != 0) {
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView13, false, false, false, true, false, false, false, false);
      // Each label is read from resources through the view's own `Resources` and then passed
      // through `getLocalizedString` before it is displayed.
      this.materialtoolbar.setTitle(LocalizationUtilsKt.getLocalizedString(this.materialtoolbar.getResources().getString(R.string.pzv5_transactions_filters_title)));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTransactionType, LocalizationUtilsKt.getLocalizedString(this.textviewTransactionType.getResources().getString(R.string.pzv5_transactions_filter_type)));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipPayAtPump, LocalizationUtilsKt.getLocalizedString(this.chipPayAtPump.getResources().getString(R.string.pzv5_transactions_filter_pay_at_pump)));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipPayInside, LocalizationUtilsKt.getLocalizedString(this.chipPayInside.getResources().getString(R.string.pzv5_transactions_filter_pay_inside)));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDateRange, LocalizationUtilsKt.getLocalizedString(this.textviewDateRange.getResources().getString(R.string.pzv5_transactions_filter_date_range)));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipLast30Days, LocalizationUtilsKt.getLocalizedString(this.chipLast30Days.getResources().getString(R.string.pzv5_transactions_filter_last_30_days)));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipLast90Days, LocalizationUtilsKt.getLocalizedString(this.chipLast90Days.getResources().getString(R.string.pzv5_transactions_filter_last_90_days)));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipLast6Month, LocalizationUtilsKt.getLocalizedString(this.chipLast6Month.getResources().getString(R.string.pzv5_transactions_filter_last_6_months)));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonReset, LocalizationUtilsKt.getLocalizedString(this.buttonReset.getResources().getString(R.string.pzv5_transactions_filter_reset)));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonDone, LocalizationUtilsKt.getLocalizedString(this.buttonDone.getResources().getString(R.string.pzv5_transactions_filter_done)));
    }
    // Either bit triggers this block. After `setViewModel` the flags are 0x1: since 0x1 & 0x3 is
    // non-zero, the years update, while 0x1 & 0x2 is zero, so the static block above is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipCurrentYear, viewModelYearCurrent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipPreviousYear, viewModelPreviousYear);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipTwoYearsAgo, viewModelTwoYearsAgo);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
