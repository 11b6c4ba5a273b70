/*
 * Declares the typed view references and the view-model slot for the SMS and email promotions
 * layout. It also provides static entry points that either inflate that layout or attach to a view
 * already inflated from it. The constructor fills the final view fields once, and setViewModel is
 * left abstract for a subclass. ViewDataBinding performs the actual inflation and lookup by layout
 * resource id.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.p97.authui.R;
import com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel;

public abstract class FragmentSmsMessagesPromotionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final RelativeLayout emailPromotionsNotifications;

  @NonNull
  public final SwitchMaterial emailPromotionsNotificationsSwitch;

  @NonNull
  public final TextView emailPromotionsNotificationsTitle;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final RelativeLayout smsPromotionsNotifications;

  @NonNull
  public final SwitchMaterial smsPromotionsNotificationsSwitch;

  @NonNull
  public final TextView smsPromotionsNotificationsTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CoordinatorLayout view;

  /**
   * Holds the view model that setViewModel is declared to assign. getViewModel returns it as is,
   * which is null until something assigns it.
   */
  @Bindable
  protected SMSMessagesPromotionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots to track. Every view argument is
   * stored in a final field, so these references never change after construction.
   */
  protected FragmentSmsMessagesPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      RelativeLayout emailPromotionsNotifications, SwitchMaterial emailPromotionsNotificationsSwitch,
      TextView emailPromotionsNotificationsTitle, LinearProgressIndicator progress,
      RelativeLayout smsPromotionsNotifications, SwitchMaterial smsPromotionsNotificationsSwitch,
      TextView smsPromotionsNotificationsTitle, TextView title, MaterialToolbar toolbar,
      CoordinatorLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.emailPromotionsNotifications = emailPromotionsNotifications;
    this.emailPromotionsNotificationsSwitch = emailPromotionsNotificationsSwitch;
    this.emailPromotionsNotificationsTitle = emailPromotionsNotificationsTitle;
    this.progress = progress;
    this.smsPromotionsNotifications = smsPromotionsNotifications;
    this.smsPromotionsNotificationsSwitch = smsPromotionsNotificationsSwitch;
    this.smsPromotionsNotificationsTitle = smsPromotionsNotificationsTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable SMSMessagesPromotionViewModel viewModel);

  @Nullable
  public SMSMessagesPromotionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. attachToRoot follows LayoutInflater rules: when
   * it is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells the library which layout to inflate and which binding type to
    // return.
    return ViewDataBinding.<FragmentSmsMessagesPromotionBinding>inflateInternal(inflater, R.layout.fragment_sms_messages_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsMessagesPromotionBinding>inflateInternal(inflater, R.layout.fragment_sms_messages_promotion, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; it uses the default binding component.
   */
  public static FragmentSmsMessagesPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsMessagesPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id, and the cast assumes the view really
    // came from fragment_sms_messages_promotion.
    return (FragmentSmsMessagesPromotionBinding)bind(component, view, R.layout.fragment_sms_messages_promotion);
  }
}
