/*
 * Exposes the views and the search suggestion item of the suggestion list row to callers as a data
 * binding. The static inflate methods create the row from its layout, and bind wraps a row that
 * was already inflated. Both routes end in ViewDataBinding, which returns the concrete subclass
 * that writes the views. The item lives in mItem; subclasses write it through setItem and callers
 * read it back through getItem.
 */
package com.p97.ui.stations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.stations.data.repository.search.SuggestionItem;
import com.p97.ui.stations.R;

public abstract class ListitemSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  /**
   * Holds the last item passed to setItem, and getItem returns it unchanged, so it stays null
   * until setItem is first called.
   */
  @Bindable
  protected SuggestionItem mItem;

  /**
   * The subclass finds the container and divider and passes them in here; _localFieldCount is
   * handed straight to ViewDataBinding.
   */
  protected ListitemSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the row text
   * follows the new item.
   */
  public abstract void setItem(@Nullable SuggestionItem item);

  @Nullable
  public SuggestionItem getItem() {
    return mItem;
  }

  /**
   * Passes the app-wide default DataBindingComponent; attachToRoot has the usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ListitemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.listitem_search_suggestion and returns the binding that
    // the data binding library maps to that layout.
    return ViewDataBinding.<ListitemSearchSuggestionBinding>inflateInternal(inflater, R.layout.listitem_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's layout params are not resolved against a container and the
    // view is returned detached.
    return ViewDataBinding.<ListitemSearchSuggestionBinding>inflateInternal(inflater, R.layout.listitem_search_suggestion, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, so the view must be the root of an inflated
   * listitem_search_suggestion layout.
   */
  public static ListitemSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSearchSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id, and the result is cast to this
    // type.
    return (ListitemSearchSuggestionBinding)bind(component, view, R.layout.listitem_search_suggestion);
  }
}
