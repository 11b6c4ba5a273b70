/*
 * Holds typed references to the four icon and label pairs of password_validation_view_layout and
 * creates them through the data binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while the bind overloads map a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object callers get is
 * whatever the library builds for this layout, cast to this type.
 */
package com.p97.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.components.R;

public abstract class PasswordValidationViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCase;

  @NonNull
  public final ImageView ivDigit;

  @NonNull
  public final ImageView ivLength;

  @NonNull
  public final ImageView ivSpecialChar;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvDigit;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSpecialChar;

  /**
   * The base constructor receives the component, root and local field count before any view is
   * stored. Views arrive in a fixed positional order, so swapping two arguments of the same type,
   * such as tvCase and tvDigit, would compile and silently wire the wrong label.
   */
  protected PasswordValidationViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCase, ImageView ivDigit, ImageView ivLength,
      ImageView ivSpecialChar, TextView tvCase, TextView tvDigit, TextView tvLength,
      TextView tvSpecialChar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCase = ivCase;
    this.ivDigit = ivDigit;
    this.ivLength = ivLength;
    this.ivSpecialChar = ivSpecialChar;
    this.tvCase = tvCase;
    this.tvDigit = tvDigit;
    this.tvLength = tvLength;
    this.tvSpecialChar = tvSpecialChar;
  }

  @NonNull
  public static PasswordValidationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordValidationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<PasswordValidationViewLayoutBinding>inflateInternal(inflater, R.layout.password_validation_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordValidationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordValidationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<PasswordValidationViewLayoutBinding>inflateInternal(inflater, R.layout.password_validation_view_layout, null, false, component);
  }

  public static PasswordValidationViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordValidationViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library maps this layout id to a binding of this type.
    return (PasswordValidationViewLayoutBinding)bind(component, view, R.layout.password_validation_view_layout);
  }
}
