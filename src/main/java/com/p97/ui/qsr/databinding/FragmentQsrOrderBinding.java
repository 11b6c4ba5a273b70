/*
 * Binding type for the order screen, R.layout.fragment_qsr_order. It exposes twenty-eight view
 * references and two @Bindable variables, a QSROrderFragment and a QSROrderViewModel. The views
 * include the stepper card and its StepperView, a pickup-time input, the items RecyclerView inside
 * a swipe-refresh container and a NestedScrollView, the subtotal, tax and total text views with
 * their titles, store name and address labels, and buttons labelled for cancel and pickup.
 * Instances come from the static inflate and bind methods, through which the data binding library
 * builds the concrete subclass that supplies every view and implements the setters.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.qsr.R;

/**
 * Abstract: the concrete subclass provides the view references and the setter behaviour.
 */
public abstract class FragmentQsrOrderBinding extends ViewDataBinding {
  /**
   * Each view field is public and final, so fragment code can reach the view directly, and the
   * reference never changes after construction.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonCancelOrder;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonPickup;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardStepper;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintlayoutWallet;

  /**
   * A CoordinatorLayout held under its own id, separate from whatever view is the layout root.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.widget.ImageView iVLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageviewWalletIcon;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPickUpTime;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPickUpTime;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedscrollview;

  /**
   * Typed as a plain View, so only generic View methods such as visibility changes are available
   * without a cast.
   */
  @NonNull
  public final android.view.View pickupTimeDivider;

  @NonNull
  public final android.widget.TextView pickupTimeHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  /**
   * The module's own StepperView, held inside the cardStepper card view according to the names;
   * its behaviour lives in that class.
   */
  @NonNull
  public final com.p97.ui.qsr.stepper.StepperView stepper;

  /**
   * Eight fields here share the MaterialTextView type (subtotal, subtotalTitle, tax, taxTitle,
   * textviewPrice, textviewTitle, total and totalTitle). Two of them with their constructor
   * arguments swapped would still compile but would write text to the wrong view.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView subtotal;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView subtotalTitle;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tax;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView taxTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewPrice;

  @NonNull
  public final android.widget.TextView textviewStoreaddress;

  @NonNull
  public final android.widget.TextView textviewStoretitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewTitle;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView total;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView totalTitle;

  /**
   * Assign only through setView in the subclass, which records the change and requests a rebind; a
   * direct field write skips both.
   */
  @Bindable
  protected com.p97.ui.qsr.order.QSROrderFragment mView;

  /**
   * Assign only through setViewModel in the subclass, for the same reason as mView.
   */
  @Bindable
  protected com.p97.ui.qsr.order.QSROrderViewModel mViewModel;

  /**
   * The twenty-eight views are stored one to one in the order declared here. Because many
   * arguments share a type, the compiler cannot catch an argument passed in the wrong position, so
   * the order is the contract with the subclass. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields watched.
   */
  protected FragmentQsrOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonCancelOrder,
      com.google.android.material.button.MaterialButton buttonPickup,
      com.google.android.material.card.MaterialCardView cardStepper,
      androidx.constraintlayout.widget.ConstraintLayout constraintlayoutWallet,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.ImageView iVLogo,
      androidx.appcompat.widget.AppCompatImageView imageviewWalletIcon,
      com.google.android.material.textfield.TextInputLayout inputLayoutPickUpTime,
      com.google.android.material.textfield.TextInputEditText inputPickUpTime,
      androidx.core.widget.NestedScrollView nestedscrollview,
      android.view.View pickupTimeDivider,
      android.widget.TextView pickupTimeHeader,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      android.widget.FrameLayout snackbarContainer,
      com.p97.ui.qsr.stepper.StepperView stepper,
      com.google.android.material.textview.MaterialTextView subtotal,
      com.google.android.material.textview.MaterialTextView subtotalTitle,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefreshlayout,
      com.google.android.material.textview.MaterialTextView tax,
      com.google.android.material.textview.MaterialTextView taxTitle,
      com.google.android.material.textview.MaterialTextView textviewPrice,
      android.widget.TextView textviewStoreaddress,
      android.widget.TextView textviewStoretitle,
      com.google.android.material.textview.MaterialTextView textviewTitle,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      com.google.android.material.textview.MaterialTextView total,
      com.google.android.material.textview.MaterialTextView totalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonCancelOrder = buttonCancelOrder;
    this.buttonPickup = buttonPickup;
    this.cardStepper = cardStepper;
    this.constraintlayoutWallet = constraintlayoutWallet;
    this.container = container;
    this.iVLogo = iVLogo;
    this.imageviewWalletIcon = imageviewWalletIcon;
    this.inputLayoutPickUpTime = inputLayoutPickUpTime;
    this.inputPickUpTime = inputPickUpTime;
    this.nestedscrollview = nestedscrollview;
    this.pickupTimeDivider = pickupTimeDivider;
    this.pickupTimeHeader = pickupTimeHeader;
    this.recyclerview = recyclerview;
    this.snackbarContainer = snackbarContainer;
    this.stepper = stepper;
    this.subtotal = subtotal;
    this.subtotalTitle = subtotalTitle;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tax = tax;
    this.taxTitle = taxTitle;
    this.textviewPrice = textviewPrice;
    this.textviewStoreaddress = textviewStoreaddress;
    this.textviewStoretitle = textviewStoretitle;
    this.textviewTitle = textviewTitle;
    this.toolbar = toolbar;
    this.total = total;
    this.totalTitle = totalTitle;
  }

  /**
   * Implemented by the concrete subclass, which stores the fragment and flags it for the next
   * binding pass.
   */
  public abstract void setView(@Nullable com.p97.ui.qsr.order.QSROrderFragment view);

  /**
   * Returns the fragment last passed to setView, or null before that.
   */
  @Nullable
  public com.p97.ui.qsr.order.QSROrderFragment getView() {
    return mView;
  }

  /**
   * Implemented by the concrete subclass, which stores the view model and flags it for the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable com.p97.ui.qsr.order.QSROrderViewModel viewModel);

  /**
   * Returns the view model last passed to setViewModel, or null before that.
   */
  @Nullable
  public com.p97.ui.qsr.order.QSROrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQsrOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // view is added to it.
    return ViewDataBinding.<FragmentQsrOrderBinding>inflateInternal(inflater, R.layout.fragment_qsr_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQsrOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied to the root view.
    return ViewDataBinding.<FragmentQsrOrderBinding>inflateInternal(inflater, R.layout.fragment_qsr_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQsrOrderBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated; the cast relies on the library
    // returning the binding registered for R.layout.fragment_qsr_order.
    return (FragmentQsrOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qsr_order);
  }
}
