/*
 * Binds the GDPR screen and routes three clickable rows to view model actions. The screen observes
 * no LiveData, so the only work happens on a full refresh. That refresh applies the translation
 * and window-inset adapters and attaches three click wrappers. Each wrapper carries a fixed source
 * id. A click comes back through _internalCallbackOnClick, which looks up the current view model
 * at that moment and calls the matching open method. Because of this, replacing the view model
 * needs no listener rebinding.
 */
package com.p97.uiuserprofile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.generated.callback.OnClickListener;

public class FragmentGdprBindingImpl extends FragmentGdprBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression, mapped to bindings slots 15 to 17 after the
        // views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 15);
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.snackbar_container, 17);
    }
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * mCallback6, mCallback7 and mCallback8 carry source ids 1, 2 and 3 and are attached to
     * mboundView3, mboundView7 and mboundView11 respectively.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentGdprBindingImpl(@Nullable DataBindingComponent ds, @NonNull View root) {
        // Eighteen slots, indices 0 to 17, as read by the private constructor.
        this(ds, root, mapBindings(ds, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGdprBindingImpl(DataBindingComponent ds, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has no cases to handle.
        super(ds, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        // Each id given here comes back as sourceId in _internalCallbackOnClick.
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        // Sets bit 0x2, so the first pass attaches the listeners and applies the adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, since it selects the only block executeBindings has.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.uiuserprofile.gdpr.GdprViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.uiuserprofile.gdpr.GdprViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings acts only on 0x2, but the new model still takes effect because click
            // handlers read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this always returns false, so field changes never schedule a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.uiuserprofile.gdpr.GdprViewModel viewModel = mViewModel;
        // Listeners and adapters are set once per full refresh; they need no update when the view
        // model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView10, true);
            this.mboundView11.setOnClickListener(mCallback8);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView12, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView13, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView14, true);
            this.mboundView3.setOnClickListener(mCallback6);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView4, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView5, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView6, true);
            this.mboundView7.setOnClickListener(mCallback7);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView8, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView9, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
    }

    /**
     * Dispatches a click by the source id fixed when its wrapper was built; if no view model is
     * set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Source 1 comes from mboundView3.
                com.p97.uiuserprofile.gdpr.GdprViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openArchiveAccount();
                }
                break;
            }
            case 2: {
                // Source 2 comes from mboundView7.
                com.p97.uiuserprofile.gdpr.GdprViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openWithDraw();
                }
                break;
            }
            case 3: {
                // Source 3 comes from mboundView11.
                com.p97.uiuserprofile.gdpr.GdprViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openDeactivateAccount();
                }
                break;
            }
        }
    }
}
