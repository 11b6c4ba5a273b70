/*
 * Declares the typed view holder for the fragment_add_card layout. It exposes the app bar, add
 * button, four text input fields with their wrapping input layouts, toolbar, progress bar, scroll
 * view and title texts as final fields. It also holds the bindable AddCardViewModel and
 * AddCardFragment that the layout's expressions read. The static inflate and bind overloads all
 * lead into ViewDataBinding with the fragment_add_card layout id. The concrete subclass implements
 * setViewModel and setView, and so decides when the bound views are refreshed.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.addcard.AddCardFragment;
import com.p97.walletui.addcard.AddCardViewModel;

public abstract class FragmentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final TextInputEditText edittextCardnumber;

  @NonNull
  public final TextInputEditText edittextCvv;

  @NonNull
  public final TextInputEditText edittextEpxdate;

  @NonNull
  public final TextInputEditText edittextZip;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout textinputlayoutCardnumber;

  @NonNull
  public final TextInputLayout textinputlayoutCvv;

  @NonNull
  public final TextInputLayout textinputlayoutExpdate;

  @NonNull
  public final TextInputLayout textinputlayoutZip;

  @NonNull
  public final MaterialTextView textviewSubtitle;

  @NonNull
  public final MaterialTextView textviewTitle;

  /**
   * Stays null until setViewModel runs; the layout's loading-driven bindings read through it.
   */
  @Bindable
  protected AddCardViewModel mViewModel;

  @Bindable
  protected AddCardFragment mView;

  /**
   * Parameters arrive in alphabetical field order. A subclass must pass its mapped views in
   * exactly this order, because four of them share the TextInputEditText type and a swap would
   * still compile.
   */
  protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, Button buttonAdd, TextInputEditText edittextCardnumber,
      TextInputEditText edittextCvv, TextInputEditText edittextEpxdate,
      TextInputEditText edittextZip, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressBar, NestedScrollView scrollView,
      TextInputLayout textinputlayoutCardnumber, TextInputLayout textinputlayoutCvv,
      TextInputLayout textinputlayoutExpdate, TextInputLayout textinputlayoutZip,
      MaterialTextView textviewSubtitle, MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAdd = buttonAdd;
    this.edittextCardnumber = edittextCardnumber;
    this.edittextCvv = edittextCvv;
    this.edittextEpxdate = edittextEpxdate;
    this.edittextZip = edittextZip;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textinputlayoutCardnumber = textinputlayoutCardnumber;
    this.textinputlayoutCvv = textinputlayoutCvv;
    this.textinputlayoutExpdate = textinputlayoutExpdate;
    this.textinputlayoutZip = textinputlayoutZip;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setViewModel(@Nullable AddCardViewModel viewModel);

  @Nullable
  public AddCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable AddCardFragment view);

  @Nullable
  public AddCardFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers without a custom component can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and with attachToRoot true the inflated root is also
    // added to it.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and the caller must
    // attach it.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
  }

  public static FragmentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_add_card, and casts the result to this class.
    return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
  }
}
