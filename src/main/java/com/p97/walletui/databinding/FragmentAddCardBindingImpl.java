/*
 * Shows the progress bar and disables the four card input layouts while the view model reports
 * loading, and applies inset and translation adapters on full refreshes. State changes are
 * recorded as bits in mDirtyFlags: 0x1 for a change in the observed loading LiveData, 0x4 for a
 * new view model and 0x8 for invalidateAll. Each change marks its bit and then requests a rebind.
 * executeBindings takes and clears the bits under the lock, recomputes the loading-derived values
 * when any bit in 0xd is set, and reruns the adapters only for 0x8.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentAddCardBindingImpl extends FragmentAddCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Seven views without binding expressions are located by id into slots 10 to 16; slots 0 to 9
    // hold the tagged views that carry expressions.
    sViewsWithIds.put(R.id.appbarlayout, 10);
    sViewsWithIds.put(R.id.materialtoolbar, 11);
    sViewsWithIds.put(R.id.scrollView, 12);
    sViewsWithIds.put(R.id.edittext_cardnumber, 13);
    sViewsWithIds.put(R.id.edittext_epxdate, 14);
    sViewsWithIds.put(R.id.edittext_cvv, 15);
    sViewsWithIds.put(R.id.edittext_zip, 16);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  // State
  private long mDirtyFlags = -1;

  public FragmentAddCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the highest slot, 16, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentAddCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices must line up with the parent constructor's parameter order. For example, the
    // CVV field is slot 15 and the expiry field is slot 14, matching sViewsWithIds, even though
    // the parameters list the CVV field first.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[10]
        , (android.widget.Button) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[16]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Each tagged view in slots 0 to 9 has its binding tag cleared after mapping; the views found
    // by id in slots 10 to 16 are left as they are.
    this.buttonAdd.setTag(null);
    // Slots 0 and 1 have no public field in the parent class, so they are held here for the inset
    // adapters.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.progressBar.setTag(null);
    this.textinputlayoutCardnumber.setTag(null);
    this.textinputlayoutCvv.setTag(null);
    this.textinputlayoutExpdate.setTag(null);
    this.textinputlayoutZip.setTag(null);
    this.textviewSubtitle.setTag(null);
    this.textviewTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with 0x8; that bit is inside the 0xd mask, so a
        // full refresh also re-reads loading.
        mDirtyFlags = 0x8L;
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
    if (BR.view == variableId) {
      setView((com.p97.walletui.addcard.AddCardFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.p97.walletui.addcard.AddCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.p97.walletui.addcard.AddCardFragment View) {
    // Stored only; executeBindings never reads mView, so nothing is marked dirty.
    this.mView = View;
  }

  @Override
  public void setViewModel(@Nullable com.p97.walletui.addcard.AddCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Setting a view model marks 0x4, which recomputes the loading-derived values but skips
        // the adapters that need 0x8.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // A LiveData change arrives with BR._all and marks 0x1, and returning true requests a rebind;
    // other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets any change that lands during the pass set new bits and
      // schedule another pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
    int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
    // viewModel
    com.p97.walletui.addcard.AddCardViewModel viewModel = mViewModel;
    // viewModel.loading.getValue()
    boolean viewModelLoadingGetValue = false;
    // viewModel.loading
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    // !viewModel.loading.getValue()
    boolean viewModelLoadingGetValueInverse = false;

    if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points the slot-0 observer at the current loading LiveData, or drops it when
                // there is none, so an old view model's loading stops affecting these views.
                updateLiveDataRegistration(0, viewModelLoading);

                // When loading is missing or holds null, the value stays false, so the bar is
                // INVISIBLE and the inputs stay enabled.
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
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read !viewModel.loading.getValue()
                viewModelLoadingGetValueInverse = !viewModelLoadingGetValue;
    }
    // Runs only for 0x8, that is after construction and after explicit invalidateAll calls.
    if ((dirtyFlags & 0x8L) != 0) {
        com.p97.i18n.BindingAdaptersKt.translate(this.buttonAdd, true);
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, false, true, false, false, false, false, false, false);
        com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutCardnumber, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutCvv, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutExpdate, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutZip, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.textviewSubtitle, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
    }
    // Example: loading becomes true, so bit 0x1 is set and 0x1 & 0xd is nonzero. The bar turns
    // VISIBLE and the false inverse disables the four input layouts. When loading returns to
    // false, the same block hides the bar and re-enables them. The add button is not in this
    // block.
    if ((dirtyFlags & 0xdL) != 0) {
        this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        this.textinputlayoutCardnumber.setEnabled(viewModelLoadingGetValueInverse);
        this.textinputlayoutCvv.setEnabled(viewModelLoadingGetValueInverse);
        this.textinputlayoutExpdate.setEnabled(viewModelLoadingGetValueInverse);
        this.textinputlayoutZip.setEnabled(viewModelLoadingGetValueInverse);
    }
  }
}
