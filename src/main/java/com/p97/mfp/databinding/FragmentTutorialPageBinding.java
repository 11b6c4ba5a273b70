/*
 * Holds the views of one tutorial page, together with a bindable TutorialItem. The views are an
 * image, a title and subtitle inside a text container, and three tab images inside a LinearLayout.
 * A subclass supplies all eight views at construction and implements setTutorialItem;
 * getTutorialItem returns what was stored. Static inflate and bind overloads without a component
 * argument route through DataBindingUtil.getDefaultComponent() to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_tutorial_page.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.mfp.R;

/**
 * Abstract binding for layout fragment_tutorial_page: one tutorial page with its image, texts and page dots.
 */
public abstract class FragmentTutorialPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageview;

  /**
   * tab1 to tab3 are three separate ImageViews inside tablayout; marking which page is active is
   * left to the code that uses them.
   */
  @NonNull
  public final android.widget.ImageView tab1;

  @NonNull
  public final android.widget.ImageView tab2;

  @NonNull
  public final android.widget.ImageView tab3;

  @NonNull
  public final android.widget.LinearLayout tablayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout textscrollingContainer;

  @NonNull
  public final android.widget.TextView textviewSubtitle;

  @NonNull
  public final android.widget.TextView textviewTitle;

  /**
   * The page's data item; null until setTutorialItem runs, so readers must handle null.
   */
  @Bindable
  protected com.p97.mfp.ui.TutorialItem mTutorialItem;

  protected FragmentTutorialPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageview,
      android.widget.ImageView tab1,
      android.widget.ImageView tab2,
      android.widget.ImageView tab3,
      android.widget.LinearLayout tablayout,
      androidx.constraintlayout.widget.ConstraintLayout textscrollingContainer,
      android.widget.TextView textviewSubtitle,
      android.widget.TextView textviewTitle) {
    // All eight views are fixed here in final fields, so a page binding cannot be pointed at other
    // views later.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tablayout = tablayout;
    this.textscrollingContainer = textscrollingContainer;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  @Nullable
  public com.p97.mfp.ui.TutorialItem getTutorialItem() {
    return mTutorialItem;
  }

  public abstract void setTutorialItem(@Nullable com.p97.mfp.ui.TutorialItem tutorialItem);

  @NonNull
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root immediately; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentTutorialPageBinding>inflateInternal(inflater, R.layout.fragment_tutorial_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialPageBinding>inflateInternal(inflater, R.layout.fragment_tutorial_page, null, false, component);
  }

  public static FragmentTutorialPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_tutorial_page.
    return (FragmentTutorialPageBinding)bind(component, view, R.layout.fragment_tutorial_page);
  }
}
