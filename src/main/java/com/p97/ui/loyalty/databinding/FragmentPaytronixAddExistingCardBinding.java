/*
 * Declares the eight id-bearing views of the add-existing-card layout and one bindable
 * AddExistingCardFragment variable. The three container views are typed as plain View, and
 * textviewCardNumber is an EditText, so it accepts input despite its name. Static inflate and bind
 * overloads without a component pass DataBindingUtil's default component onward to
 * R.layout.fragment_paytronix_add_existing_card. setView is abstract, so the concrete binding
 * decides what storing the fragment triggers. getView returns the last stored value, null before
 * any set.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.loyalty.R;

/**
 * Binding for R.layout.fragment_paytronix_add_existing_card: its views with ids and the variables its layout reads.
 */
public abstract class FragmentPaytronixAddExistingCardBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  /**
   * An ImageButton rather than a MaterialButton, so it shows an image instead of text.
   */
  @NonNull
  public final android.widget.ImageButton buttonNext;

  /**
   * All three container fields are typed as View. Their real widget type must be checked before
   * being cast to anything narrower.
   */
  @NonNull
  public final android.view.View cardViewContainer;

  @NonNull
  public final android.view.View cardViewContainerCardNumber;

  @NonNull
  public final android.view.View cardViewContainerExpiration;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewAddFundingTitle;

  /**
   * An EditText, so the entered card number is read from this view.
   */
  @NonNull
  public final android.widget.EditText textviewCardNumber;

  /**
   * Null until setView runs. Layout expressions that call into the fragment see null before then.
   */
  @Bindable
  protected com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.AddExistingCardFragment mView;

  /**
   * Fields are assigned in parameter order, which is alphabetical by name. The subclass must cast
   * each slot to the matching position.
   */
  protected FragmentPaytronixAddExistingCardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, android.widget.ImageButton buttonNext, android.view.View cardViewContainer, android.view.View cardViewContainerCardNumber, android.view.View cardViewContainerExpiration, com.google.android.material.appbar.MaterialToolbar materialtoolbar, com.google.android.material.textview.MaterialTextView textviewAddFundingTitle, android.widget.EditText textviewCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.cardViewContainer = cardViewContainer;
    this.cardViewContainerCardNumber = cardViewContainerCardNumber;
    this.cardViewContainerExpiration = cardViewContainerExpiration;
    this.materialtoolbar = materialtoolbar;
    this.textviewAddFundingTitle = textviewAddFundingTitle;
    this.textviewCardNumber = textviewCardNumber;
  }

  /**
   * Abstract, so the concrete binding handles marking this variable dirty.
   */
  public abstract void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.AddExistingCardFragment view);

  @Nullable
  public com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.AddExistingCardFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentPaytronixAddExistingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixAddExistingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root. False uses root for layout parameters
    // only.
    return ViewDataBinding.<FragmentPaytronixAddExistingCardBinding>inflateInternal(inflater, R.layout.fragment_paytronix_add_existing_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaytronixAddExistingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixAddExistingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentPaytronixAddExistingCardBinding>inflateInternal(inflater, R.layout.fragment_paytronix_add_existing_card, null, false, component);
  }

  public static FragmentPaytronixAddExistingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaytronixAddExistingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_paytronix_add_existing_card for the cast to
    // succeed.
    return (FragmentPaytronixAddExistingCardBinding)bind(component, view, R.layout.fragment_paytronix_add_existing_card);
  }
}
