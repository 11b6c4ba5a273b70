/*
 * Gives typed access to the views of the phone-number layout and holds two bindable variables, the
 * fragment and its view model, that the layout's expressions can read. Callers get an instance
 * from an inflate method or from bind on a view already inflated from the same layout. Every path
 * ends at the same layout resource and a binding component, which is DataBindingUtil's default
 * component unless one is passed in. The concrete subclass below supplies the setters, the
 * dirty-flag bookkeeping and the rebinding pass.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.walletui.R;

public abstract class FragmentSynchronyPhoneNumberBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the views the subclass maps by
   * ID. The non-null annotation relies on the layout declaring every one of these IDs.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  @NonNull
  public final android.widget.RelativeLayout rlCallSupport;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPhoneNumbers;

  /**
   * Read through getView. Change it through setView so the subclass marks it dirty and schedules a
   * rebind, which a direct write to the field would skip.
   */
  @Bindable
  protected com.p97.walletui.synchrony.add.SynchronyPhoneNumberFragment mView;

  @Bindable
  protected com.p97.walletui.synchrony.add.SynchronyPhoneNumberViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The subclass
   * passes 1, for the loading LiveData.
   */
  protected FragmentSynchronyPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
      android.widget.RelativeLayout rlCallSupport,
      androidx.recyclerview.widget.RecyclerView rvPhoneNumbers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.rlCallSupport = rlCallSupport;
    this.rvPhoneNumbers = rvPhoneNumbers;
  }

  public abstract void setView(@Nullable com.p97.walletui.synchrony.add.SynchronyPhoneNumberFragment view);

  @Nullable
  public com.p97.walletui.synchrony.add.SynchronyPhoneNumberFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.synchrony.add.SynchronyPhoneNumberViewModel viewModel);

  @Nullable
  public com.p97.walletui.synchrony.add.SynchronyPhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronyPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_synchrony_phone_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until something adds it to
   * a container.
   */
  @NonNull
  public static FragmentSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronyPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_synchrony_phone_number, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this same layout resource; the returned
   * binding is then typed to this class by the cast in the overload below.
   */
  public static FragmentSynchronyPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSynchronyPhoneNumberBinding)bind(component, view, R.layout.fragment_synchrony_phone_number);
  }
}
