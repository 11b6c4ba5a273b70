/*
 * Declares the view references and the two bindable variables, the filter fragment and its
 * FilterViewModel, for the bottomsheetdialogfragment_filter layout, leaving the setters and
 * binding logic to BottomsheetdialogfragmentFilterBindingImpl. Every static inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and bind goes through
 * ViewDataBinding.bind with the same id, so the layout id and the mapper registered for this
 * module decide which concrete binding comes back. View fields are final and filled once by the
 * constructor; the variables are only read through the getters here.
 */
package com.p97.ui.stations.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.p97.ui.stations.filter.BottomSheetDialogFragmentFilter;
import com.p97.ui.stations.filter.FilterViewModel;
import com.p97.ui.stations.filter.R;

/**
 * Subclasses must implement setView and setViewModel; the getters only return the protected fields
 * those setters fill.
 */
public abstract class BottomsheetdialogfragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Chip chipSortByFavorite;

  @NonNull
  public final ChipGroup chipgroupFuels;

  @NonNull
  public final ChipGroup chipgroupServices;

  @NonNull
  public final ChipGroup chipgroupSortBy;

  @NonNull
  public final ChipGroup chipgroupSortByFavorite;

  @NonNull
  public final ConstraintLayout layoutSetAsHome;

  @NonNull
  public final LinearLayout linearlayoutContent;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Field for the layout's top CoordinatorLayout; the Impl fills it from binding slot 0.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewCategoryFuels;

  @NonNull
  public final MaterialTextView textviewServices;

  @NonNull
  public final MaterialTextView textviewSortBy;

  @NonNull
  public final MaterialTextView textviewSortByFavorite;

  /**
   * Stored for layout expressions, but no expression in the Impl reads it, so setting it changes
   * nothing on screen.
   */
  @Bindable
  protected BottomSheetDialogFragmentFilter mView;

  /**
   * Source of the filters LiveData observed by the Impl; null is allowed and leaves the filter
   * views bound to null filters.
   */
  @Bindable
  protected FilterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the Impl passes 1,
   * for the filters LiveData.
   */
  protected BottomsheetdialogfragmentFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button buttonDone, Button buttonReset,
      Chip chipSortByFavorite, ChipGroup chipgroupFuels, ChipGroup chipgroupServices,
      ChipGroup chipgroupSortBy, ChipGroup chipgroupSortByFavorite, ConstraintLayout layoutSetAsHome,
      LinearLayout linearlayoutContent, MaterialToolbar materialtoolbar,
      NestedScrollView nestedscrollview, CoordinatorLayout rootView, FrameLayout snackbarContainer,
      MaterialTextView textviewCategoryFuels, MaterialTextView textviewServices,
      MaterialTextView textviewSortBy, MaterialTextView textviewSortByFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonDone = buttonDone;
    this.buttonReset = buttonReset;
    this.chipSortByFavorite = chipSortByFavorite;
    this.chipgroupFuels = chipgroupFuels;
    this.chipgroupServices = chipgroupServices;
    this.chipgroupSortBy = chipgroupSortBy;
    this.chipgroupSortByFavorite = chipgroupSortByFavorite;
    this.layoutSetAsHome = layoutSetAsHome;
    this.linearlayoutContent = linearlayoutContent;
    this.materialtoolbar = materialtoolbar;
    this.nestedscrollview = nestedscrollview;
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
    this.textviewCategoryFuels = textviewCategoryFuels;
    this.textviewServices = textviewServices;
    this.textviewSortBy = textviewSortBy;
    this.textviewSortByFavorite = textviewSortByFavorite;
  }

  public abstract void setView(@Nullable BottomSheetDialogFragmentFilter View);

  @Nullable
  public BottomSheetDialogFragmentFilter getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable FilterViewModel ViewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetdialogfragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetdialogfragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null;
    // the layout id fixes which binding the mapper creates.
    return ViewDataBinding.<BottomsheetdialogfragmentFilterBinding>inflateInternal(inflater, R.layout.bottomsheetdialogfragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetdialogfragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the root element are not resolved against
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetdialogfragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetdialogfragmentFilterBinding>inflateInternal(inflater, R.layout.bottomsheetdialogfragment_filter, null, false, component);
  }

  public static BottomsheetdialogfragmentFilterBinding bind(@NonNull View view) {
    // The view must be the root of this layout carrying its layout tag; the mapper throws for a
    // missing or different tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetdialogfragmentFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns BottomsheetdialogfragmentFilterBindingImpl for
    // this layout id.
    return (BottomsheetdialogfragmentFilterBinding)bind(component, view, R.layout.bottomsheetdialogfragment_filter);
  }
}
