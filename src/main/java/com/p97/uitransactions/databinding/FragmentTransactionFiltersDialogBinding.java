/*
 * Declares the typed binding for the transaction-filters dialog layout. It holds one final
 * reference per view, plus the `TransactionFiltersViewModel` variable that the concrete binding
 * renders into those views. Callers obtain an instance through one of the `inflate` overloads,
 * which inflate `R.layout.fragment_transaction_filters_dialog`. Alternatively, `bind` attaches to
 * an already inflated root. Both paths end in `FragmentTransactionFiltersDialogBindingImpl`, which
 * sets the view model and writes the chip and button texts.
 */
package com.p97.uitransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactions.R;
import com.p97.uitransactions.history.filters.TransactionFiltersViewModel;

public abstract class FragmentTransactionFiltersDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Chip chipCurrentYear;

  @NonNull
  public final ChipGroup chipGroupDateRange;

  @NonNull
  public final ChipGroup chipGroupTransactionType;

  @NonNull
  public final Chip chipLast30Days;

  @NonNull
  public final Chip chipLast6Month;

  @NonNull
  public final Chip chipLast90Days;

  @NonNull
  public final Chip chipPayAtPump;

  @NonNull
  public final Chip chipPayInside;

  @NonNull
  public final Chip chipPreviousYear;

  @NonNull
  public final Chip chipTwoYearsAgo;

  @NonNull
  public final LinearLayout linearlayoutContent;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * `rootView` is the `CoordinatorLayout` at the top of the layout, which is slot 0 in the
   * subclass's mapping.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewDateRange;

  @NonNull
  public final MaterialTextView textviewTransactionType;

  /**
   * The subclass's `setViewModel` writes this field. It stays null until a view model is set, and
   * `getViewModel` then returns null.
   */
  @Bindable
  protected TransactionFiltersViewModel mViewModel;

  /**
   * The long parameter list follows the field order. The subclass passes the resolved views in
   * exactly this sequence, with `_localFieldCount` 0 because no observable fields are tracked.
   */
  protected FragmentTransactionFiltersDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button buttonDone, Button buttonReset,
      Chip chipCurrentYear, ChipGroup chipGroupDateRange, ChipGroup chipGroupTransactionType,
      Chip chipLast30Days, Chip chipLast6Month, Chip chipLast90Days, Chip chipPayAtPump,
      Chip chipPayInside, Chip chipPreviousYear, Chip chipTwoYearsAgo,
      LinearLayout linearlayoutContent, MaterialToolbar materialtoolbar,
      NestedScrollView nestedscrollview, CoordinatorLayout rootView, FrameLayout snackbarContainer,
      MaterialTextView textviewDateRange, MaterialTextView textviewTransactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonDone = buttonDone;
    this.buttonReset = buttonReset;
    this.chipCurrentYear = chipCurrentYear;
    this.chipGroupDateRange = chipGroupDateRange;
    this.chipGroupTransactionType = chipGroupTransactionType;
    this.chipLast30Days = chipLast30Days;
    this.chipLast6Month = chipLast6Month;
    this.chipLast90Days = chipLast90Days;
    this.chipPayAtPump = chipPayAtPump;
    this.chipPayInside = chipPayInside;
    this.chipPreviousYear = chipPreviousYear;
    this.chipTwoYearsAgo = chipTwoYearsAgo;
    this.linearlayoutContent = linearlayoutContent;
    this.materialtoolbar = materialtoolbar;
    this.nestedscrollview = nestedscrollview;
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
    this.textviewDateRange = textviewDateRange;
    this.textviewTransactionType = textviewTransactionType;
  }

  /**
   * The concrete subclass implements this method, marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TransactionFiltersViewModel viewModel);

  @Nullable
  public TransactionFiltersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransactionFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component. The resulting view is attached to `root` only when
    // `attachToRoot` is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionFiltersDialogBinding>inflateInternal(inflater, R.layout.fragment_transaction_filters_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionFiltersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent. It is equivalent to passing a null root with `attachToRoot`
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionFiltersDialogBinding>inflateInternal(inflater, R.layout.fragment_transaction_filters_dialog, null, false, component);
  }

  /**
   * This wraps a view that was already inflated from this layout. The view must be the layout's
   * tagged root.
   */
  public static FragmentTransactionFiltersDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionFiltersDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This resolves through the data-binding mappers. For this layout, that is the
    // `LAYOUT_FRAGMENTTRANSACTIONFILTERSDIALOG` case in `DataBinderMapperImpl.getDataBinder`,
    // which throws unless the tag is `"layout/fragment_transaction_filters_dialog_0"`.
    return (FragmentTransactionFiltersDialogBinding)bind(component, view, R.layout.fragment_transaction_filters_dialog);
  }
}
