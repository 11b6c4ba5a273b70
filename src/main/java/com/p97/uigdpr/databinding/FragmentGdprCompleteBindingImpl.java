/*
 * Concrete binding for the completion layout: it locates the four views, clears their binding tags
 * and, on the initial pass, applies window-inset and translation adapters. There are no variables
 * and no observed fields, so only invalidateAll ever sets a dirty flag.
 */
package com.p97.uigdpr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.uigdpr.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentGdprCompleteBindingImpl extends FragmentGdprCompleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the progress indicator is found by view id, into slot 3. Slots 0 to 2 are filled from
    // binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress, 3);
  }

  public FragmentGdprCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentGdprCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root LinearLayout, slot 1 the app bar and slot 2 the toolbar. The count of
    // observed fields is 0.
    super(bindingComponent, root, 0
      , (AppBarLayout) bindings[1]
      , (LinearLayout) bindings[0]
      , (LinearProgressIndicator) bindings[3]
      , (MaterialToolbar) bindings[2]
      );
    // Tags used during mapping are cleared. progress is skipped because it was located by id.
    this.appbarlayout.setTag(null);
    this.container.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, because the initial-binding bit is the only flag this layout
      // has.
      mDirtyFlags = 0x1L;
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
    // No variable is stored, and every id, known or not, gets true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset under the lock, so a request arriving during the pass sets a
    // fresh flag for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
      InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
      BindingAdaptersKt.translate(this.toolbar, true);
    }
  }
  // 0x1L marks the one-time initial binding
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
