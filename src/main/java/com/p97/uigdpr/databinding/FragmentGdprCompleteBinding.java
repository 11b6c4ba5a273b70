/*
 * Declares the typed view handles for the GDPR completion layout and the static entry points that
 * inflate it or attach to an already inflated view. Every inflate and bind overload funnels into
 * ViewDataBinding with R.layout.fragment_gdpr_complete. The mapper then builds the
 * FragmentGdprCompleteBindingImpl that fills these fields.
 */
package com.p97.uigdpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.uigdpr.R;

public abstract class FragmentGdprCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Fields are assigned once here. The subclass passes in the views it located in the inflated
   * hierarchy and a local field count of 0.
   */
  protected FragmentGdprCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, LinearLayout container, LinearProgressIndicator progress,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentGdprCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGdprCompleteBinding>inflateInternal(inflater, R.layout.fragment_gdpr_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdprCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return ViewDataBinding.<FragmentGdprCompleteBinding>inflateInternal(inflater, R.layout.fragment_gdpr_complete, null, false, component);
  }

  public static FragmentGdprCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGdprCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws RuntimeException for a root view with no tag and IllegalArgumentException
    // for a tag other than layout/fragment_gdpr_complete_0.
    return (FragmentGdprCompleteBinding)bind(component, view, R.layout.fragment_gdpr_complete);
  }
}
