/*
 * Holds the views and the one bindable variable of the fragment_card_added_success layout: final
 * references to the next button, the card container, the card background image, a content-loading
 * progress bar, the title and the subtitle, plus an AddCardSuccessViewModel. Every static inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_card_added_success. A concrete subclass passes the views through the protected
 * constructor and implements setViewModel, and getViewModel returns the field that setter writes.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.addcard.success.AddCardSuccessViewModel;

public abstract class FragmentCardAddedSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ShapeableImageView ivCardBackground;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel reads it directly.
   */
  @Bindable
  protected AddCardSuccessViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already resolved and are only stored.
   */
  protected FragmentCardAddedSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNext, ConstraintLayout cardContainer,
      ShapeableImageView ivCardBackground, ContentLoadingProgressBar progressBar,
      MaterialTextView subtitle, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.cardContainer = cardContainer;
    this.ivCardBackground = ivCardBackground;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AddCardSuccessViewModel viewModel);

  @Nullable
  public AddCardSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardAddedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardAddedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardAddedSuccessBinding>inflateInternal(inflater, R.layout.fragment_card_added_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardAddedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardAddedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent layout parameters and the caller must
    // attach it.
    return ViewDataBinding.<FragmentCardAddedSuccessBinding>inflateInternal(inflater, R.layout.fragment_card_added_success, null, false, component);
  }

  @NonNull
  public static FragmentCardAddedSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardAddedSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_card_added_success, because the result is
    // cast to this type.
    return (FragmentCardAddedSuccessBinding)bind(component, view, R.layout.fragment_card_added_success);
  }
}
