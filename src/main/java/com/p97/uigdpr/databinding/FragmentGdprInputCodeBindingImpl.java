/*
 * Concrete binding for the verification-code screen: it maps eleven views, observes two LiveData
 * values of the view model, and pushes them into the progress bar, both buttons and the code
 * input's error. Setting the view model or receiving a LiveData change ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags and runs only the blocks
 * whose masks overlap them. The initial-binding bit also applies the insets and translation
 * adapters and the localized toolbar title.
 */
package com.p97.uigdpr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.EditTextBindingAdapterKt;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.uigdpr.BR;
import com.p97.uigdpr.R;
import com.p97.uigdpr.inputcode.InputCodeFragment;
import com.p97.uigdpr.inputcode.InputCodeViewModel;
import com.p97.uiutils.InsetsBindingAdapter;
import com.p97.uiutils.WindowInsetLiveDataManager;

public class FragmentGdprInputCodeBindingImpl extends FragmentGdprInputCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // container and inputVerificationCode are located by view id into slots 9 and 10. Slots 0 to 8
    // come from binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 9);
    sViewsWithIds.put(R.id.inputVerificationCode, 10);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentGdprInputCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentGdprInputCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed fields: slot 0 holds loading and slot 1 holds
    // verificationCodeInputError, matching onFieldChange.
    super(bindingComponent, root, 2
      , (AppBarLayout) bindings[1]
      , (MaterialButton) bindings[8]
      , (MaterialButton) bindings[6]
      , (NestedScrollView) bindings[9]
      , (TextInputLayout) bindings[4]
      , (TextInputEditText) bindings[10]
      , (MaterialToolbar) bindings[2]
      , (LinearProgressIndicator) bindings[7]
      , (MaterialTextView) bindings[3]
      , (MaterialTextView) bindings[5]
      );
    // Only tag-located views are cleared. container and inputVerificationCode are skipped because
    // they were found by id.
    this.appbarlayout.setTag(null);
    this.buttonNext.setTag(null);
    this.buttonResend.setTag(null);
    this.inputLayoutVerificationCode.setTag(null);
    this.materialtoolbar.setTag(null);
    // The root CoordinatorLayout has no public field and is kept here for the insets adapter.
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressbar.setTag(null);
    this.tvCodeCaption.setTag(null);
    this.tvPhoneDisclaimer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the initial-binding bit. It lies inside both 0x31 and 0x32, so a full invalidation
      // also re-reads both LiveData.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A known id casts the value, so an object of the wrong type throws ClassCastException. An
    // unrecognised id returns false.
    if (BR.insets == variableId) {
      setInsets((WindowInsetLiveDataManager.InsetData) variable);
    }
    else if (BR.view == variableId) {
      setView((InputCodeFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((InputCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setInsets(@Nullable WindowInsetLiveDataManager.InsetData Insets) {
    // Only stored: no dirty bit is set and executeBindings never reads mInsets or mView, so no
    // view changes.
    this.mInsets = Insets;
  }
  @Override
  public void setView(@Nullable InputCodeFragment View) {
    this.mView = View;
  }
  @Override
  public void setViewModel(@Nullable InputCodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 belongs to both masks, 0x31 and 0x32, so a new view model re-reads loading and the
      // input error and re-registers the observers on its LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field ids are the indices passed to updateLiveDataRegistration in executeBindings.
    // Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelVerificationCodeInputError((LiveData<Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    // LiveData changes arrive as BR._all. Returning true makes the base class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVerificationCodeInputError(LiveData<Object> ViewModelVerificationCodeInputError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed under the lock, so a change during this pass triggers another
    // pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Object viewModelVerificationCodeInputErrorGetValue = null;
    Boolean viewModelLoadingGetValue = null;
    int progressbarVisibility = 0;
    InputCodeViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBoolean0 = false;
    LiveData<Object> viewModelVerificationCodeInputError = null;
    MutableLiveData<Boolean> viewModelLoading = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBoolean0InverseJavaLangBooleanFalse = false;

    // Runs for 0x1, 0x10 or 0x20: a loading change, a new view model, or the initial pass.
    if ((dirtyFlags & 0x31L) != 0) {
      if (viewModel != null) {
        viewModelLoading = viewModel.getLoading();
      }
      // Observes the current loading LiveData in slot 0, or drops the previous observer when it is
      // null.
      updateLiveDataRegistration(0, viewModelLoading);


      if (viewModelLoading != null) {
        viewModelLoadingGetValue = viewModelLoading.getValue();
      }


      // safeUnbox turns null into false, so a missing view model or an unset value counts as not
      // loading.
      androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBoolean0 = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
      if((dirtyFlags & 0x31L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBoolean0) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }

      // loading ? VISIBLE : INVISIBLE
      progressbarVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBoolean0 ? View.VISIBLE : View.INVISIBLE;
      // The buttons are enabled exactly when not loading. For example, true gives a visible bar
      // and disabled buttons, while false or null gives an invisible bar and enabled buttons.
      androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBoolean0InverseJavaLangBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBoolean0;
    }
    // Runs for 0x2, 0x10 or 0x20. The error value is passed on as a plain Object, null included.
    if ((dirtyFlags & 0x32L) != 0) {
      if (viewModel != null) {
        viewModelVerificationCodeInputError = viewModel.getVerificationCodeInputError();
      }
      updateLiveDataRegistration(1, viewModelVerificationCodeInputError);


      if (viewModelVerificationCodeInputError != null) {
        viewModelVerificationCodeInputErrorGetValue = viewModelVerificationCodeInputError.getValue();
      }
    }


    // Initial-pass work with no data dependency: insets, translation adapters and the toolbar
    // title.
    if ((dirtyFlags & 0x20L) != 0) {
      InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
      BindingAdaptersKt.translate(this.buttonNext, true);
      BindingAdaptersKt.translate(this.buttonResend, true);
      BindingAdaptersKt.translate(this.inputLayoutVerificationCode, true);
      // The title string resource is routed through getLocalizedString before it is set.
      this.materialtoolbar.setTitle(LocalizationUtilsKt.getLocalizedString(this.materialtoolbar.getResources().getString(R.string.pzv5_verification_code_title)));
      BindingAdaptersKt.translate(this.materialtoolbar, true);
      InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
      BindingAdaptersKt.translate(this.tvCodeCaption, true);
      BindingAdaptersKt.translate(this.tvPhoneDisclaimer, true);
    }
    // Each write block uses the same mask as its read block, so the locals it uses were computed
    // above in this pass.
    if ((dirtyFlags & 0x31L) != 0) {
      this.buttonNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBoolean0InverseJavaLangBooleanFalse);
      this.buttonResend.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBoolean0InverseJavaLangBooleanFalse);
      this.progressbar.setVisibility(progressbarVisibility);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      EditTextBindingAdapterKt.setInputError(this.inputLayoutVerificationCode, viewModelVerificationCodeInputErrorGetValue);
    }
  }
  /* dirty flags:
      0x1L: viewModel.loading
      0x2L: viewModel.verificationCodeInputError
      0x10L: viewModel
      0x20L: initial binding
  */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
