/*
 * Binds the confirm-code screen by resolving the layout's views into the base class fields and
 * watching two LiveData values of ConfirmCodeViewModel, loading and the verification code error.
 * Changes set bits in mDirtyFlags (0x1 loading, 0x2 error, 0x4 view model, 0x8 full refresh)
 * through onFieldChange, setViewModel or invalidateAll, and each of these leads to a rebind.
 * executeBindings takes and clears those bits, then updates only the views whose inputs changed. A
 * full refresh also applies window-inset handling and translation to the views whose text is
 * fixed.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.BR;
import com.p97.authui.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentConfirmCodeBindingImpl extends FragmentConfirmCodeBinding {

  /**
   * The layout has no included sub-layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without a binding expression are found by id instead of by tag; the value is each view's
   * index in the bindings array, placed after the tagged views 0 to 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 8);
    sViewsWithIds.put(R.id.inputVerificationCode, 9);
  }

  /**
   * The root CoordinatorLayout at index 0 and the text view at index 3 get no public field; they
   * only receive inset and translation setup.
   */
  @NonNull
  private final CoordinatorLayout mboundView0;

  @NonNull
  private final MaterialTextView mboundView3;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentConfirmCodeBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 10 covers indices 0 to 9: eight tagged views plus the two views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentConfirmCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves observer slot 0 for loading and slot 1 for the error LiveData, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
        );
    // Tags used to find views during mapping are cleared so they do not remain on the views.
    this.appbarlayout.setTag(null);
    this.buttonNext.setTag(null);
    this.buttonResend.setTag(null);
    this.inputLayoutVerificationCode.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.progressbar.setTag(null);
    // setRootTag ties this binding to the root view, so a later bind on the same view finds this
    // instance; invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because every mask tested in executeBindings (0xd, 0xe, 0x8) contains
        // 0x8.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the initial -1, means some change has not yet been written
        // to the views.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; false tells the caller this binding ignored the variable.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.p97.authui.resetpassword.confirmcode.ConfirmCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.p97.authui.resetpassword.confirmcode.ConfirmCodeViewModel ViewModel) {
    // Bit 0x4 is in both source masks, so a new model causes both LiveData values to be re-read
    // and re-registered.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Lets listeners on the bindable viewModel property see the change; the views update in the
    // rebind that follows.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration (0 loading, 1 error); unknown
    // slots return false and trigger no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelVerificationCodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading,
      int fieldId) {
    // BR._all means the LiveData value itself changed; returning true makes the base class
    // schedule a rebind, now with bit 0x1 set.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVerificationCodeInputError(
      androidx.lifecycle.LiveData<java.lang.Object> ViewModelVerificationCodeInputError,
      int fieldId) {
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
    // Flags are copied and cleared under the lock, so a change that arrives while views update
    // sets fresh bits and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Object verificationCodeInputErrorInputError = null;
    com.p97.authui.resetpassword.confirmcode.ConfirmCodeViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    androidx.lifecycle.LiveData<java.lang.Object> viewModelVerificationCodeInputError = null;
    boolean viewModelLoadingGetValue = false;
    int viewModelLoadingProgressbarVisibility = 0;
    boolean viewModelLoadingButtonNextEnabled = false;

    if ((dirtyFlags & 0xfL) != 0) {



              // 0xd is 0x8|0x4|0x1: loading is re-read on a full refresh, a new view model or a
              // loading change.
              if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.loading
                    viewModelLoading = null;
                    if (viewModel != null) {
                      // read viewModel.loading
                      viewModelLoading = viewModel.getLoading();
                    }
                    // Moves observer slot 0 to the current LiveData; with no view model it
                    // registers null, which drops the old observer.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // safeUnbox turns a null value into false, giving the idle state: progress
                    // INVISIBLE and buttons enabled. Example: when loading is true, the progress
                    // bar is VISIBLE and both buttons get setEnabled(false).
                    if (viewModelLoading != null) {
                      // read viewModel.loading.getValue()
                      viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                  if(viewModelLoadingGetValue) {
                          dirtyFlags |= 0x20L;
                  }
                  else {
                          dirtyFlags |= 0x10L;
                  }
                }
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingProgressbarVisibility = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.loading.getValue() ? false : true
                    viewModelLoadingButtonNextEnabled = ((viewModelLoadingGetValue) ? (false) : (true));
              }


              // 0xe is 0x8|0x4|0x2: the error is re-read on a full refresh, a new view model or an
              // error change, and is passed unchanged, possibly null, to setInputError.
              if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.verificationCodeInputError
                    viewModelVerificationCodeInputError = null;
                    if (viewModel != null) {
                      // read viewModel.verificationCodeInputError
                      viewModelVerificationCodeInputError = viewModel.getVerificationCodeInputError();
                    }
                    updateLiveDataRegistration(1, viewModelVerificationCodeInputError);


                    if (viewModelVerificationCodeInputError != null) {
                      // read viewModel.verificationCodeInputError.getValue()
                      verificationCodeInputErrorInputError = viewModelVerificationCodeInputError.getValue();
                    }
              }
    }
    // Runs only on a full refresh, because inset handling and translation do not depend on view
    // model state.
    if ((dirtyFlags & 0x8L) != 0) {

      InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
      com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.buttonResend, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutVerificationCode, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
      InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The resend button shares the next button's enabled value, so both are blocked while
      // loading.
      this.buttonNext.setEnabled(viewModelLoadingButtonNextEnabled);
      this.buttonResend.setEnabled(viewModelLoadingButtonNextEnabled);
      this.progressbar.setVisibility(viewModelLoadingProgressbarVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutVerificationCode, verificationCodeInputErrorInputError);
    }
  }
}
