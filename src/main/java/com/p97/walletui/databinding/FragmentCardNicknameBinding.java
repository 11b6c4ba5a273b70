/*
 * Declares the abstract binding for the card nickname layout. It keeps references to its six views
 * and to two bindable variables, a repository state and a CardNicknameViewModel, whose setters a
 * concrete subclass implements. The static inflate and bind methods create or attach that subclass
 * through the layout id fragment_card_nickname, using either the default binding component or one
 * passed in.
 */
package com.p97.walletui.databinding;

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
import com.p97.base.BaseRepository;
import com.p97.walletui.R;
import com.p97.walletui.nickname.CardNicknameViewModel;

public abstract class FragmentCardNicknameBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final TextInputEditText edittextNickname;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextInputLayout textinputlayoutNickname;

  /**
   * Written only through the subclass's setState; getState returns the value last set, or null
   * before any call.
   */
  @Bindable
  protected BaseRepository.State mState;

  @Bindable
  protected CardNicknameViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * view arguments come from the mapped layout and are kept in final fields.
   */
  protected FragmentCardNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button buttonDone, TextInputEditText edittextNickname,
      MaterialToolbar materialtoolbar, LinearProgressIndicator progressBar,
      TextInputLayout textinputlayoutNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonDone = buttonDone;
    this.edittextNickname = edittextNickname;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.textinputlayoutNickname = textinputlayoutNickname;
  }

  public abstract void setState(@Nullable BaseRepository.State state);

  @Nullable
  public BaseRepository.State getState() {
    return mState;
  }

  public abstract void setViewModel(@Nullable CardNicknameViewModel viewModel);

  @Nullable
  public CardNicknameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; the default component supplies
   * the binding adapters.
   */
  @NonNull
  public static FragmentCardNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardNicknameBinding>inflateInternal(inflater, R.layout.fragment_card_nickname, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params from a parent are not applied.
   */
  @NonNull
  public static FragmentCardNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardNicknameBinding>inflateInternal(inflater, R.layout.fragment_card_nickname, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from fragment_card_nickname, using the default
   * component.
   */
  public static FragmentCardNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardNicknameBinding)bind(component, view, R.layout.fragment_card_nickname);
  }
}
