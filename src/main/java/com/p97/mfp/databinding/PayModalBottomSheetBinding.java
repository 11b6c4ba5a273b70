/*
 * Declares the typed view handles and two bindable variables, a PayBottomSheetViewModel and a
 * Station, for the pay_modal_bottom_sheet layout, and leaves their setters abstract for the
 * concrete subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the short forms fill in
 * DataBindingUtil's default component. Callers get an instance from one of these factories, then
 * call setViewModel and setStation so the bound views can be filled in.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.p97.mfp.R;
import com.p97.mfp.ui.home.paydialog.PayBottomSheetViewModel;
import com.p97.stations.data.network.response.gasstation.Station;

public abstract class PayModalBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final MaterialButton btnPayAtPump;

  @NonNull
  public final MaterialButton btnPayInside;

  @NonNull
  public final Flow flowButtons;

  @NonNull
  public final ImageView ivStationLogo;

  @NonNull
  public final TextView tvStationAddressLine1;

  @NonNull
  public final TextView tvStationAddressLine2;

  @NonNull
  public final TextView tvStationName;

  /**
   * Backing fields for the getters below; only the subclass setters write them, so a getter
   * returns null until its matching setter has been called.
   */
  @Bindable
  protected PayBottomSheetViewModel mViewModel;

  @Bindable
  protected Station mStation;

  /**
   * The views arrive already located in the inflated hierarchy; the constructor only stores them,
   * and _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected PayModalBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, MaterialButton btnPayAtPump, MaterialButton btnPayInside, Flow flowButtons,
      ImageView ivStationLogo, TextView tvStationAddressLine1, TextView tvStationAddressLine2,
      TextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPayAtPump = btnPayAtPump;
    this.btnPayInside = btnPayInside;
    this.flowButtons = flowButtons;
    this.ivStationLogo = ivStationLogo;
    this.tvStationAddressLine1 = tvStationAddressLine1;
    this.tvStationAddressLine2 = tvStationAddressLine2;
    this.tvStationName = tvStationName;
  }

  public abstract void setViewModel(@Nullable PayBottomSheetViewModel viewModel);

  @Nullable
  public PayBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @NonNull
  public static PayModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps LayoutInflater's meaning of attachToRoot: true adds the
    // inflated layout to root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayModalBottomSheetBinding>inflateInternal(inflater, R.layout.pay_modal_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PayModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<PayModalBottomSheetBinding>inflateInternal(inflater, R.layout.pay_modal_bottom_sheet, null, false, component);
  }

  public static PayModalBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayModalBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from pay_modal_bottom_sheet instead of inflating a new one;
    // the layout id tells the base bind which layout the view came from.
    return (PayModalBottomSheetBinding)bind(component, view, R.layout.pay_modal_bottom_sheet);
  }
}
