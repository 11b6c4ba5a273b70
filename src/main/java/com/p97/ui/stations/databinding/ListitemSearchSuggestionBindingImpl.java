/*
 * Writes a search suggestion's title and body into the two text views of the suggestion row, and
 * defers that work until a rebind runs. setItem and invalidateAll record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock. If bit 0x1 (item) or bit 0x2 (invalidate all) is set, it copies getTitle and getBody into
 * the views. The constructor maps the layout into five slots, keeps the root and both text views
 * privately, and hands the container and divider to the parent.
 */
package com.p97.ui.stations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.p97.stations.data.repository.search.SuggestionItem;
import com.p97.ui.stations.BR;
import com.p97.ui.stations.R;

public class ListitemSearchSuggestionBindingImpl extends ListitemSearchSuggestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 are filled by id; slots 0 to 2 (the root and the two text views) are located
    // by mapBindings through their binding tags.
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final AppCompatTextView titleView;

  @NonNull
  private final AppCompatTextView bodyView;

  /**
   * Starts with every bit set, so hasPendingBindings reports work even before invalidateAll
   * narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ListitemSearchSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListitemSearchSuggestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[4]
    );

    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag once the view has been captured, so the tag no longer marks it for
    // mapping.
    this.rootLayout.setTag(null);
    this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.titleView.setTag(null);
    this.bodyView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.bodyView.setTag(null);

    setRootTag(root);

    // Forces the first executeBindings to write both text views even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A plain assignment is enough here because 0x2 alone passes the 0x3 test in
      // executeBindings.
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
    // The item is the only variable of this layout; any other id returns false, which tells the
    // caller the value was not applied.
    if (BR.item == variableId) {
      setItem((com.p97.stations.data.repository.search.SuggestionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SuggestionItem Item) {
    this.mItem = Item;
    synchronized (this) {
      // executeBindings reads and clears mDirtyFlags under the same lock, so a flag set while a
      // bind is running is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes a snapshot and resets the flags, so changes made during this bind schedule another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.p97.stations.data.repository.search.SuggestionItem item = mItem;
    java.lang.String title = null;
    java.lang.String body = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item, title and body stay null and null text is written to both views,
        // replacing the previous text.
        if (item != null) {
          title = item.getTitle();
          body = item.getBody();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, title);
        TextViewBindingAdapter.setText(this.bodyView, body);
    }
  }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered (the local field count is 0), so there is never a
      // change to react to.
      return false;
    }
}
