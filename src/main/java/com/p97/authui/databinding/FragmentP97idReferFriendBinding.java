/*
 * Declares the view fields, the bindable fragment and view model fields, and the inflate and bind
 * entry points of the refer-a-friend screen's binding. The static factories all end in
 * inflateInternal or bind against R.layout.fragment_p97id_refer_friend, and the subclass supplies
 * the setters and the work of updating the views.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.referfriend.ReferFriendFragment;
import com.p97.authui.p97identity.referfriend.ReferFriendViewModel;

/**
 * Subclasses must implement setView and setViewModel and update the views from mView and
 * mViewModel.
 */
public abstract class FragmentP97idReferFriendBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextInputEditText inputCode;

  @NonNull
  public final TextInputLayout inputLayoutCode;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialTextView textviewTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Bindable fields that the subclass setters write and the public getters read.
   */
  @Bindable
  protected ReferFriendFragment mView;

  @Bindable
  protected ReferFriendViewModel mViewModel;

  /**
   * The subclass passes in views it has already found in the inflated layout, along with its count
   * of observed fields; they are stored once and never reassigned.
   */
  protected FragmentP97idReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, Button buttonNext, TextInputEditText inputCode,
      TextInputLayout inputLayoutCode, LinearProgressIndicator progressBar,
      MaterialTextView textviewTitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.inputCode = inputCode;
    this.inputLayoutCode = inputLayoutCode;
    this.progressBar = progressBar;
    this.textviewTitle = textviewTitle;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable ReferFriendFragment view);

  @Nullable
  public ReferFriendFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ReferFriendViewModel viewModel);

  @Nullable
  public ReferFriendViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot has the usual LayoutInflater meaning for
   * root.
   */
  @NonNull
  public static FragmentP97idReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the refer-a-friend layout and returns the binding created for it.
    return ViewDataBinding.<FragmentP97idReferFriendBinding>inflateInternal(inflater, R.layout.fragment_p97id_refer_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentP97idReferFriendBinding>inflateInternal(inflater, R.layout.fragment_p97id_refer_friend, null, false, component);
  }

  @NonNull
  public static FragmentP97idReferFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idReferFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from this layout; the cast relies on view coming
    // from fragment_p97id_refer_friend.
    return (FragmentP97idReferFriendBinding)bind(component, view, R.layout.fragment_p97id_refer_friend);
  }
}
