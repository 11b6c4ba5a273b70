/*
 * Maps the fuel grade row's views and runs its one binding: the divider hides when isLast is true.
 * Two dirty bits drive rebinding: setIsLast sets 0x1 and invalidateAll sets 0x2. executeBindings
 * clears both under the lock and acts when either was set.
 */
package com.p97.ui.stations.details.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.stations.details.BR;
import com.p97.ui.stations.details.R;

public class ListitemFuelGradeBindingImpl extends ListitemFuelGradeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_price, 3);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ListitemFuelGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots: 0 is the root, 1 the divider, and 2 and 3 the name and price
    // listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListitemFuelGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    this.divider.setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues a first full bind, so the divider's visibility is set even if setIsLast is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only isLast is accepted. Any other variable id returns false and changes nothing.
    if (BR.isLast == variableId) {
      setIsLast((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLast(@Nullable Boolean IsLast) {
    this.mIsLast = IsLast;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isLast);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The last row draws no divider under it.
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns a null flag into false, so the divider stays visible. For example,
      // invalidateAll leaves the flags at 0x2; 0x2 & 0x3 is nonzero, so the divider's visibility
      // is applied again.
      boolean isLast = ViewDataBinding.safeUnbox(mIsLast);
      this.divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }
  }
}
