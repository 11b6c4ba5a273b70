/*
 * Binds the inbox screen's views to three inputs: a nullable Boolean hasMessages, the
 * InboxFragment and the InboxViewModel. Each setter stores its value, sets a bit in mDirtyFlags
 * and asks for a rebind; executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. Full invalidation (bit 0x8) also attaches the click listeners and
 * runs the translate and insets adapters once. Clicks on the two buttons go through numbered
 * OnClickListener wrappers into _internalCallbackOnClick, which calls the fragment stored at click
 * time.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.mfp.R;

/**
 * Implements the click Listener so that each OnClickListener wrapper, created with this object and
 * a source id, reports back to _internalCallbackOnClick.
 */
public class FragmentInboxBindingImpl extends FragmentInboxBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get the slots after the tagged views (0
        // to 7), so mapBindings can still find them: 8 to 11 out of the 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 8);
        sViewsWithIds.put(R.id.empty_icon, 9);
        sViewsWithIds.put(R.id.progressbar, 10);
        sViewsWithIds.put(R.id.snackbar_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Wrapper with source id 2, attached to loginButton; a click runs case 2 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Wrapper with source id 1, attached to authoriseButton; a click runs case 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 12-slot array, indexed by layout tags and by
        // sViewsWithIds, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            );
        // Clears the binding tags that the layout put on these views, once they are held in
        // fields.
        this.authoriseButton.setTag(null);
        this.coordinatorlayout.setTag(null);
        this.emptyDescription.setTag(null);
        this.emptyTitle.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        this.uaContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created, because the first full pass attaches
        // mCallback5 and mCallback6 to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches every mask in executeBindings (0x9,
                // 0xc and 0x8), so all views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is from a setter or invalidateAll until the
            // next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids 13, 46 and 47 to their setters; any other id returns false. A value of
        // the wrong type fails the cast with ClassCastException.
        if (13 == variableId) {
            setHasMessages((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setView((com.p97.mfp.ui.more.uamessagecenter.InboxFragment) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.p97.mfp.ui.more.uamessagecenter.InboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls in mask 0x9, so the next pass recomputes the visibility of mboundView2 and
     * uaContainer only.
     */
    @Override
    public void setHasMessages(@Nullable java.lang.Boolean HasMessages) {
        this.mHasMessages = HasMessages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in none of the masks that executeBindings checks, so no view changes; the click
     * cases read mView when the click happens, so the new fragment is used from the next click on.
     */
    @Override
    public void setView(@Nullable com.p97.mfp.ui.more.uamessagecenter.InboxFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.more.uamessagecenter.InboxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Always false: the base class was given 0 local fields, so there is no observed field whose
     * change could need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock, so a setter that runs during this
        // pass sets its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasMessages = mHasMessages;
        com.p97.mfp.ui.more.uamessagecenter.InboxFragment view = mView;
        com.p97.mfp.ui.more.uamessagecenter.InboxViewModel viewModel = mViewModel;
        int viewModelIsAuthorizedViewGONEViewVISIBLE = 0;
        int hasMessagesViewGONEViewVISIBLE = 0;
        int hasMessagesViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsAuthorized = false;
        boolean hasMessagesBoolean = false;

        // Example: with hasMessages true, mboundView2 becomes GONE and uaContainer VISIBLE; with
        // false or null, mboundView2 becomes VISIBLE and uaContainer INVISIBLE, so it keeps its
        // space in the layout.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null Boolean leaves hasMessagesBoolean false, so it is treated as no messages.
                if (hasMessages != null) {
                    // read hasMessages
                    hasMessagesBoolean = hasMessages.booleanValue();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(hasMessagesBoolean) {
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
            }


                // read hasMessages ? View.GONE : View.VISIBLE
                hasMessagesViewGONEViewVISIBLE = ((hasMessagesBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read hasMessages ? View.VISIBLE : View.INVISIBLE
                hasMessagesViewVISIBLEViewINVISIBLE = ((hasMessagesBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // A null viewModel counts as not authorized, which makes both buttons VISIBLE; if
        // isAuthorized() returns true, both become GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAuthorized()
                    viewModelIsAuthorized = viewModel.isAuthorized();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsAuthorized) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isAuthorized() ? View.GONE : View.VISIBLE
                viewModelIsAuthorizedViewGONEViewVISIBLE = ((viewModelIsAuthorized) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on a full rebind, so listeners and adapters are applied once, not on every
        // variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.authoriseButton.setOnClickListener(mCallback5);
            com.p97.i18n.BindingAdaptersKt.translate(this.authoriseButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorlayout, true, true, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyDescription, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            this.loginButton.setOnClickListener(mCallback6);
            com.p97.i18n.BindingAdaptersKt.translate(this.loginButton, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.authoriseButton.setVisibility(viewModelIsAuthorizedViewGONEViewVISIBLE);
            this.loginButton.setVisibility(viewModelIsAuthorizedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setVisibility(hasMessagesViewGONEViewVISIBLE);
            this.uaContainer.setVisibility(hasMessagesViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the wrappers: 1 from authoriseButton opens sign-up and 2 from
        // loginButton opens login. If no fragment is set, the click does nothing, and an unknown
        // id falls through the switch.
        switch(sourceId) {
            case 1: {
                // view
                com.p97.mfp.ui.more.uamessagecenter.InboxFragment view = mView;

                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openSignUp();
                }
                break;
            }
            case 2: {
                // view
                com.p97.mfp.ui.more.uamessagecenter.InboxFragment view = mView;

                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openLogin();
                }
                break;
            }
        }
    }
}
