/*
 * Gives typed access to the views of the notifications settings layout, and holds the two values
 * its binding reads: a NotificationsFragment and a NotificationsViewModel. The static inflate and
 * bind methods pass R.layout.fragment_notifications to ViewDataBinding. ViewDataBinding builds the
 * concrete subclass through the registered mapper. That subclass passes each view it found into
 * the protected constructor and implements setView and setViewModel. Callers inflate or bind
 * first, then hand over the fragment and view model so the subclass has values to bind.
 */
package com.p97.ui.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.notifications.NotificationsFragment;
import com.p97.ui.notifications.NotificationsViewModel;
import com.p97.ui.notifications.R;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so each keeps pointing at the
   * view handed in at construction for the binding's whole life.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final RelativeLayout changePaperReceipts;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView deviceSettingTitle;

  @NonNull
  public final RelativeLayout emailPromotionsNotifications;

  @NonNull
  public final MaterialSwitch emailPromotionsNotificationsSwitch;

  @NonNull
  public final RelativeLayout emailReceiptsNotifications;

  @NonNull
  public final MaterialSwitch emailReceiptsNotificationsSwitch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialSwitch paperReceiptsSwitch;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final MaterialTextView promosHeadline;

  @NonNull
  public final RelativeLayout pushReceipts;

  @NonNull
  public final AppCompatImageView pushReceiptsImageview;

  @NonNull
  public final RelativeLayout pushReceiptsNotifications;

  @NonNull
  public final MaterialSwitch pushReceiptsNotificationsSwitch;

  @NonNull
  public final TextView pushTitle;

  @NonNull
  public final TextView settingsSubTitle;

  @NonNull
  public final RelativeLayout smsPromotionsNotifications;

  @NonNull
  public final MaterialSwitch smsPromotionsNotificationsSwitch;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView transactionsHeadline;

  @Bindable
  protected NotificationsFragment mView;

  /**
   * Same pattern as mView: getViewModel reports it, and the subclass's setViewModel writes it.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * Called only by the concrete subclass with the views it found in the inflated layout.
   * _localFieldCount tells ViewDataBinding how many observer slots to reserve for change
   * listeners.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarlayout, RelativeLayout changePaperReceipts, CoordinatorLayout container, TextView deviceSettingTitle, RelativeLayout emailPromotionsNotifications, MaterialSwitch emailPromotionsNotificationsSwitch, RelativeLayout emailReceiptsNotifications, MaterialSwitch emailReceiptsNotificationsSwitch, NestedScrollView nestedScrollView, MaterialSwitch paperReceiptsSwitch, LinearProgressIndicator progress, MaterialTextView promosHeadline, RelativeLayout pushReceipts, AppCompatImageView pushReceiptsImageview, RelativeLayout pushReceiptsNotifications, MaterialSwitch pushReceiptsNotificationsSwitch, TextView pushTitle, TextView settingsSubTitle, RelativeLayout smsPromotionsNotifications, MaterialSwitch smsPromotionsNotificationsSwitch, FrameLayout snackbarContainer, MaterialToolbar toolbar, MaterialTextView transactionsHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.changePaperReceipts = changePaperReceipts;
    this.container = container;
    this.deviceSettingTitle = deviceSettingTitle;
    this.emailPromotionsNotifications = emailPromotionsNotifications;
    this.emailPromotionsNotificationsSwitch = emailPromotionsNotificationsSwitch;
    this.emailReceiptsNotifications = emailReceiptsNotifications;
    this.emailReceiptsNotificationsSwitch = emailReceiptsNotificationsSwitch;
    this.nestedScrollView = nestedScrollView;
    this.paperReceiptsSwitch = paperReceiptsSwitch;
    this.progress = progress;
    this.promosHeadline = promosHeadline;
    this.pushReceipts = pushReceipts;
    this.pushReceiptsImageview = pushReceiptsImageview;
    this.pushReceiptsNotifications = pushReceiptsNotifications;
    this.pushReceiptsNotificationsSwitch = pushReceiptsNotificationsSwitch;
    this.pushTitle = pushTitle;
    this.settingsSubTitle = settingsSubTitle;
    this.smsPromotionsNotifications = smsPromotionsNotifications;
    this.smsPromotionsNotificationsSwitch = smsPromotionsNotificationsSwitch;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.transactionsHeadline = transactionsHeadline;
  }

  /**
   * The subclass decides what setting the fragment triggers; null is an accepted value.
   */
  public abstract void setView(@Nullable NotificationsFragment view);

  /**
   * Returns the NotificationsFragment, not the layout's root view, which getRoot() provides; null
   * until a fragment is stored.
   */
  @Nullable
  public NotificationsFragment getView() {
    return mView;
  }

  /**
   * Implemented by the subclass, like setView; null is accepted.
   */
  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot false, root only
   * supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the component; inflateInternal inflates the layout and returns its
   * binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by this layout's id and casts it to this class.
   */
  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
