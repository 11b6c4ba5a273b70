/*
 * Gives typed access to the promo code screen's toolbar and its llAddPromoCode container, and
 * creates or attaches the binding for R.layout.fragment_promo_code. Unlike the redeem screen's
 * binding, it declares no variables. Callers only inflate or bind and then use the two view
 * fields.
 */
package com.p97.ui.promocode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.promocode.R;

public abstract class FragmentPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAddPromoCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Reached only through the subclass. The parameter order follows the field names, so
   * FragmentPromoCodeBindingImpl passes bindings[2] before bindings[1].
   */
  protected FragmentPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llAddPromoCode,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddPromoCode = llAddPromoCode;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes from a parent, and
    // the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_promo_code, null, false, component);
  }

  public static FragmentPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup reaches DataBinderMapperImpl, which throws if the view has no tag or a tag other
    // than layout/fragment_promo_code_0.
    return (FragmentPromoCodeBinding)bind(component, view, R.layout.fragment_promo_code);
  }
}
