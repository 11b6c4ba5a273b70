/*
 * Keeps the progress bar's visibility in step with the view model's loading LiveData and runs the
 * inset and translation adapters once. Setting the view model, or a change in loading, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose bits are set. The loading LiveData is watched through
 * local field slot 0, which is re-registered whenever that branch runs, so a new view model moves
 * the observer to its own LiveData.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.uiutils.InsetsBindingAdapter;
import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentShellBimBindingImpl extends FragmentShellBimBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the WebView is found by id, into slot 5; slots 0 to 4 are located through binding tags
    // in the layout.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 5);
  }

  public FragmentShellBimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentShellBimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved: slot 0, the loading LiveData.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
        , (android.webkit.WebView) bindings[5]
        );
    // Removes the binding tags that mapBindings used to find these views.
    this.appBarLayout.setTag(null);
    this.buttonRetry.setTag(null);
    this.container.setTag(null);
    this.materialtoolbar.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, so the adapters run and the progress bar gets its initial
    // visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. The full-rebind bit alone makes executeBindings take every
        // branch, because 0x8 is part of the 0xd mask.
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
    // Unknown variable ids return false, which tells the caller the layout does not declare them.
    if (BR.view == variableId) {
      setView((com.p97.walletui.shellbim.ShellBimFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.p97.walletui.shellbim.ShellBimViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable com.p97.walletui.shellbim.ShellBimFragment View) {
    // Stores the fragment without setting a dirty bit or requesting a rebind, so no binding pass
    // follows from this call.
    this.mView = View;
  }
  public void setViewModel(@Nullable com.p97.walletui.shellbim.ShellBimViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of this binding that viewModel changed, then schedules the pass that
    // reads it.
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
    // LiveData changes arrive as BR._all; any other field id returns false and schedules nothing.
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
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    boolean viewModelLoadingGetValue = false;
    com.p97.walletui.shellbim.ShellBimViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0xd is 0x1 | 0x4 | 0x8, so a loading change, a new view model or a full rebind each
    // recompute the visibility.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
        // With a null view model this registers null, which drops any observer held in slot 0.
        updateLiveDataRegistration(0, viewModelLoading);


        // A null LiveData or a null value unboxes to false, giving GONE. For example, loading
        // holding true gives VISIBLE.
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
            // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
            viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // These adapters read no variable, so they run only on the full-rebind bit.
    if ((dirtyFlags & 0x8L) != 0) {

        InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
        BindingAdaptersKt.translate(this.buttonRetry, true);
        InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
        BindingAdaptersKt.translate(this.materialtoolbar, true);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel.loading
      0x4L: viewModel
      0x8L: full rebind
      0x10L / 0x20L: viewModel.loading.getValue() false / true
  */
}
