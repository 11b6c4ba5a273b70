/*
 * Exposes the views of the fragment_galitt_enroll layout as final fields and links the layout to a
 * GalittEnrollViewModel through data binding. Callers get an instance from a static inflate
 * method, or from bind on a view already inflated from that layout. Each path ends in
 * ViewDataBinding, which returns the concrete binding registered for the layout id. That subclass
 * fills the fields through the protected constructor and implements setViewModel, while
 * getViewModel reads back the mViewModel it keeps. Views are fixed once at construction, but the
 * view model can be replaced at any time.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.galitt.enroll.GalittEnrollViewModel;

/**
 * Abstract because the view model wiring lives in a subclass; this type only declares the view
 * references and the factory methods that reach that subclass.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentGalittEnrollBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  /**
   * Each TextInputEditText here pairs by name with a TextInputLayout field further down, for
   * example inputAddress with inputLayoutAddress; code that edits one form field usually needs
   * both references.
   */
  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputEditText inputAddress2;

  @NonNull
  public final TextInputEditText inputBirthday;

  @NonNull
  public final TextInputEditText inputCity;

  @NonNull
  public final TextInputEditText inputCountry;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputFirstName;

  /**
   * inputLanguage and inputPrefix are MaterialAutoCompleteTextView rather than TextInputEditText,
   * so their values come from a suggestion list; their wrappers, inputLayoutLanguage and
   * inputLayoutPrefix, are TextInputLayouts like the others.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputLanguage;

  @NonNull
  public final TextInputEditText inputLastName;

  @NonNull
  public final TextInputLayout inputLayoutAddress;

  @NonNull
  public final TextInputLayout inputLayoutAddress2;

  @NonNull
  public final TextInputLayout inputLayoutBirthday;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutCountry;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutLanguage;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  /**
   * Two separate phone wrappers exist, inputLayoutMobilePhoneNumber and inputLayoutPhoneNumber,
   * each matched to its own edit text field; they are not interchangeable.
   */
  @NonNull
  public final TextInputLayout inputLayoutMobilePhoneNumber;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout inputLayoutPrefix;

  @NonNull
  public final TextInputLayout inputLayoutZipCode;

  @NonNull
  public final TextInputEditText inputMobilePhoneNumber;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final MaterialAutoCompleteTextView inputPrefix;

  @NonNull
  public final TextInputEditText inputZipCode;

  /**
   * The names latestNews, physicalCard, specialOffers and terms each recur in four fields: a
   * RelativeLayout, a SwitchMaterial, a label and a divider View. A change to one option therefore
   * touches all four of its fields.
   */
  @NonNull
  public final View latestNewsBottomDivider;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final View physicalCardBottomDivider;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final RelativeLayout rlLatestNews;

  @NonNull
  public final RelativeLayout rlPhysicalCard;

  @NonNull
  public final RelativeLayout rlSpecialOffers;

  @NonNull
  public final RelativeLayout rlTerms;

  @NonNull
  public final View specialOffersBottomDivider;

  @NonNull
  public final SwitchMaterial switchLatestNews;

  @NonNull
  public final SwitchMaterial switchPhysicalCard;

  @NonNull
  public final SwitchMaterial switchSpecialOffers;

  @NonNull
  public final SwitchMaterial switchTerms;

  @NonNull
  public final View termsBottomDivider;

  @NonNull
  public final TextView tvLatestNews;

  @NonNull
  public final TextView tvPhysicalCard;

  @NonNull
  public final TextView tvSpecialOffers;

  /**
   * tvTerms is a MaterialTextView, while the other three option labels are plain TextView fields.
   */
  @NonNull
  public final MaterialTextView tvTerms;

  /**
   * Stays null until the subclass's setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected GalittEnrollViewModel mViewModel;

  /**
   * Views map to fields strictly by position. Many parameters share a type, such as the
   * TextInputEditText and TextInputLayout runs, so swapping two arguments still compiles but binds
   * the wrong views.
   */
  protected FragmentGalittEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppBarLayout appbarlayout, MaterialButton btnNext, NestedScrollView container,
                                        TextInputEditText inputAddress, TextInputEditText inputAddress2,
                                        TextInputEditText inputBirthday, TextInputEditText inputCity,
                                        TextInputEditText inputCountry, TextInputEditText inputEmail,
                                        TextInputEditText inputFirstName, MaterialAutoCompleteTextView inputLanguage,
                                        TextInputEditText inputLastName, TextInputLayout inputLayoutAddress,
                                        TextInputLayout inputLayoutAddress2, TextInputLayout inputLayoutBirthday,
                                        TextInputLayout inputLayoutCity, TextInputLayout inputLayoutCountry,
                                        TextInputLayout inputLayoutEmail, TextInputLayout inputLayoutFirstName,
                                        TextInputLayout inputLayoutLanguage, TextInputLayout inputLayoutLastName,
                                        TextInputLayout inputLayoutMobilePhoneNumber,
                                        TextInputLayout inputLayoutPhoneNumber, TextInputLayout inputLayoutPrefix,
                                        TextInputLayout inputLayoutZipCode, TextInputEditText inputMobilePhoneNumber,
                                        TextInputEditText inputPhoneNumber,
                                        MaterialAutoCompleteTextView inputPrefix, TextInputEditText inputZipCode,
                                        View latestNewsBottomDivider, MaterialToolbar materialtoolbar,
                                        View physicalCardBottomDivider, LinearProgressIndicator progressbar,
                                        RelativeLayout rlLatestNews, RelativeLayout rlPhysicalCard,
                                        RelativeLayout rlSpecialOffers, RelativeLayout rlTerms,
                                        View specialOffersBottomDivider, SwitchMaterial switchLatestNews,
                                        SwitchMaterial switchPhysicalCard, SwitchMaterial switchSpecialOffers,
                                        SwitchMaterial switchTerms, View termsBottomDivider, TextView tvLatestNews,
                                        TextView tvPhysicalCard, TextView tvSpecialOffers, MaterialTextView tvTerms) {
    // The binding component, root view and local field count are passed on to ViewDataBinding
    // unchanged before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputAddress = inputAddress;
    this.inputAddress2 = inputAddress2;
    this.inputBirthday = inputBirthday;
    this.inputCity = inputCity;
    this.inputCountry = inputCountry;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLanguage = inputLanguage;
    this.inputLastName = inputLastName;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutAddress2 = inputLayoutAddress2;
    this.inputLayoutBirthday = inputLayoutBirthday;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutCountry = inputLayoutCountry;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLanguage = inputLayoutLanguage;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutMobilePhoneNumber = inputLayoutMobilePhoneNumber;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputLayoutPrefix = inputLayoutPrefix;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.inputMobilePhoneNumber = inputMobilePhoneNumber;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputPrefix = inputPrefix;
    this.inputZipCode = inputZipCode;
    this.latestNewsBottomDivider = latestNewsBottomDivider;
    this.materialtoolbar = materialtoolbar;
    this.physicalCardBottomDivider = physicalCardBottomDivider;
    this.progressbar = progressbar;
    this.rlLatestNews = rlLatestNews;
    this.rlPhysicalCard = rlPhysicalCard;
    this.rlSpecialOffers = rlSpecialOffers;
    this.rlTerms = rlTerms;
    this.specialOffersBottomDivider = specialOffersBottomDivider;
    this.switchLatestNews = switchLatestNews;
    this.switchPhysicalCard = switchPhysicalCard;
    this.switchSpecialOffers = switchSpecialOffers;
    this.switchTerms = switchTerms;
    this.termsBottomDivider = termsBottomDivider;
    this.tvLatestNews = tvLatestNews;
    this.tvPhysicalCard = tvPhysicalCard;
    this.tvSpecialOffers = tvSpecialOffers;
    this.tvTerms = tvTerms;
  }

  /**
   * Implemented by the concrete binding, which also keeps mViewModel. A null argument is allowed
   * and is what getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable GalittEnrollViewModel viewModel);

  @Nullable
  public GalittEnrollViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. If attachToRoot is false, root only provides layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentGalittEnrollBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The fixed layout id R.layout.fragment_galitt_enroll makes inflateInternal produce this binding
   * type, whatever component is passed.
   */
  @NonNull
  @Deprecated
  public static FragmentGalittEnrollBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalittEnrollBinding>inflateInternal(inflater, R.layout.fragment_galitt_enroll, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the layout_ attributes on the XML root are ignored until
   * the view is added to a parent that applies its own parameters.
   */
  @NonNull
  public static FragmentGalittEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalittEnrollBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    // This is the same call as the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<FragmentGalittEnrollBinding>inflateInternal(inflater, R.layout.fragment_galitt_enroll, null, false, component);
  }

  /**
   * For a view that is already inflated from fragment_galitt_enroll, using the default binding
   * component.
   */
  public static FragmentGalittEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalittEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast then
    // narrows the general ViewDataBinding result to this type.
    return (FragmentGalittEnrollBinding)bind(component, view, R.layout.fragment_galitt_enroll);
  }
}
