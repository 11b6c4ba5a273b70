/*
 * Maps a layout resource ID, together with the tag on a view's root, to the matching binding class
 * for the androidx data binding runtime. It also maps tag strings and numeric bindable-property
 * IDs back to layout IDs and names. getDataBinder turns a layout ID into a local ID from 1 to 33
 * through INTERNAL_LAYOUT_ID_LOOKUP, and the switch picks the case for that ID. A binding is built
 * only when the root tag equals that layout's expected string. getLayoutId and convertBrIdToString
 * read the lookup tables in the two nested holder classes, and collectDependencies returns the
 * mappers of other modules so the runtime can consult them as well.
 */
package com.p97.mfp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.databinding.ActivityWebViewLayoutBindingImpl;
import com.p97.mfp.databinding.FragmentAddRewardsCardBindingImpl;
import com.p97.mfp.databinding.FragmentBottomNavContainerBindingImpl;
import com.p97.mfp.databinding.FragmentBottomNavWalletsBindingImpl;
import com.p97.mfp.databinding.FragmentHomeBindingImpl;
import com.p97.mfp.databinding.FragmentInboxBindingImpl;
import com.p97.mfp.databinding.FragmentLegalSupportBindingImpl;
import com.p97.mfp.databinding.FragmentMapBindingImpl;
import com.p97.mfp.databinding.FragmentMoreAboutBindingImpl;
import com.p97.mfp.databinding.FragmentMoreBindingImpl;
import com.p97.mfp.databinding.FragmentOfferDetailsBindingImpl;
import com.p97.mfp.databinding.FragmentOffersBindingImpl;
import com.p97.mfp.databinding.FragmentPreferencesBindingImpl;
import com.p97.mfp.databinding.FragmentPrivacyAndTermsBindingImpl;
import com.p97.mfp.databinding.FragmentRegistrationSuccessfulBindingImpl;
import com.p97.mfp.databinding.FragmentRewardsBindingImpl;
import com.p97.mfp.databinding.FragmentRewardsCardDetailsBindingImpl;
import com.p97.mfp.databinding.FragmentRewardsContainerBindingImpl;
import com.p97.mfp.databinding.FragmentSettingsHelpBindingImpl;
import com.p97.mfp.databinding.FragmentSplashBindingImpl;
import com.p97.mfp.databinding.FragmentTransactionsBindingImpl;
import com.p97.mfp.databinding.FragmentTutorialBindingImpl;
import com.p97.mfp.databinding.FragmentTwentyOnePreferencesBindingImpl;
import com.p97.mfp.databinding.FragmentWebViewBindingImpl;
import com.p97.mfp.databinding.ItemErrorWithRetryBindingImpl;
import com.p97.mfp.databinding.ItemLifetimeSavingsBindingImpl;
import com.p97.mfp.databinding.ItemRecentTransactionBindingImpl;
import com.p97.mfp.databinding.ListitemCouponBindingImpl;
import com.p97.mfp.databinding.ListitemDiscountBindingImpl;
import com.p97.mfp.databinding.ListitemOfferBindingImpl;
import com.p97.mfp.databinding.ListitemSubscriptionBindingImpl;
import com.p97.mfp.databinding.PayModalBottomSheetBindingImpl;
import com.p97.mfp.databinding.TutorialPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout this module owns needs matching entries kept in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If the lookup put or the case is left out, getDataBinder returns null for
 * that layout. If the tag entry is left out, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as a layout this class does not handle. Every
   * constant must stay unique and positive so the switch reaches the right case.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEWLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARD = 2;

  private static final int LAYOUT_FRAGMENTBOTTOMNAVCONTAINER = 3;

  private static final int LAYOUT_FRAGMENTBOTTOMNAVWALLETS = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTINBOX = 6;

  private static final int LAYOUT_FRAGMENTLEGALSUPPORT = 7;

  private static final int LAYOUT_FRAGMENTMAP = 8;

  private static final int LAYOUT_FRAGMENTMORE = 9;

  private static final int LAYOUT_FRAGMENTMOREABOUT = 10;

  private static final int LAYOUT_FRAGMENTOFFERDETAILS = 11;

  private static final int LAYOUT_FRAGMENTOFFERS = 12;

  private static final int LAYOUT_FRAGMENTPREFERENCES = 13;

  private static final int LAYOUT_FRAGMENTPRIVACYANDTERMS = 14;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSUCCESSFUL = 15;

  private static final int LAYOUT_FRAGMENTREWARDS = 16;

  private static final int LAYOUT_FRAGMENTREWARDSCARDDETAILS = 17;

  private static final int LAYOUT_FRAGMENTREWARDSCONTAINER = 18;

  private static final int LAYOUT_FRAGMENTSETTINGSHELP = 19;

  private static final int LAYOUT_FRAGMENTSPLASH = 20;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 21;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 22;

  private static final int LAYOUT_FRAGMENTTWENTYONEPREFERENCES = 23;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 24;

  private static final int LAYOUT_ITEMERRORWITHRETRY = 25;

  private static final int LAYOUT_ITEMLIFETIMESAVINGS = 26;

  private static final int LAYOUT_ITEMRECENTTRANSACTION = 27;

  private static final int LAYOUT_LISTITEMCOUPON = 28;

  private static final int LAYOUT_LISTITEMDISCOUNT = 29;

  private static final int LAYOUT_LISTITEMOFFER = 30;

  private static final int LAYOUT_LISTITEMSUBSCRIPTION = 31;

  private static final int LAYOUT_PAYMODALBOTTOMSHEET = 32;

  private static final int LAYOUT_TUTORIALPAGE = 33;

  /**
   * Keys are R.layout resource IDs and values are the local constants above. The capacity of 33
   * matches the number of puts below, but it is only a starting size, so more entries would still
   * fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_layout, LAYOUT_ACTIVITYWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card, LAYOUT_FRAGMENTADDREWARDSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_nav_container, LAYOUT_FRAGMENTBOTTOMNAVCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_nav_wallets, LAYOUT_FRAGMENTBOTTOMNAVWALLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal_support, LAYOUT_FRAGMENTLEGALSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_about, LAYOUT_FRAGMENTMOREABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_details, LAYOUT_FRAGMENTOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferences, LAYOUT_FRAGMENTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_and_terms, LAYOUT_FRAGMENTPRIVACYANDTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_successful, LAYOUT_FRAGMENTREGISTRATIONSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_card_details, LAYOUT_FRAGMENTREWARDSCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_container, LAYOUT_FRAGMENTREWARDSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_help, LAYOUT_FRAGMENTSETTINGSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_twenty_one_preferences, LAYOUT_FRAGMENTTWENTYONEPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_error_with_retry, LAYOUT_ITEMERRORWITHRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lifetime_savings, LAYOUT_ITEMLIFETIMESAVINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_transaction, LAYOUT_ITEMRECENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_coupon, LAYOUT_LISTITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_discount, LAYOUT_LISTITEMDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_offer, LAYOUT_LISTITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_subscription, LAYOUT_LISTITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_modal_bottom_sheet, LAYOUT_PAYMODALBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_page, LAYOUT_TUTORIALPAGE);
  }

  /**
   * Builds the binding for a single root view. Example: for R.layout.fragment_home the lookup
   * yields 5, the switch reaches LAYOUT_FRAGMENTHOME, and if the root's tag is exactly
   * "layout/fragment_home_0" a FragmentHomeBindingImpl is returned for that component and view. A
   * layout ID that is not in the table yields 0, so the method returns null without reading the
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0, and the check below relies on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts pass this test, because every value stored in the table lies
    // between 1 and 33.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views built from other
      // layouts never reach the null-tag exception.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched against its expected string, so
      // this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag of another type, or a string with
      // another name or suffix, just fails the match instead of throwing a ClassCastException. A
      // mismatch then throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEWLAYOUT: {
          // This expected string is also the key stored for this layout in InnerLayoutIdLookup.
          // getLayoutId on this tag therefore returns the layout ID that leads back to this case.
          if ("layout/activity_web_view_layout_0".equals(tag)) {
            return new ActivityWebViewLayoutBindingImpl(component, view);
          }
          // Reached when the layout ID matched but the root carries a different tag, for example
          // "layout/fragment_home_0" on a view passed with R.layout.activity_web_view_layout. The
          // message names the expected layout and the tag actually found.
          throw new IllegalArgumentException("The tag for activity_web_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARD: {
          if ("layout/fragment_add_rewards_card_0".equals(tag)) {
            return new FragmentAddRewardsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMNAVCONTAINER: {
          if ("layout/fragment_bottom_nav_container_0".equals(tag)) {
            return new FragmentBottomNavContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_nav_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMNAVWALLETS: {
          if ("layout/fragment_bottom_nav_wallets_0".equals(tag)) {
            return new FragmentBottomNavWalletsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_nav_wallets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOX: {
          if ("layout/fragment_inbox_0".equals(tag)) {
            return new FragmentInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEGALSUPPORT: {
          if ("layout/fragment_legal_support_0".equals(tag)) {
            return new FragmentLegalSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legal_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREABOUT: {
          if ("layout/fragment_more_about_0".equals(tag)) {
            return new FragmentMoreAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERDETAILS: {
          if ("layout/fragment_offer_details_0".equals(tag)) {
            return new FragmentOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERS: {
          if ("layout/fragment_offers_0".equals(tag)) {
            return new FragmentOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREFERENCES: {
          if ("layout/fragment_preferences_0".equals(tag)) {
            return new FragmentPreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYANDTERMS: {
          if ("layout/fragment_privacy_and_terms_0".equals(tag)) {
            return new FragmentPrivacyAndTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_and_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONSUCCESSFUL: {
          if ("layout/fragment_registration_successful_0".equals(tag)) {
            return new FragmentRegistrationSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new FragmentRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSCARDDETAILS: {
          if ("layout/fragment_rewards_card_details_0".equals(tag)) {
            return new FragmentRewardsCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSCONTAINER: {
          if ("layout/fragment_rewards_container_0".equals(tag)) {
            return new FragmentRewardsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSHELP: {
          if ("layout/fragment_settings_help_0".equals(tag)) {
            return new FragmentSettingsHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONS: {
          if ("layout/fragment_transactions_0".equals(tag)) {
            return new FragmentTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWENTYONEPREFERENCES: {
          if ("layout/fragment_twenty_one_preferences_0".equals(tag)) {
            return new FragmentTwentyOnePreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_twenty_one_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMERRORWITHRETRY: {
          if ("layout/item_error_with_retry_0".equals(tag)) {
            return new ItemErrorWithRetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_error_with_retry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIFETIMESAVINGS: {
          if ("layout/item_lifetime_savings_0".equals(tag)) {
            return new ItemLifetimeSavingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lifetime_savings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTTRANSACTION: {
          if ("layout/item_recent_transaction_0".equals(tag)) {
            return new ItemRecentTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOUPON: {
          if ("layout/listitem_coupon_0".equals(tag)) {
            return new ListitemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDISCOUNT: {
          if ("layout/listitem_discount_0".equals(tag)) {
            return new ListitemDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFER: {
          if ("layout/listitem_offer_0".equals(tag)) {
            return new ListitemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSUBSCRIPTION: {
          if ("layout/listitem_subscription_0".equals(tag)) {
            return new ListitemSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMODALBOTTOMSHEET: {
          if ("layout/pay_modal_bottom_sheet_0".equals(tag)) {
            return new PayModalBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_modal_bottom_sheet is invalid. Received: " + tag);
        }
        // LAYOUT_TUTORIALPAGE is the highest local ID, 33. The switch has one case for each of the
        // 33 constants, so every value the lookup can return either returns a binding or throws.
        case  LAYOUT_TUTORIALPAGE: {
          if ("layout/tutorial_page_0".equals(tag)) {
            return new TutorialPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from INTERNAL_LAYOUT_ID_LOOKUP, since each known local
    // ID returns or throws inside its case. Null tells the caller this mapper has no binding for
    // that layout.
    return null;
  }

  /**
   * Variant for a binding that spans several root views, where only the first view's tag is
   * checked. A null or empty array returns null before any lookup, and a known layout whose first
   * view has no tag throws. The switch lists no layouts, so every other path ends by returning
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard keeps views[0] below from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same zero-means-unknown rule as in the single-view method applies here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check by returning the R.layout ID for a root tag. Example:
   * "layout/fragment_map_0" gives R.layout.fragment_map. Null, or any tag not in the table, gives
   * 0, the same value that means unknown in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means the map is never queried with a null key.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the map is built
    // only when a non-null tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric bindable-property ID into its name through InnerBrLookup. Example: 19 gives
   * "item" and 47 gives "viewModel". An ID outside 0 to 49 has no entry, and SparseArray.get then
   * returns null, which is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list of new mapper instances, one for each other module, so the runtime
   * can consult them for layouts and IDs this class does not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 62 equals the number of mappers added below, so the list never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(62);
    // The androidx base-adapters mapper comes first, and the rest follow in alphabetical order of
    // package name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.appointments.DataBinderMapperImpl());
    result.add(new com.p97.appointments.domain.DataBinderMapperImpl());
    result.add(new com.p97.appsflyer.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.authui.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.components.DataBinderMapperImpl());
    result.add(new com.p97.core.navigation.DataBinderMapperImpl());
    result.add(new com.p97.fis.DataBinderMapperImpl());
    result.add(new com.p97.fleet.DataBinderMapperImpl());
    result.add(new com.p97.gdpr.DataBinderMapperImpl());
    result.add(new com.p97.googleapi.integration.DataBinderMapperImpl());
    result.add(new com.p97.home.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.inappupdates.DataBinderMapperImpl());
    result.add(new com.p97.interstitials.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.logsexporter.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.managers.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.offers.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.payments.DataBinderMapperImpl());
    result.add(new com.p97.qsr.DataBinderMapperImpl());
    result.add(new com.p97.referral.DataBinderMapperImpl());
    result.add(new com.p97.smsmessagespromotion.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.subscriptions.DataBinderMapperImpl());
    result.add(new com.p97.subscriptions.domain.DataBinderMapperImpl());
    result.add(new com.p97.survey.DataBinderMapperImpl());
    result.add(new com.p97.transactions.DataBinderMapperImpl());
    result.add(new com.p97.ui.appointments.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.ui.fis.DataBinderMapperImpl());
    result.add(new com.p97.ui.fleet.prompts.DataBinderMapperImpl());
    result.add(new com.p97.ui.fleetexppayflows.DataBinderMapperImpl());
    result.add(new com.p97.ui.languages.DataBinderMapperImpl());
    result.add(new com.p97.ui.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.ui.notifications.DataBinderMapperImpl());
    result.add(new com.p97.ui.payatpump.DataBinderMapperImpl());
    result.add(new com.p97.ui.payinside.DataBinderMapperImpl());
    result.add(new com.p97.ui.promocode.DataBinderMapperImpl());
    result.add(new com.p97.ui.prompts.DataBinderMapperImpl());
    result.add(new com.p97.ui.qsr.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.details.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.filter.DataBinderMapperImpl());
    result.add(new com.p97.ui.subscriptions.DataBinderMapperImpl());
    result.add(new com.p97.ui.survey.DataBinderMapperImpl());
    result.add(new com.p97.uigdpr.DataBinderMapperImpl());
    result.add(new com.p97.uiinterstitials.DataBinderMapperImpl());
    result.add(new com.p97.uireferral.DataBinderMapperImpl());
    result.add(new com.p97.uitransactiondetails.DataBinderMapperImpl());
    result.add(new com.p97.uitransactions.DataBinderMapperImpl());
    result.add(new com.p97.uiuserprofile.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.userprofile.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    result.add(new com.p97.walletui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the bindable-property names. As a separate nested class, its table is built on the first
   * call to convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the dense IDs 0 to 49, so the 50 entries exactly fill the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // ID 0 is "_all". The names that follow are sorted alphabetically, case-sensitively, and
      // numbered in that order from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "args");
      sKeys.put(3, "authState");
      sKeys.put(4, "bimWarning");
      sKeys.put(5, "buildConfig");
      sKeys.put(6, "callback");
      sKeys.put(7, "categoryName");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "currentLocation");
      sKeys.put(10, "error");
      sKeys.put(11, "estimated_total");
      sKeys.put(12, "funding");
      sKeys.put(13, "hasMessages");
      sKeys.put(14, "insets");
      sKeys.put(15, "isAuthorized");
      sKeys.put(16, "isLast");
      sKeys.put(17, "isSelected");
      sKeys.put(18, "isShowGroupHeader");
      sKeys.put(19, "item");
      sKeys.put(20, "location");
      sKeys.put(21, "loyaltyCard");
      sKeys.put(22, "loyaltyCardId");
      sKeys.put(23, "message");
      sKeys.put(24, "offer");
      sKeys.put(25, "option");
      sKeys.put(26, "payAtPumpRequest");
      sKeys.put(27, "phoneNumber");
      sKeys.put(28, "product");
      sKeys.put(29, "pumpnumber");
      sKeys.put(30, "reward");
      sKeys.put(31, "savingsAmount");
      sKeys.put(32, "showFuelPrice");
      sKeys.put(33, "showStationName");
      sKeys.put(34, "state");
      sKeys.put(35, "station");
      sKeys.put(36, "status");
      sKeys.put(37, "subscription");
      sKeys.put(38, "subtotal");
      sKeys.put(39, "supportedFundingsWithTenantExtensionsResponseResource");
      sKeys.put(40, "tax");
      sKeys.put(41, "title");
      sKeys.put(42, "transaction");
      sKeys.put(43, "tutorialItem");
      sKeys.put(44, "userInputValue");
      sKeys.put(45, "value");
      sKeys.put(46, "view");
      // "viewModel" and "viewmodel" differ only in case but have separate IDs, 47 and 48, so each
      // ID converts back to its own spelling only.
      sKeys.put(47, "viewModel");
      sKeys.put(48, "viewmodel");
      sKeys.put(49, "wallet");
    }
  }

  /**
   * Holds the tag-to-layout map. It is built on the first getLayoutId call with a non-null tag,
   * and its keys are exactly the strings the single-view getDataBinder compares tags against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 33 is rounded up to 64 buckets with a resize threshold of 0.75 × 64
     * = 48, so the 33 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Values are the same R.layout IDs used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A tag passed
      // to getLayoutId and then to getDataBinder therefore leads back to the case that checks that
      // same tag.
      sKeys.put("layout/activity_web_view_layout_0", com.p97.mfp.R.layout.activity_web_view_layout);
      sKeys.put("layout/fragment_add_rewards_card_0", com.p97.mfp.R.layout.fragment_add_rewards_card);
      sKeys.put("layout/fragment_bottom_nav_container_0", com.p97.mfp.R.layout.fragment_bottom_nav_container);
      sKeys.put("layout/fragment_bottom_nav_wallets_0", com.p97.mfp.R.layout.fragment_bottom_nav_wallets);
      sKeys.put("layout/fragment_home_0", com.p97.mfp.R.layout.fragment_home);
      sKeys.put("layout/fragment_inbox_0", com.p97.mfp.R.layout.fragment_inbox);
      sKeys.put("layout/fragment_legal_support_0", com.p97.mfp.R.layout.fragment_legal_support);
      sKeys.put("layout/fragment_map_0", com.p97.mfp.R.layout.fragment_map);
      sKeys.put("layout/fragment_more_0", com.p97.mfp.R.layout.fragment_more);
      sKeys.put("layout/fragment_more_about_0", com.p97.mfp.R.layout.fragment_more_about);
      sKeys.put("layout/fragment_offer_details_0", com.p97.mfp.R.layout.fragment_offer_details);
      sKeys.put("layout/fragment_offers_0", com.p97.mfp.R.layout.fragment_offers);
      sKeys.put("layout/fragment_preferences_0", com.p97.mfp.R.layout.fragment_preferences);
      sKeys.put("layout/fragment_privacy_and_terms_0", com.p97.mfp.R.layout.fragment_privacy_and_terms);
      sKeys.put("layout/fragment_registration_successful_0", com.p97.mfp.R.layout.fragment_registration_successful);
      sKeys.put("layout/fragment_rewards_0", com.p97.mfp.R.layout.fragment_rewards);
      sKeys.put("layout/fragment_rewards_card_details_0", com.p97.mfp.R.layout.fragment_rewards_card_details);
      sKeys.put("layout/fragment_rewards_container_0", com.p97.mfp.R.layout.fragment_rewards_container);
      sKeys.put("layout/fragment_settings_help_0", com.p97.mfp.R.layout.fragment_settings_help);
      sKeys.put("layout/fragment_splash_0", com.p97.mfp.R.layout.fragment_splash);
      sKeys.put("layout/fragment_transactions_0", com.p97.mfp.R.layout.fragment_transactions);
      sKeys.put("layout/fragment_tutorial_0", com.p97.mfp.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_twenty_one_preferences_0", com.p97.mfp.R.layout.fragment_twenty_one_preferences);
      sKeys.put("layout/fragment_web_view_0", com.p97.mfp.R.layout.fragment_web_view);
      sKeys.put("layout/item_error_with_retry_0", com.p97.mfp.R.layout.item_error_with_retry);
      sKeys.put("layout/item_lifetime_savings_0", com.p97.mfp.R.layout.item_lifetime_savings);
      sKeys.put("layout/item_recent_transaction_0", com.p97.mfp.R.layout.item_recent_transaction);
      sKeys.put("layout/listitem_coupon_0", com.p97.mfp.R.layout.listitem_coupon);
      sKeys.put("layout/listitem_discount_0", com.p97.mfp.R.layout.listitem_discount);
      sKeys.put("layout/listitem_offer_0", com.p97.mfp.R.layout.listitem_offer);
      sKeys.put("layout/listitem_subscription_0", com.p97.mfp.R.layout.listitem_subscription);
      sKeys.put("layout/pay_modal_bottom_sheet_0", com.p97.mfp.R.layout.pay_modal_bottom_sheet);
      sKeys.put("layout/tutorial_page_0", com.p97.mfp.R.layout.tutorial_page);
    }
  }
}
