/*
 * Declares the binding type for the reward progress header, which exposes one String variable, the
 * category name, and no view fields. The subclass implements setCategoryName, which stores the
 * value in mCategoryName and triggers a rebind. getCategoryName reads the field back. Static
 * inflate and bind overloads create or wrap the layout's view tree.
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
 * Binding for R.layout.item_reward_progress_header: its views with ids and the variables its layout reads.
 */
public abstract class ItemRewardProgressHeaderBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setCategoryName. It is null until the first call, and null
   * again after setCategoryName(null).
   */
  @Bindable
  protected java.lang.String mCategoryName;

  protected ItemRewardProgressHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mCategoryName, because getCategoryName reads only that
   * field.
   */
  public abstract void setCategoryName(@Nullable java.lang.String categoryName);

  @Nullable
  public java.lang.String getCategoryName() {
    return mCategoryName;
  }

  @NonNull
  public static ItemRewardProgressHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardProgressHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardProgressHeaderBinding>inflateInternal(inflater, R.layout.item_reward_progress_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardProgressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardProgressHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the tree with no parent, so nothing is attached and no parent layout parameters
    // apply.
    return ViewDataBinding.<ItemRewardProgressHeaderBinding>inflateInternal(inflater, R.layout.item_reward_progress_header, null, false, component);
  }

  public static ItemRewardProgressHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardProgressHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardProgressHeaderBinding)bind(component, view, R.layout.item_reward_progress_header);
  }
}
