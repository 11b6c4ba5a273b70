/*
 * Declares the binding type for a security question row, with its text, checkbox and divider as
 * public final fields. The layout has no variables, so callers set these views directly. The
 * checkbox is an ImageView, not a CheckBox, so it has no checked state of its own. Static inflate
 * overloads create the row from its layout, and bind overloads wrap an existing view.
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
 * Binding for R.layout.item_security_question: its views with ids and the variables its layout reads.
 */
public abstract class ItemSecurityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView checkbox;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView text;

  /**
   * The views are handed in already resolved and stored once; the final fields never change
   * afterwards.
   */
  protected ItemSecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView checkbox, android.view.View divider, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.divider = divider;
    this.text = text;
  }

  @NonNull
  public static ItemSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. With false the row stays detached and root, if not
    // null, is used only for layout parameters.
    return ViewDataBinding.<ItemSecurityQuestionBinding>inflateInternal(inflater, R.layout.item_security_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSecurityQuestionBinding>inflateInternal(inflater, R.layout.item_security_question, null, false, component);
  }

  public static ItemSecurityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecurityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSecurityQuestionBinding)bind(component, view, R.layout.item_security_question);
  }
}
