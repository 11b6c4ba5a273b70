/*
 * Abstract binding for the listitem_prompt layout, which holds the card, the title and subtitle
 * text views, the checkmark image and the divider as final fields and declares no bindable
 * variables. The static inflate and bind methods pass R.layout.listitem_prompt to ViewDataBinding,
 * and the runtime builds ListitemPromptBindingImpl for views with that layout's tag. Code that
 * uses it fills the views directly through these fields.
 */
package com.p97.ui.prompts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.prompts.R;

public abstract class ListitemPromptBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView card;

  @NonNull
  public final android.widget.ImageView checkmark;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSubtitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  /**
   * The parameters are in alphabetical field order, not layout order, so the Impl has to reorder
   * its bindings array to match; for example tvTitle comes last here but sits at index 2 there.
   */
  protected ListitemPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView card,
      android.widget.ImageView checkmark,
      android.view.View divider,
      com.google.android.material.textview.MaterialTextView tvSubtitle,
      com.google.android.material.textview.MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.checkmark = checkmark;
    this.divider = divider;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(); the deprecated overload below takes the component
   * explicitly.
   */
  @NonNull
  public static ListitemPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters, which matters for list rows
    // sized by their parent.
    return ViewDataBinding.<ListitemPromptBinding>inflateInternal(inflater, R.layout.listitem_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root, the inflated row gets no layout parameters from a parent.
    return ViewDataBinding.<ListitemPromptBinding>inflateInternal(inflater, R.layout.listitem_prompt, null, false, component);
  }

  public static ListitemPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from listitem_prompt, or the base bind call cannot produce this type.
    return (ListitemPromptBinding)bind(component, view, R.layout.listitem_prompt);
  }
}
