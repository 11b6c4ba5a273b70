/*
 * Binds the web-view screen layout, which has no variables. Its only work is a one-off setup on
 * full rebind. BindingAdaptersKt.translate is applied to the retry button.
 * InsetsBindingAdapter.applySystemWindows is applied with different boolean sets to the app bar,
 * the container and the web view. The constructor maps six view slots, clears the tags of the four
 * tagged views and calls invalidateAll. That sets bit 0x1 so the next executeBindings performs
 * this setup.
 */
package com.p97.uitransactiondetails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.uitransactiondetails.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class WebViewLayoutBindingImpl extends WebViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar and progress bar are found by id. Slots 0 to 3 (container, app bar, web
        // view, retry button) are found by their binding tags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    public WebViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5: four tagged views plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (LinearProgressIndicator) bindings[5]
            , (MaterialToolbar) bindings[4]
            , (WebView) bindings[2]
            );
        // Clears the binding tags on the four views mapBindings located by tag, leaving the
        // id-only toolbar and progress bar untouched.
        this.appBar.setTag(null);
        this.buttonRetry.setTag(null);
        this.container.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so every invalidateAll, the constructor's included, repeats
                // the whole setup.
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
        boolean variableSet = true;
        // No variables exist, and every id is reported as set without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Since nothing else raises bit 0x1, this block runs only after invalidateAll, once per
        // call.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each view receives its own eight-flag combination. The container and web view share
            // the first and third flags, and the web view adds the fourth.
            InsetsBindingAdapter.applySystemWindows(this.appBar, false, true, false, false, false, false, false, false);
            BindingAdaptersKt.translate(this.buttonRetry, true);
            InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            InsetsBindingAdapter.applySystemWindows(this.webView, true, false, true, true, false, false, false, false);
        }
    }

    // bit 0x1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
