/*
 * Binds the working-hours list item layout. mapBindings walks the inflated tree into a three-slot
 * array, with slot 0 as the root and slots 1 and 2 as the day-name and hours TextViews, which the
 * parent constructor receives. The layout has no variables or observed fields, so a rebind pass
 * does nothing but clear the dirty flags.
 */
package com.p97.ui.stations.details.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.stations.details.R;

public class ListitemWorkingHoursBindingImpl extends ListitemWorkingHoursBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot; the count 3 given to mapBindings is one past the largest
    // index, 2.
    sViewsWithIds.put(R.id.tv_day_name, 1);
    sViewsWithIds.put(R.id.tv_hours, 2);
  }

  /**
   * All bits set, so hasPendingBindings reports true from construction until the first
   * executeBindings zeroes it.
   */
  private long mDirtyFlags = -1L;

  public ListitemWorkingHoursBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListitemWorkingHoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which matches onFieldChange returning false for every change.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    ((View) bindings[0]).setTag(null);
    // Links this binding to root so it can be looked up again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // Returns false for every id, telling the caller this layout takes no variable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under the same lock as invalidateAll is the whole pass;
    // afterwards hasPendingBindings is false.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
