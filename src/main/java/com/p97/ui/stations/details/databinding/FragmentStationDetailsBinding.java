/*
 * Defines the abstract binding for the station details screen layout. It holds a final reference
 * to each view that has an id, plus five bindable variables: station, fragment, view model, a
 * show-station-name flag and location. The getters only read the protected fields, while the
 * setters are abstract and left to a concrete subclass. The static inflate and bind overloads
 * build instances through ViewDataBinding, which resolves the concrete class through registered
 * mappers such as the one that creates FragmentStationDetailsBindingImpl for
 * fragment_station_details.
 */
package com.p97.ui.stations.details.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.stations.details.R;
import com.p97.ui.stations.details.StationDetailsFragment;
import com.p97.ui.stations.details.StationDetailsViewModel;

public abstract class FragmentStationDetailsBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned exactly once in the constructor, from the view
   * passed in for that id. Callers can keep these references for the binding's lifetime, but
   * cannot swap them for other views.
   */
  public final AppBarLayout appBarLayout;

  public final MaterialButton btnCall;

  public final MaterialButton btnDirection;

  public final MaterialButton btnGiveFeedback;

  public final Button btnPayAtPump;

  public final MaterialButton btnPayInside;

  public final MaterialButton btnSetFavorite;

  public final HorizontalScrollView clButtonsHorizontal;

  public final ConstraintLayout clStationDetails;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final ConstraintLayout container;

  public final MaterialDivider dvWorkingHours;

  public final ImageView ivDistance;

  public final ImageView ivExpandWorkingHours;

  public final ImageView ivMobilePay;

  public final ImageView ivPhoneIcon;

  public final ImageView ivStoreAddressIcon;

  public final ImageView ivStoreNameIcon;

  public final ImageView ivWorkingHours;

  public final LinearLayout llFuelGrades;

  public final LinearLayout llPhone;

  public final LinearLayout llServices;

  public final LinearLayout llStatesInfo;

  public final LinearLayout llStoreAddress;

  public final LinearLayout llStoreName;

  public final LinearLayout llWorkingHours;

  public final LinearProgressIndicator progress;

  public final CoordinatorLayout rootView;

  public final FrameLayout snackbarContainer;

  public final NestedScrollView svMainScroll;

  public final MaterialToolbar toolbar;

  public final MaterialTextView tvDetails;

  public final TextView tvDistance;

  public final TextView tvDistanceCaption;

  public final MaterialTextView tvFuelGrades;

  public final MaterialTextView tvFuelGradesDisclaimer;

  public final TextView tvMobilePay;

  public final TextView tvMobilePayCaption;

  public final TextView tvMoreServices;

  public final MaterialTextView tvPhone;

  public final MaterialTextView tvServices;

  public final MaterialTextView tvStoreAddress;

  public final TextView tvStoreAddressTitle;

  public final MaterialTextView tvStoreName;

  /**
   * These bindable variables are written only through the subclass setters and read through the
   * plain getters below. Each one has a property id in BR, for example station at 35 and viewModel
   * at 47.
   */
  @Bindable
  protected Station mStation;

  @Bindable
  protected StationDetailsFragment mView;

  @Bindable
  protected StationDetailsViewModel mViewModel;

  /**
   * The flag is a boxed Boolean, so it starts out null. getShowStationName returns null until a
   * value has been stored, and callers should not unbox it without checking.
   */
  @Bindable
  protected Boolean mShowStationName;

  @Bindable
  protected Location mLocation;

  /**
   * The parameters arrive in a fixed order that the subclass constructor has to follow exactly. A
   * mismatch between two views of the same type, such as two ImageViews, would compile but wire
   * the wrong widgets.
   */
  protected FragmentStationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnCall, MaterialButton btnDirection,
      MaterialButton btnGiveFeedback, Button btnPayAtPump, MaterialButton btnPayInside,
      MaterialButton btnSetFavorite, HorizontalScrollView clButtonsHorizontal,
      ConstraintLayout clStationDetails, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout container, MaterialDivider dvWorkingHours, ImageView ivDistance,
      ImageView ivExpandWorkingHours, ImageView ivMobilePay, ImageView ivPhoneIcon,
      ImageView ivStoreAddressIcon, ImageView ivStoreNameIcon, ImageView ivWorkingHours,
      LinearLayout llFuelGrades, LinearLayout llPhone, LinearLayout llServices,
      LinearLayout llStatesInfo, LinearLayout llStoreAddress, LinearLayout llStoreName,
      LinearLayout llWorkingHours, LinearProgressIndicator progress, CoordinatorLayout rootView,
      FrameLayout snackbarContainer, NestedScrollView svMainScroll, MaterialToolbar toolbar,
      MaterialTextView tvDetails, TextView tvDistance, TextView tvDistanceCaption,
      MaterialTextView tvFuelGrades, MaterialTextView tvFuelGradesDisclaimer, TextView tvMobilePay,
      TextView tvMobilePayCaption, TextView tvMoreServices, MaterialTextView tvPhone,
      MaterialTextView tvServices, MaterialTextView tvStoreAddress, TextView tvStoreAddressTitle,
      MaterialTextView tvStoreName) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
    // it. Java also requires this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnCall = btnCall;
    this.btnDirection = btnDirection;
    this.btnGiveFeedback = btnGiveFeedback;
    this.btnPayAtPump = btnPayAtPump;
    this.btnPayInside = btnPayInside;
    this.btnSetFavorite = btnSetFavorite;
    this.clButtonsHorizontal = clButtonsHorizontal;
    this.clStationDetails = clStationDetails;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.dvWorkingHours = dvWorkingHours;
    this.ivDistance = ivDistance;
    this.ivExpandWorkingHours = ivExpandWorkingHours;
    this.ivMobilePay = ivMobilePay;
    this.ivPhoneIcon = ivPhoneIcon;
    this.ivStoreAddressIcon = ivStoreAddressIcon;
    this.ivStoreNameIcon = ivStoreNameIcon;
    this.ivWorkingHours = ivWorkingHours;
    this.llFuelGrades = llFuelGrades;
    this.llPhone = llPhone;
    this.llServices = llServices;
    this.llStatesInfo = llStatesInfo;
    this.llStoreAddress = llStoreAddress;
    this.llStoreName = llStoreName;
    this.llWorkingHours = llWorkingHours;
    this.progress = progress;
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
    this.svMainScroll = svMainScroll;
    this.toolbar = toolbar;
    this.tvDetails = tvDetails;
    this.tvDistance = tvDistance;
    this.tvDistanceCaption = tvDistanceCaption;
    this.tvFuelGrades = tvFuelGrades;
    this.tvFuelGradesDisclaimer = tvFuelGradesDisclaimer;
    this.tvMobilePay = tvMobilePay;
    this.tvMobilePayCaption = tvMobilePayCaption;
    this.tvMoreServices = tvMoreServices;
    this.tvPhone = tvPhone;
    this.tvServices = tvServices;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreAddressTitle = tvStoreAddressTitle;
    this.tvStoreName = tvStoreName;
  }

  /**
   * The subclass implements this setter. getStation only shows what ends up stored in mStation.
   */
  public abstract void setStation(Station station);

  public Station getStation() {
    return mStation;
  }

  public abstract void setView(StationDetailsFragment view);

  /**
   * This getter returns the bound StationDetailsFragment, not an android.view.View, even though it
   * is named like one. Use getRoot for the root view.
   */
  public StationDetailsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(StationDetailsViewModel viewModel);

  public StationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowStationName(Boolean showStationName);

  public Boolean getShowStationName() {
    return mShowStationName;
  }

  public abstract void setLocation(Location location);

  public Location getLocation() {
    return mLocation;
  }

  /**
   * This overload inflates fragment_station_details under the given container using the default
   * binding component. attachToRoot decides whether the inflated view is added to the container.
   */
  public static FragmentStationDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToRoot) {
    return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form lets the caller pass a binding component explicitly. inflateInternal
   * inflates the layout by its resource id and returns the binding cast to this type.
   */
  @Deprecated
  public static FragmentStationDetailsBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentStationDetailsBinding>inflateInternal(inflater, R.layout.fragment_station_details, container, attachToRoot, component);
  }

  /**
   * This overload has no parent, so it delegates with a null container and attachToRoot false, as
   * the call inside the deprecated variant below shows.
   */
  public static FragmentStationDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStationDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentStationDetailsBinding>inflateInternal(inflater, R.layout.fragment_station_details, null, false, component);
  }

  /**
   * Binds a view that has already been inflated. Its tag has to match what DataBinderMapperImpl
   * expects for fragment_station_details, or the mapper throws.
   */
  public static FragmentStationDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStationDetailsBinding bind(View view, Object component) {
    // The cast assumes the mapper returns this type. If no mapper recognises the layout, the
    // result is null.
    return (FragmentStationDetailsBinding)bind(component, view, R.layout.fragment_station_details);
  }
}
