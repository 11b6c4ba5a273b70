/*
 * Gives typed access to the fragment_map layout through a single stations container field, a
 * fragment variable and a view model variable. The static factories inflate or bind
 * R.layout.fragment_map and return the library's implementation for it. The owner sets both
 * variables after inflating; the getters just return the stored references, which are null before
 * then.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.mfp.R;

/**
 * Abstract binding for layout fragment_map: the stations screen that the map tab shows.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it always points at the container in this inflated
   * layout.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView stationsFragment;

  /**
   * Backing value for getView; the subclass setter writes it and requests a rebind.
   */
  @Bindable
  protected com.p97.mfp.ui.map.MapFragment mView;

  @Bindable
  protected com.p97.mfp.ui.map.MapFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView stationsFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationsFragment = stationsFragment;
  }

  /**
   * Returns the fragment variable, not the inflated view, which getRoot() gives.
   */
  @Nullable
  public com.p97.mfp.ui.map.MapFragment getView() {
    return mView;
  }

  public abstract void setView(@Nullable com.p97.mfp.ui.map.MapFragment view);

  @Nullable
  public com.p97.mfp.ui.map.MapFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.p97.mfp.ui.map.MapFragmentViewModel viewModel);

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component from DataBindingUtil.getDefaultComponent(), which is null if none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false only takes layout parameters from root.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from fragment_map.
   */
  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
