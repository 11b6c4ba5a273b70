/*
 * Binds the loyalty enrollment form layout to a GalittEnrollViewModel. It unpacks the inflated
 * views into fields and turns changes in twelve observed LiveData values into bits of a dirty
 * mask. On each rebind it pushes only the affected values into the views. Eleven of those LiveData
 * hold per-field error values shown through setInputError, and the twelfth, loading, toggles the
 * enabled state of the form controls and the progress bar. Text watchers attached on a full bind
 * send every edit back to the view model's matching clear method through
 * _internalCallbackOnTextChanged. The paths share mViewModel and mDirtyFlags; every method that
 * touches the mask does so inside a lock on this instance.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

/**
 * Implements OnTextChanged.Listener so the eleven callback objects built in the constructor can
 * call back into this instance. Each call carries the source id that callback was created with.
 */
public class FragmentGalittEnrollBindingImpl extends FragmentGalittEnrollBinding implements com.p97.ui.loyalty.generated.callback.OnTextChanged.Listener {

    /**
     * This layout includes no other layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of views that carry no binding expressions to their slots in the bindings
     * array. mapBindings uses it to place views 42 through 48 by ID rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 42 to 48 follow the tagged slots 0 to 41, so the count of 49 passed to mapBindings
        // covers both groups. Adding a view here needs a unique index and a matching rise in that
        // count.
        sViewsWithIds.put(R.id.container, 42);
        sViewsWithIds.put(R.id.inputAddress2, 43);
        sViewsWithIds.put(R.id.physical_card_bottom_divider, 44);
        sViewsWithIds.put(R.id.latest_news_bottom_divider, 45);
        sViewsWithIds.put(R.id.special_offers_bottom_divider, 46);
        sViewsWithIds.put(R.id.terms_bottom_divider, 47);
        sViewsWithIds.put(R.id.tv_terms, 48);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundCoordinatorLayout;
    /**
     * The text view in slot 38 has no field in the base class, so it is held here. It is
     * translated on a full bind and is enabled or disabled with the loading state like the other
     * controls.
     */
    @NonNull
    private final android.widget.TextView boundTextView;
    // text change callbacks
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged birthdayTextChanged;
    /**
     * Each callback carries the fixed source id given in the constructor, and
     * _internalCallbackOnTextChanged switches on that id. For example, the address callback uses
     * 8, and case 8 calls clearAddressInputError.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged addressTextChanged;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged emailTextChanged;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged zipCodeTextChanged;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged firstNameTextChanged;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged phoneNumberTextChanged;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged lastNameTextChanged;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mobilePhoneNumberTextChanged;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged prefixTextChanged;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged cityTextChanged;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged languageTextChanged;

    /**
     * Bit mask of pending work. Bits 0x1 to 0x800 stand for LiveData slots 0 to 11, 0x1000 for a
     * new view model, and 0x2000 for a full rebind requested through invalidateAll. The starting
     * -1 never reaches executeBindings, because the constructor ends with invalidateAll, which
     * overwrites it with 0x2000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry point. mapBindings walks the root view and fills a 49-slot array from view tags
     * and the sViewsWithIds table, and the private constructor then unpacks that array.
     */
    public FragmentGalittEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes the views to the base class, so the argument
     * order must match the base constructor's parameters. The 12 is the number of LiveData
     * observation slots, which updateLiveDataRegistration uses as ids 0 to 11.
     */
    private FragmentGalittEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.view.View) bindings[45]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.view.View) bindings[44]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[41]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.view.View) bindings[46]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[33]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[30]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[36]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[39]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, which leaves
        // the tags free for other use. Slots 42 to 48 were found by ID, so they are not cleared
        // here.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputAddress.setTag(null);
        this.inputBirthday.setTag(null);
        this.inputCity.setTag(null);
        this.inputCountry.setTag(null);
        this.inputEmail.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLanguage.setTag(null);
        this.inputLastName.setTag(null);
        this.inputLayoutAddress.setTag(null);
        this.inputLayoutAddress2.setTag(null);
        this.inputLayoutBirthday.setTag(null);
        this.inputLayoutCity.setTag(null);
        this.inputLayoutCountry.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.inputLayoutFirstName.setTag(null);
        this.inputLayoutLanguage.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.inputLayoutMobilePhoneNumber.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.inputLayoutPrefix.setTag(null);
        this.inputLayoutZipCode.setTag(null);
        this.inputMobilePhoneNumber.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.inputPrefix.setTag(null);
        this.inputZipCode.setTag(null);
        this.materialtoolbar.setTag(null);
        // The root coordinator layout is slot 0 and has no field in the base class. It is kept
        // here for the insets call made during the first bind.
        this.boundCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundCoordinatorLayout.setTag(null);
        this.boundTextView = (android.widget.TextView) bindings[38];
        this.boundTextView.setTag(null);
        this.progressbar.setTag(null);
        this.rlLatestNews.setTag(null);
        this.rlPhysicalCard.setTag(null);
        this.rlSpecialOffers.setTag(null);
        this.rlTerms.setTag(null);
        this.switchLatestNews.setTag(null);
        this.switchPhysicalCard.setTag(null);
        this.switchSpecialOffers.setTag(null);
        this.switchTerms.setTag(null);
        this.tvLatestNews.setTag(null);
        this.tvPhysicalCard.setTag(null);
        this.tvSpecialOffers.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        birthdayTextChanged = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 4);
        // The callbacks are created after the views are assigned and before invalidateAll. That
        // way the first executeBindings, which attaches them as text watchers, never meets a null
        // callback. The ids must stay in step with the cases in _internalCallbackOnTextChanged.
        addressTextChanged = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 8);
        emailTextChanged = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 7);
        zipCodeTextChanged = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 9);
        firstNameTextChanged = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 2);
        phoneNumberTextChanged = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 5);
        lastNameTextChanged = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 3);
        mobilePhoneNumberTextChanged = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 6);
        prefixTextChanged = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 1);
        cityTextChanged = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 10);
        languageTextChanged = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 11);
        // Schedules the first bind with the full-rebind bit set. Without this call the watchers,
        // insets and translations would never be applied.
        invalidateAll();
    }

    /**
     * Requests a full rebind. Setting only 0x2000 is enough, because every section test in
     * executeBindings includes that bit: 0x3001 for zip code, 0x3010 for loading, and 0x2000 alone
     * for setup. Assigning the mask drops any pending bits, but the full rebind covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR also resets any stale bits above 0x2000.
                mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Reports whether any bit is still set, that is, whether executeBindings has work left. It
     * turns false as soon as executeBindings copies and zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter keyed by variable id. It returns true only for BR.viewModel, so a caller passing any
     * other id learns that this layout does not declare it. A value of the wrong type for
     * viewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.galitt.enroll.GalittEnrollViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and marks 0x1000, so every LiveData section in executeBindings fetches
     * and registers its source again. Null is accepted: the next bind then drops all twelve
     * LiveData observers, passes null to every setInputError and treats loading as false.
     */
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.galitt.enroll.GalittEnrollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells anything observing this binding that its viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes. Slot numbers match those
     * passed to updateLiveDataRegistration in executeBindings; for example, slot 4 is loading.
     * Returning true makes the base class schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZipcodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelCityInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstNameInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLastNameInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 7 :
                return onChangeViewModelPrefixInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 8 :
                return onChangeViewModelLanguageInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 9 :
                return onChangeViewModelMobilePhoneInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 10 :
                return onChangeViewModelAddressInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 11 :
                return onChangeViewModelBirthdayError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, here 0x1 for slot 0, and only for BR._all, the field id
     * a LiveData change reports. A change to the zip-code error therefore reruns just the zip-code
     * fetch and its setInputError.
     */
    private boolean onChangeViewModelZipcodeInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelZipcodeInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPhoneInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelCityInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelFirstNameInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the progress bar visibility and the enabled state of every form control, so
     * one loading change rewrites all of those views at once.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelLastNameInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrefixInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPrefixInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguageInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelLanguageInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobilePhoneInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelMobilePhoneInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelAddressInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is the highest LiveData bit; the bit above it, 0x1000, belongs to the view model
     * itself.
     */
    private boolean onChangeViewModelBirthdayError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelBirthdayError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, then works only on the copy. A change that
     * arrives during the bind sets a fresh bit and causes another pass instead of being lost.
     * Values are fetched first and written to views afterwards, and each section is gated by the
     * bits it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. A null view model therefore yields null errors and
        // a not-loading state, and these defaults reach the views only when the matching bit is
        // set.
        androidx.lifecycle.LiveData<java.lang.Object> viewModelZipcodeInputError = null;
        java.lang.Object viewModelZipcodeInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPhoneInputError = null;
        java.lang.Object viewModelPhoneInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelCityInputError = null;
        java.lang.Object viewModelCityInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelFirstNameInputError = null;
        java.lang.Object viewModelFirstNameInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingValue = false;
        boolean notLoading = false;
        int progressbarVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelLastNameInputError = null;
        java.lang.Object viewModelLastNameInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputError = null;
        java.lang.Object viewModelEmailInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPrefixInputError = null;
        java.lang.Object viewModelPrefixInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelLanguageInputError = null;
        java.lang.Object viewModelLanguageInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelMobilePhoneInputError = null;
        java.lang.Object viewModelMobilePhoneInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelAddressInputError = null;
        java.lang.Object viewModelAddressInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelBirthdayError = null;
        java.lang.Object viewModelBirthdayErrorGetValue = null;
        // Reads the field once, so the whole bind works with one view model even if setViewModel
        // runs on another thread in the meantime.
        com.p97.ui.loyalty.galitt.enroll.GalittEnrollViewModel viewModel = mViewModel;

        // 0x3fff covers every bit from 0x1 through 0x2000, so any pending LiveData, view-model or
        // full-rebind bit enters the fetch stage.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each test pairs one LiveData bit with 0x3000. The value is fetched again when that
            // LiveData changed, when the view model changed, or on a full rebind. Example: a lone
            // 0x1 passes this test and fails the other eleven.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    viewModelZipcodeInputError = viewModel.getZipcodeInputError();
                }
                // Called even when the LiveData is null. It moves slot 0's observer to the new
                // source, or removes it, so a replaced view model stops driving this field.
                updateLiveDataRegistration(0, viewModelZipcodeInputError);
                if (viewModelZipcodeInputError != null) {
                    viewModelZipcodeInputErrorGetValue = viewModelZipcodeInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    viewModelPhoneInputError = viewModel.getPhoneInputError();
                }
                updateLiveDataRegistration(1, viewModelPhoneInputError);
                if (viewModelPhoneInputError != null) {
                    viewModelPhoneInputErrorGetValue = viewModelPhoneInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    viewModelCityInputError = viewModel.getCityInputError();
                }
                updateLiveDataRegistration(2, viewModelCityInputError);
                if (viewModelCityInputError != null) {
                    viewModelCityInputErrorGetValue = viewModelCityInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    viewModelFirstNameInputError = viewModel.getFirstNameInputError();
                }
                updateLiveDataRegistration(3, viewModelFirstNameInputError);
                if (viewModelFirstNameInputError != null) {
                    viewModelFirstNameInputErrorGetValue = viewModelFirstNameInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(4, viewModelLoading);
                // safeUnbox turns a null LiveData, or one holding null, into false. With no view
                // model the form stays enabled and the bar stays hidden.
                viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // controls stay enabled only while nothing is loading
                notLoading = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelLoadingValue);
                // INVISIBLE, unlike GONE, keeps the bar's space in the layout, so the form does
                // not shift when loading starts or stops. Example: a loading value of true gives
                // notLoading false and VISIBLE.
                progressbarVisibility = ((viewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    viewModelLastNameInputError = viewModel.getLastNameInputError();
                }
                updateLiveDataRegistration(5, viewModelLastNameInputError);
                if (viewModelLastNameInputError != null) {
                    viewModelLastNameInputErrorGetValue = viewModelLastNameInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModel != null) {
                    viewModelEmailInputError = viewModel.getEmailInputError();
                }
                updateLiveDataRegistration(6, viewModelEmailInputError);
                if (viewModelEmailInputError != null) {
                    viewModelEmailInputErrorGetValue = viewModelEmailInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    viewModelPrefixInputError = viewModel.getPrefixInputError();
                }
                updateLiveDataRegistration(7, viewModelPrefixInputError);
                if (viewModelPrefixInputError != null) {
                    viewModelPrefixInputErrorGetValue = viewModelPrefixInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                if (viewModel != null) {
                    viewModelLanguageInputError = viewModel.getLanguageInputError();
                }
                updateLiveDataRegistration(8, viewModelLanguageInputError);
                if (viewModelLanguageInputError != null) {
                    viewModelLanguageInputErrorGetValue = viewModelLanguageInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    viewModelMobilePhoneInputError = viewModel.getMobilePhoneInputError();
                }
                updateLiveDataRegistration(9, viewModelMobilePhoneInputError);
                if (viewModelMobilePhoneInputError != null) {
                    viewModelMobilePhoneInputErrorGetValue = viewModelMobilePhoneInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    viewModelAddressInputError = viewModel.getAddressInputError();
                }
                updateLiveDataRegistration(10, viewModelAddressInputError);
                if (viewModelAddressInputError != null) {
                    viewModelAddressInputErrorGetValue = viewModelAddressInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                if (viewModel != null) {
                    viewModelBirthdayError = viewModel.getBirthdayError();
                }
                updateLiveDataRegistration(11, viewModelBirthdayError);
                if (viewModelBirthdayError != null) {
                    viewModelBirthdayErrorGetValue = viewModelBirthdayError.getValue();
                }
            }
        }
        // Runs only after invalidateAll. It applies window insets to the app bar and the root,
        // applies translation to labels and texts, and attaches the text watchers. A view-model
        // change alone (0x1000) skips this block; the attached watchers still reach whichever view
        // model mViewModel holds when an edit happens.
        if ((dirtyFlags & 0x2000L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            // Only an on-change handler is attached, with no inverse binding listener. Typed text
            // is not written back to the view model by this binding and serves only to clear that
            // field's error.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)addressTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)birthdayTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)cityTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // The country field is translated but gets no text watcher, and its layout is not in
            // the loading block.
            com.p97.i18n.BindingAdaptersKt.translate(this.inputCountry, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)emailTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)firstNameTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLanguage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)languageTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)lastNameTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAddress, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAddress2, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutBirthday, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCity, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCountry, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutFirstName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutLanguage, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutLastName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutMobilePhoneNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPrefix, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutZipCode, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputMobilePhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mobilePhoneNumberTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)phoneNumberTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPrefix, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)prefixTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)zipCodeTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);

            // The root gets its own insets call, with a different flag pattern from the app bar's.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.boundCoordinatorLayout, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.boundTextView, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvLatestNews, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvPhysicalCard, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvSpecialOffers, true);
        }
        // Runs when loading changed, the view model changed, or on a full rebind. notLoading and
        // progressbarVisibility are computed under the same mask, so they hold fresh values
        // whenever this block runs.
        if ((dirtyFlags & 0x3010L) != 0) {
            // The text input layouts are toggled here, not the edit texts inside them, and the
            // country layout is not in this list.
            this.btnNext.setEnabled(notLoading);
            this.inputLayoutAddress.setEnabled(notLoading);
            this.inputLayoutAddress2.setEnabled(notLoading);
            this.inputLayoutBirthday.setEnabled(notLoading);
            this.inputLayoutCity.setEnabled(notLoading);
            this.inputLayoutEmail.setEnabled(notLoading);
            this.inputLayoutFirstName.setEnabled(notLoading);
            this.inputLayoutLanguage.setEnabled(notLoading);
            this.inputLayoutLastName.setEnabled(notLoading);
            this.inputLayoutMobilePhoneNumber.setEnabled(notLoading);
            this.inputLayoutPhoneNumber.setEnabled(notLoading);
            this.inputLayoutPrefix.setEnabled(notLoading);
            this.inputLayoutZipCode.setEnabled(notLoading);
            this.boundTextView.setEnabled(notLoading);
            this.progressbar.setVisibility(progressbarVisibility);
            this.rlLatestNews.setEnabled(notLoading);
            this.rlPhysicalCard.setEnabled(notLoading);
            this.rlSpecialOffers.setEnabled(notLoading);
            this.rlTerms.setEnabled(notLoading);
            this.switchLatestNews.setEnabled(notLoading);
            this.switchPhysicalCard.setEnabled(notLoading);
            this.switchSpecialOffers.setEnabled(notLoading);
            this.switchTerms.setEnabled(notLoading);
            this.tvLatestNews.setEnabled(notLoading);
            this.tvPhysicalCard.setEnabled(notLoading);
            this.tvSpecialOffers.setEnabled(notLoading);
        }
        // Each error write uses the same mask as its fetch, so setInputError runs only when its
        // own value was read again. A null value, from a missing view model or an empty LiveData,
        // is passed on as it is.
        if ((dirtyFlags & 0x3400L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutAddress, viewModelAddressInputErrorGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutBirthday, viewModelBirthdayErrorGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutCity, viewModelCityInputErrorGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutEmail, viewModelEmailInputErrorGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutFirstName, viewModelFirstNameInputErrorGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutLanguage, viewModelLanguageInputErrorGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutLastName, viewModelLastNameInputErrorGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutMobilePhoneNumber, viewModelMobilePhoneInputErrorGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneInputErrorGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutPrefix, viewModelPrefixInputErrorGetValue);
        }
        // Zip code is slot 0 and is written last. No field's error write depends on another's, so
        // the order of these blocks does not matter.
        if ((dirtyFlags & 0x3001L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutZipCode, viewModelZipcodeInputErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.p97.ui.loyalty.galitt.enroll.GalittEnrollViewModel viewModel = mViewModel;
        // The view model is read once into a local at entry, and each case checks it for null. An
        // edit made before setViewModel, or after it was given null, does nothing. The text and
        // the three int arguments from the watcher are not used.
        boolean viewModelNotNull = false;

        // sourceId is the number given to each OnTextChanged in the constructor. Any change to a
        // field's text, including text set from code, clears that field's error. Ids outside 1 to
        // 11 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // If clearPrefixInputError updates the prefix error LiveData, onFieldChange
                    // sets 0x80, and the next bind passes the new value to the prefix layout's
                    // setInputError.
                    viewModel.clearPrefixInputError();
                }
                break;
            }
            case 2: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.clearFirstNameInputError();
                }
                break;
            }
            case 3: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.clearLastNameInputError();
                }
                break;
            }
            // Id 4 is the birthday field; its view model methods lack the "Input" part of the
            // other names, matching getBirthdayError.
            case 4: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.clearBirthdayError();
                }
                break;
            }
            case 5: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.clearPhoneInputError();
                }
                break;
            }
            case 6: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.clearMobilePhoneInputError();
                }
                break;
            }
            case 7: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.clearEmailInputError();
                }
                break;
            }
            case 8: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.clearAddressInputError();
                }
                break;
            }
            // Id 9 is the zip code field, which maps to LiveData slot 0 and bit 0x1, so the
            // callback id and the observation slot differ.
            case 9: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.clearZipcodeInputError();
                }
                break;
            }
            case 10: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.clearCityInputError();
                }
                break;
            }
            // Id 11 is the language field, the highest id; a new field needs a new id here and a
            // matching callback in the constructor.
            case 11: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.clearLanguageInputError();
                }
                break;
            }
        }
    }
}
