/*
 * Base binding for the default payment screen. It holds final references to six views of
 * R.layout.fragment_default_payment and two bindable variables, a repository State and a
 * DefaultPaymentViewModel. Static inflate and bind factories create or attach the concrete
 * subclass. The subclass implements the abstract setters and the actual view updates.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.base.BaseRepository;
import com.p97.walletui.R;
import com.p97.walletui.defaultpayment.DefaultPaymentViewModel;

public abstract class FragmentDefaultPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewTitle;

  @Bindable
  protected BaseRepository.State mState;

  @Bindable
  protected DefaultPaymentViewModel mViewModel;

  /**
   * Views come in already located and cast by the subclass; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected FragmentDefaultPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout container, MaterialToolbar materialtoolbar,
      RecyclerView rvContent, FrameLayout snackbarContainer, MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.rvContent = rvContent;
    this.snackbarContainer = snackbarContainer;
    this.textviewTitle = textviewTitle;
  }

  /**
   * Abstract, so the subclass decides whether a new state triggers a rebind.
   */
  public abstract void setState(@Nullable BaseRepository.State state);

  @Nullable
  public BaseRepository.State getState() {
    return mState;
  }

  public abstract void setViewModel(@Nullable DefaultPaymentViewModel viewModel);

  @Nullable
  public DefaultPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDefaultPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentDefaultPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding created for it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentDefaultPaymentBinding>inflateInternal(inflater, R.layout.fragment_default_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDefaultPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentDefaultPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere and the caller
    // must add it itself.
    return ViewDataBinding.<FragmentDefaultPaymentBinding>inflateInternal(inflater, R.layout.fragment_default_payment, null, false, component);
  }

  public static FragmentDefaultPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDefaultPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of the fragment_default_payment
    // layout and casts it to this type.
    return (FragmentDefaultPaymentBinding)bind(component, view, R.layout.fragment_default_payment);
  }
}
