/*
 * Declares the view fields and the two bindable variables for the SMS, push and email promotions
 * layout, plus static factories that inflate or bind that layout. The constructor only stores the
 * views it is given, and a subclass implements setView and setViewModel. The non-deprecated
 * factories pass DataBindingUtil's default component on to the overloads that take a component.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.authui.R;
import com.p97.authui.p97identity.promotion.SMSMessagesPromotionFragment;
import com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel;

public abstract class FragmentP97idSmsMessagesPromotionBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor and stay non-null for the life of the
   * binding.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final MaterialSwitch emailPromotionsNotificationsSwitch;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final MaterialDivider pushPromotionsNotificationsDivider;

  @NonNull
  public final MaterialSwitch pushPromotionsNotificationsSwitch;

  @NonNull
  public final MaterialDivider smsPromotionsNotificationsDivider;

  @NonNull
  public final MaterialSwitch smsPromotionsNotificationsSwitch;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Read back through getView; written by the subclass's setView.
   */
  @Bindable
  protected SMSMessagesPromotionFragment mView;

  /**
   * Read back through getViewModel; in FragmentP97idSmsMessagesPromotionBindingImpl, the setter
   * also marks a dirty bit and schedules a rebind.
   */
  @Bindable
  protected SMSMessagesPromotionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the other arguments
   * are stored unchanged.
   */
  protected FragmentP97idSmsMessagesPromotionBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, AppBarLayout appbarlayout, Button buttonNext,
                                                     MaterialSwitch emailPromotionsNotificationsSwitch,
                                                     LinearProgressIndicator progress, MaterialDivider pushPromotionsNotificationsDivider,
                                                     MaterialSwitch pushPromotionsNotificationsSwitch,
                                                     MaterialDivider smsPromotionsNotificationsDivider,
                                                     MaterialSwitch smsPromotionsNotificationsSwitch, TextView title,
                                                     MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.emailPromotionsNotificationsSwitch = emailPromotionsNotificationsSwitch;
    this.progress = progress;
    this.pushPromotionsNotificationsDivider = pushPromotionsNotificationsDivider;
    this.pushPromotionsNotificationsSwitch = pushPromotionsNotificationsSwitch;
    this.smsPromotionsNotificationsDivider = smsPromotionsNotificationsDivider;
    this.smsPromotionsNotificationsSwitch = smsPromotionsNotificationsSwitch;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable SMSMessagesPromotionFragment view);

  @Nullable
  public SMSMessagesPromotionFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SMSMessagesPromotionViewModel viewModel);

  @Nullable
  public SMSMessagesPromotionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentP97idSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_p97id_sms_messages_promotion and returns its binding typed as this class.
    return ViewDataBinding.<FragmentP97idSmsMessagesPromotionBinding>inflateInternal(inflater, R.layout.fragment_p97id_sms_messages_promotion, root, attachToRoot, component);
  }

  /**
   * Without a parent, the view is created detached and gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentP97idSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idSmsMessagesPromotionBinding>inflateInternal(inflater, R.layout.fragment_p97id_sms_messages_promotion, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentP97idSmsMessagesPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idSmsMessagesPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a binding for this layout id, and the cast narrows it to this
    // type.
    return (FragmentP97idSmsMessagesPromotionBinding)bind(component, view, R.layout.fragment_p97id_sms_messages_promotion);
  }
}
