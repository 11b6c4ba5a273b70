/*
 * Offers static ways to inflate the fragment_p97id_add_user_complete layout, or to bind to a view
 * already inflated from it, and returns the typed binding. The layout exposes no views or
 * variables, so the class has no fields. Overloads without a component pass the default one on,
 * and the others hand the layout id to ViewDataBinding.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.authui.R;

/**
 * Abstract binding for layout fragment_p97id_add_user_complete, a plain background for the success dialog.
 */
public abstract class FragmentP97idAddUserCompleteBinding extends ViewDataBinding {
  /**
   * No view arguments follow the field count, because the layout exposes no views.
   */
  protected FragmentP97idAddUserCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentP97idAddUserCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idAddUserCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and with attachToRoot true the view is added to it during
    // inflation.
    return ViewDataBinding.<FragmentP97idAddUserCompleteBinding>inflateInternal(inflater, R.layout.fragment_p97id_add_user_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idAddUserCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idAddUserCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, which the caller must place itself.
    return ViewDataBinding.<FragmentP97idAddUserCompleteBinding>inflateInternal(inflater, R.layout.fragment_p97id_add_user_complete, null, false, component);
  }

  public static FragmentP97idAddUserCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idAddUserCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the implementation class that matches the given view tree.
    return (FragmentP97idAddUserCompleteBinding)bind(component, view, R.layout.fragment_p97id_add_user_complete);
  }
}
