/*
 * Holds typed references to the views of the fragment_gdpr layout and the single view model
 * variable that the layout reads. It offers static inflate and bind entry points that all target
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, and those create the binding through ViewDataBinding's internal helpers.
 */
package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.gdpr.GdprViewModel;

public abstract class FragmentGdprBinding extends ViewDataBinding {

    /**
     * Receives views the subclass has already looked up and its observed-field count, which is
     * zero for this layout.
     */
    protected FragmentGdprBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppBarLayout appbarlayout, CoordinatorLayout container,
                                  NestedScrollView nestedScrollView, LinearProgressIndicator progress,
                                  FrameLayout snackbarContainer, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.container = container;
        this.nestedScrollView = nestedScrollView;
        this.progress = progress;
        this.snackbarContainer = snackbarContainer;
        this.toolbar = toolbar;
    }

    @Nullable
    public final AppBarLayout appbarlayout;
    /**
     * Root coordinator layout, which the subclass also passes to a window-inset adapter.
     */
    @Nullable
    public final CoordinatorLayout container;
    @Nullable
    public final NestedScrollView nestedScrollView;
    @Nullable
    public final LinearProgressIndicator progress;
    @Nullable
    public final FrameLayout snackbarContainer;
    @Nullable
    public final MaterialToolbar toolbar;
    // variables
    @Bindable
    protected GdprViewModel mViewModel;

    /**
     * The subclass stores the model and requests a rebind, but the click handlers read the stored
     * model each time a click arrives.
     */
    public abstract void setViewModel(@Nullable GdprViewModel data);

    @Nullable
    public GdprViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above but with an explicit binding component; with attachToParent true
     * the result is added to root.
     */
    @NonNull
    @Deprecated
    public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToParent,
                                              @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gdpr, root, attachToParent, component);
    }

    @NonNull
    public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no container's layout parameters apply.
     */
    @NonNull
    @Deprecated
    public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gdpr, null, false, component);
    }

    @NonNull
    public static FragmentGdprBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGdprBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being inflated from fragment_gdpr.
        return (FragmentGdprBinding) bind(component, view, R.layout.fragment_gdpr);
    }
}
