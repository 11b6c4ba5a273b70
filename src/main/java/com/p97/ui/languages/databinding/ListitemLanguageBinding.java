/*
 * Declares the binding for one language list row. It holds the checkbox image and the text view
 * and keeps four bindable values: selection state, last-row flag, the language entry and the click
 * listener. The setters are abstract so the concrete subclass can mark each value dirty and
 * request a rebind, while the getters return the stored fields as they are. Every factory ends in
 * inflateInternal or bind with R.layout.listitem_language, so the returned binding always belongs
 * to that layout.
 */
package com.p97.ui.languages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.i18n.data.languages.LanguageTable;
import com.p97.ui.languages.OnLangClickListener;
import com.p97.ui.languages.R;

public abstract class ListitemLanguageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null, so callers can use checkbox and text
   * without null checks.
   */
  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final MaterialTextView text;

  /**
   * Boxed so the value can be null before a row is bound; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected LanguageTable mValue;

  @Bindable
  protected OnLangClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for change
   * events.
   */
  protected ListitemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkbox, MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.text = text;
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsLast(@Nullable Boolean IsLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setValue(@Nullable LanguageTable Value);

  @Nullable
  public LanguageTable getValue() {
    return mValue;
  }

  public abstract void setClickListener(@Nullable OnLangClickListener ClickListener);

  @Nullable
  public OnLangClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * params and the row is not added to it.
   */
  @NonNull
  public static ListitemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemLanguageBinding>inflateInternal(inflater, R.layout.listitem_language, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the row's root.
   */
  @NonNull
  public static ListitemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemLanguageBinding>inflateInternal(inflater, R.layout.listitem_language, null, false, component);
  }

  /**
   * Binds a row view that is already inflated instead of creating a new one.
   */
  @NonNull
  public static ListitemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from listitem_language.
    return (ListitemLanguageBinding)bind(component, view, R.layout.listitem_language);
  }
}
