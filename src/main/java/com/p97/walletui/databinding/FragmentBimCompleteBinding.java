/*
 * Holds the view handles for the completion screen (continue button, icon, title and toolbar) and
 * the static ways to inflate that layout or attach to an existing view. Every inflate and bind
 * overload ends in inflateInternal or bind with R.layout.fragment_bim_complete; the non-deprecated
 * ones fill in DataBindingUtil's default component. A subclass constructor sets the fields once.
 * No bindable variable is declared, so only the views are exposed.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.p97.walletui.R;

public abstract class FragmentBimCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * FragmentBimCompleteBindingImpl passes 0.
   */
  protected FragmentBimCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonContinue, AppCompatImageView emptyIcon, AppCompatTextView emptyTitle,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBimCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimCompleteBinding>inflateInternal(inflater, R.layout.fragment_bim_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container's layout params apply to the
    // root.
    return ViewDataBinding.<FragmentBimCompleteBinding>inflateInternal(inflater, R.layout.fragment_bim_complete, null, false, component);
  }

  public static FragmentBimCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_bim_complete for the result to match
    // this type.
    return (FragmentBimCompleteBinding)bind(component, view, R.layout.fragment_bim_complete);
  }
}
