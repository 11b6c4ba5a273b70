/*
 * Keeps the progress bar's visibility in step with the view model's loading LiveData, and applies
 * inset and translation adapters once per full refresh. Changes are recorded as bits in
 * mDirtyFlags: 0x1 when the observed loading value changes, 0x4 when a new view model is set and
 * 0x8 for invalidateAll. Each setter or field callback marks its bit and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views those
 * bits affect.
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

public class FragmentAdd3dsPaymentBindingImpl extends FragmentAdd3dsPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the web view is located by its id rather than by a binding tag, and it lands in slot 4
    // of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 4);
  }

  // State
  private long mDirtyFlags = -1;

  public FragmentAdd3dsPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a five-slot array: slots 0 to 3 come from tagged views
    // and slot 4 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentAdd3dsPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares one observed field, the loading LiveData, which is local field id 0 in
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
        , (android.webkit.WebView) bindings[4]
        );
    // Tagged views have their binding tags cleared once they are mapped; the web view was found by
    // id and carries no such tag.
    this.appbarlayout.setTag(null);
    this.container.setTag(null);
    this.materialtoolbar.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x8, so the first executeBindings runs every
    // block.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside the 0xd mask, so a full invalidation re-reads the loading value as well
        // as rerunning the one-time adapters.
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
      setView((com.p97.walletui.threeds.Add3DSPaymentFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.p97.walletui.threeds.Add3DSPaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.p97.walletui.threeds.Add3DSPaymentFragment View) {
    // Only stored: no expression in executeBindings reads mView, so no dirty bit or rebind is
    // needed.
    this.mView = View;
  }

  @Override
  public void setViewModel(@Nullable com.p97.walletui.threeds.Add3DSPaymentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Example: setting a view model whose loading holds true leaves the flags at 0x4. 0x4 &
        // 0xd is nonzero, so the progress bar becomes VISIBLE. 0x4 & 0x8 is zero, so insets and
        // translation are not reapplied.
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
    // Only a whole-object change marks bit 0x1, and returning true tells ViewDataBinding a rebind
    // is needed; any other field id returns false.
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
      // Clearing under the lock means a change that arrives during the pass sets fresh bits and
      // triggers another pass rather than being lost.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    com.p97.walletui.threeds.Add3DSPaymentViewModel viewModel = mViewModel;
    // viewModel.loading
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    // viewModel.loading.getValue()
    boolean viewModelLoadingGetValue = false;
    // viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
    int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;

    if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves the slot-0 observer to the current LiveData, including null, so a replaced
                // or cleared view model no longer drives this binding.
                updateLiveDataRegistration(0, viewModelLoading);

                // safeUnbox turns a null value into false, and a missing LiveData leaves the
                // default false, so in both cases the bar is hidden.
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
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    // Runs only when 0x8 is set, that is after construction and after explicit invalidateAll
    // calls, never on loading or view-model changes.
    if ((dirtyFlags & 0x8L) != 0) {
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
        com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout while it is hidden.
        this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
    }
  }
}
