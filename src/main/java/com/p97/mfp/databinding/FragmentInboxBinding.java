/*
 * Gives typed access to the fragment_inbox layout through eleven final view fields and three
 * bindable variables: a Boolean message flag, the fragment and its view model. The constructor
 * stores the views in alphabetical order of their ids, each in its matching field. The static
 * factories inflate or bind R.layout.fragment_inbox. Each getter returns what the matching
 * abstract setter last stored, so all three return null until their setters run.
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
 * Abstract binding for layout fragment_inbox: the message center list, its empty state and the sign-in prompt for guests.
 */
public abstract class FragmentInboxBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  /**
   * authoriseButton and loginButton are both Buttons, at the second and seventh parameter
   * positions of the constructor; only their position tells them apart.
   */
  @NonNull
  public final android.widget.Button authoriseButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout coordinatorlayout;

  /**
   * emptyDescription and emptyTitle are the same TextView type, so their constructor arguments are
   * matched by position only.
   */
  @NonNull
  public final android.widget.TextView emptyDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView emptyIcon;

  @NonNull
  public final android.widget.TextView emptyTitle;

  @NonNull
  public final android.widget.Button loginButton;

  /**
   * ContentLoadingProgressBar applies a minimum delay before showing and a minimum time on screen
   * before hiding.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressbar;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * FragmentContainerView only hosts fragments, which come from a FragmentManager transaction or
   * from a fragment class named on the view in the layout.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView uaContainer;

  /**
   * Boxed Boolean, so besides true and false it can hold null, which is also its value until
   * setHasMessages is called.
   */
  @Bindable
  protected java.lang.Boolean mHasMessages;

  /**
   * Backing value for getView, holding the fragment passed to setView.
   */
  @Bindable
  protected com.p97.mfp.ui.more.uamessagecenter.InboxFragment mView;

  @Bindable
  protected com.p97.mfp.ui.more.uamessagecenter.InboxViewModel mViewModel;

  /**
   * Receives the eleven views by position; a mix-up between arguments of the same type still
   * compiles.
   */
  protected FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      android.widget.Button authoriseButton,
      androidx.constraintlayout.widget.ConstraintLayout coordinatorlayout,
      android.widget.TextView emptyDescription,
      androidx.appcompat.widget.AppCompatImageView emptyIcon,
      android.widget.TextView emptyTitle,
      android.widget.Button loginButton,
      androidx.core.widget.ContentLoadingProgressBar progressbar,
      android.widget.FrameLayout snackbarContainer,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      androidx.fragment.app.FragmentContainerView uaContainer) {
    // The base class must be set up first, as Java requires; the assignments that follow copy each
    // argument into its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.authoriseButton = authoriseButton;
    this.coordinatorlayout = coordinatorlayout;
    this.emptyDescription = emptyDescription;
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
    this.loginButton = loginButton;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.uaContainer = uaContainer;
  }

  @Nullable
  public java.lang.Boolean getHasMessages() {
    return mHasMessages;
  }

  public abstract void setHasMessages(@Nullable java.lang.Boolean hasMessages);

  /**
   * Returns the fragment variable, not the inflated view; use getRoot() for the view.
   */
  @Nullable
  public com.p97.mfp.ui.more.uamessagecenter.InboxFragment getView() {
    return mView;
  }

  public abstract void setView(@Nullable com.p97.mfp.ui.more.uamessagecenter.InboxFragment view);

  @Nullable
  public com.p97.mfp.ui.more.uamessagecenter.InboxViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.p97.mfp.ui.more.uamessagecenter.InboxViewModel viewModel);

  /**
   * Short form that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from fragment_inbox.
   */
  public static FragmentInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInboxBinding)bind(component, view, R.layout.fragment_inbox);
  }
}
