/*
 * Declares typed view references for the terms row layout: its container, its switch, and its
 * title text, with no bindable variable. Static factories inflate or bind
 * R.layout.p97id_terms_item through the data binding library. The library selects the concrete
 * binding for the layout and passes the views it found to the protected constructor. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and forward to the
 * @Deprecated overloads.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.p97.authui.R;

/**
 * Abstract binding for layout p97id_terms_item: the terms switch and its tappable title.
 */
public abstract class P97idTermsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout enableTerms;

  @NonNull
  public final MaterialSwitch switchEnableTerms;

  @NonNull
  public final TextView textviewEnableTermsTitle;

  protected P97idTermsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout enableTerms,
      MaterialSwitch switchEnableTerms,
      TextView textviewEnableTermsTitle) {
    // The base class keeps the root view and sizes its observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.enableTerms = enableTerms;
    this.switchEnableTerms = switchEnableTerms;
    this.textviewEnableTermsTitle = textviewEnableTermsTitle;
  }

  @NonNull
  public static P97idTermsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; a null root leaves it without container layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static P97idTermsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<P97idTermsItemBinding>inflateInternal(inflater, R.layout.p97id_terms_item, root, attachToRoot, component);
  }

  @NonNull
  public static P97idTermsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static P97idTermsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places getRoot(), for example inside a list or
    // container.
    return ViewDataBinding.<P97idTermsItemBinding>inflateInternal(inflater, R.layout.p97id_terms_item, null, false, component);
  }

  public static P97idTermsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static P97idTermsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from p97id_terms_item.
    return (P97idTermsItemBinding)bind(component, view, R.layout.p97id_terms_item);
  }
}
