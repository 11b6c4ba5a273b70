/*
 * Gives typed access to the views of the stations screen layout and to its two bindable variables,
 * a view model and a fragment. The static inflate methods inflate that layout, and bind wraps a
 * view that is already inflated. Both return this binding type. The constructor stores each view
 * reference once in a final field and passes the root and local field count up to ViewDataBinding.
 * The two getters return whatever was last stored through the abstract setters, which a concrete
 * subclass supplies.
 */
package com.p97.ui.stations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.p97.ui.stations.R;
import com.p97.ui.stations.StationsFragment;
import com.p97.ui.stations.StationsViewModel;
import com.p97.ui.stations.widgets.RoundCornerLayout;

/**
 * The unchecked warning is suppressed for the whole class, so casts like the one in bind compile
 * without warnings.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentStationsBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null and is assigned only in the constructor, so callers can
   * use it directly without null checks.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnShowFilters;

  @NonNull
  public final ExtendedFloatingActionButton btnShowList;

  @NonNull
  public final ExtendedFloatingActionButton btnShowMap;

  @NonNull
  public final Chip chipFavorites;

  @NonNull
  public final Chip chipFuels;

  @NonNull
  public final Chip chipServices;

  @NonNull
  public final Chip chipStationBrands;

  /**
   * The declared type is a card view, so code that treats this field as a ConstraintLayout will
   * not compile.
   */
  @NonNull
  public final MaterialCardView constraintlayoutEmpty;

  @NonNull
  public final MaterialCardView constraintlayoutLocation;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView controlBar;

  @NonNull
  public final AppCompatImageView controlBarEmpty;

  @NonNull
  public final AppCompatImageView controlBarLocation;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final FloatingActionButton locationBtn;

  @NonNull
  public final FloatingActionButton locationBtn2;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView locationTitle;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final RecyclerView rvStationsHorizontal;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final RecyclerView storesList;

  @NonNull
  public final RoundCornerLayout storesListLayout;

  @NonNull
  public final TextView tvLocationCount;

  /**
   * Backs getViewModel and is null until setViewModel runs. The Bindable annotation lets
   * property-change notifications refer to it.
   */
  @Bindable
  protected StationsViewModel mViewModel;

  /**
   * Holds the fragment variable that getView returns. This is separate from the layout root that
   * ViewDataBinding exposes.
   */
  @Bindable
  protected StationsFragment mView;

  /**
   * Each view argument maps one-to-one onto the field of the same name, so swapping two arguments
   * of the same type would silently bind the wrong views.
   */
  protected FragmentStationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageButton btnShowFilters, ExtendedFloatingActionButton btnShowList,
      ExtendedFloatingActionButton btnShowMap, Chip chipFavorites, Chip chipFuels, Chip chipServices,
      Chip chipStationBrands, MaterialCardView constraintlayoutEmpty,
      MaterialCardView constraintlayoutLocation, ConstraintLayout container,
      AppCompatImageView controlBar, AppCompatImageView controlBarEmpty,
      AppCompatImageView controlBarLocation, CoordinatorLayout coordinator,
      AppCompatTextView emptyText, AppCompatTextView emptyTitle, FloatingActionButton locationBtn,
      FloatingActionButton locationBtn2, AppCompatTextView locationText,
      AppCompatTextView locationTitle, LinearProgressIndicator progressbar,
      RecyclerView rvSearchResults, RecyclerView rvStationsHorizontal, SearchBar searchBar,
      SearchView searchView, FrameLayout snackbarContainer, RecyclerView storesList,
      RoundCornerLayout storesListLayout, TextView tvLocationCount) {
    // The superclass keeps the root view and sizes its observer tracking from _localFieldCount. It
    // must run before the fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnShowFilters = btnShowFilters;
    this.btnShowList = btnShowList;
    this.btnShowMap = btnShowMap;
    this.chipFavorites = chipFavorites;
    this.chipFuels = chipFuels;
    this.chipServices = chipServices;
    this.chipStationBrands = chipStationBrands;
    this.constraintlayoutEmpty = constraintlayoutEmpty;
    this.constraintlayoutLocation = constraintlayoutLocation;
    this.container = container;
    this.controlBar = controlBar;
    this.controlBarEmpty = controlBarEmpty;
    this.controlBarLocation = controlBarLocation;
    this.coordinator = coordinator;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
    this.locationBtn = locationBtn;
    this.locationBtn2 = locationBtn2;
    this.locationText = locationText;
    this.locationTitle = locationTitle;
    this.progressbar = progressbar;
    this.rvSearchResults = rvSearchResults;
    this.rvStationsHorizontal = rvStationsHorizontal;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.snackbarContainer = snackbarContainer;
    this.storesList = storesList;
    this.storesListLayout = storesListLayout;
    this.tvLocationCount = tvLocationCount;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the model updates mViewModel and
   * refreshes the bound views.
   */
  public abstract void setViewModel(@Nullable StationsViewModel viewModel);

  @Nullable
  public StationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a fragment rather than an Android View, despite the name. A null argument clears the
   * variable.
   */
  public abstract void setView(@Nullable StationsFragment view);

  @Nullable
  public StationsFragment getView() {
    return mView;
  }

  /**
   * Uses the default binding component. If attachToParent is true, the inflater adds the new root
   * to parent; otherwise parent is used only for layout parameters.
   */
  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component. The layout id passed here fixes
   * which layout this binding inflates.
   */
  @NonNull
  @Deprecated
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentStationsBinding>inflateInternal(inflater, R.layout.fragment_stations, parent, attachToParent, component);
  }

  /**
   * With no parent, the root is created detached, and a caller such as a fragment can return it
   * from onCreateView.
   */
  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent set to false means the root gets no layout parameters from
    // a container until it is added to one.
    return ViewDataBinding.<FragmentStationsBinding>inflateInternal(inflater, R.layout.fragment_stations, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentStationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup is keyed by the layout id, and its result is cast to this type, so the
    // view passed in must come from this same layout.
    return (FragmentStationsBinding)bind(component, view, R.layout.fragment_stations);
  }
}
