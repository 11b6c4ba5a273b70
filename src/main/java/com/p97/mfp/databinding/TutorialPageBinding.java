/*
 * Declares view handles for the tutorial_page layout, an image plus title and description texts,
 * and one bindable TutorialItem whose setter the concrete subclass supplies. The static inflate
 * and bind overloads all resolve to ViewDataBinding's inflateInternal or bind with that layout id.
 * When no component is given, they use DataBindingUtil's default component.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;
import com.p97.mfp.ui.tutorial.TutorialItem;

public abstract class TutorialPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Only the subclass setter writes this field, so getTutorialItem returns null until
   * setTutorialItem has run.
   */
  @Bindable
  protected TutorialItem mTutorialItem;

  /**
   * Only stores the views already located in the hierarchy; the base constructor takes the
   * component, root and observable field count.
   */
  protected TutorialPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview, TextView textviewDescription, TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.textviewDescription = textviewDescription;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setTutorialItem(@Nullable TutorialItem tutorialItem);

  @Nullable
  public TutorialItem getTutorialItem() {
    return mTutorialItem;
  }

  @NonNull
  public static TutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated page is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<TutorialPageBinding>inflateInternal(inflater, R.layout.tutorial_page, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached and without container layout
    // parameters.
    return ViewDataBinding.<TutorialPageBinding>inflateInternal(inflater, R.layout.tutorial_page, null, false, component);
  }

  public static TutorialPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from tutorial_page instead of inflating a new one.
    return (TutorialPageBinding)bind(component, view, R.layout.tutorial_page);
  }
}
