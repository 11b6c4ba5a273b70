/*
 * Exposes the views of reward_view_layout as final fields and creates instances through the data
 * binding library. These are the reward, error and info sections (each an icon, container and
 * text), four constraint groups, a barrier, a divider and an action label. The inflate overloads
 * resolve to ViewDataBinding.inflateInternal with R.layout.reward_view_layout, and the bind
 * overloads map an existing view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). RewardViewLayoutBindingImpl is the concrete subclass that
 * fills this constructor from mapped views by index.
 */
package com.p97.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.p97.components.R;

/**
 * Callers hold this abstract type, while RewardViewLayoutBindingImpl supplies the actual views.
 */
public abstract class RewardViewLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier positions itself at the outermost edge of the views it references,
   * so it moves as those views change size.
   */
  @NonNull
  public final Barrier brDividerBarrier;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides a whole section.
   */
  @NonNull
  public final Group grActionGroup;

  @NonNull
  public final Group grErrorGroup;

  @NonNull
  public final Group grInfoGroup;

  @NonNull
  public final Group grRewardGroup;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final LinearLayout llErrorContainer;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final LinearLayout llRewardContainer;

  @NonNull
  public final MaterialDivider mdActionDivider;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRewardBalance;

  @NonNull
  public final TextView tvRewardDescription;

  /**
   * Parameters follow the alphabetical order of the field names, not the index order used when
   * views are mapped. A new view must therefore be added here and at the matching position in
   * RewardViewLayoutBindingImpl's argument list.
   */
  protected RewardViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brDividerBarrier, ConstraintLayout clContent, Group grActionGroup, Group grErrorGroup,
      Group grInfoGroup, Group grRewardGroup, ImageView ivErrorIcon, ImageView ivInfoIcon,
      ImageView ivRewardIcon, LinearLayout llErrorContainer, LinearLayout llInfoContainer,
      LinearLayout llRewardContainer, MaterialDivider mdActionDivider, TextView tvAction,
      TextView tvError, TextView tvInfo, TextView tvRewardBalance, TextView tvRewardDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brDividerBarrier = brDividerBarrier;
    this.clContent = clContent;
    this.grActionGroup = grActionGroup;
    this.grErrorGroup = grErrorGroup;
    this.grInfoGroup = grInfoGroup;
    this.grRewardGroup = grRewardGroup;
    this.ivErrorIcon = ivErrorIcon;
    this.ivInfoIcon = ivInfoIcon;
    this.ivRewardIcon = ivRewardIcon;
    this.llErrorContainer = llErrorContainer;
    this.llInfoContainer = llInfoContainer;
    this.llRewardContainer = llRewardContainer;
    this.mdActionDivider = mdActionDivider;
    this.tvAction = tvAction;
    this.tvError = tvError;
    this.tvInfo = tvInfo;
    this.tvRewardBalance = tvRewardBalance;
    this.tvRewardDescription = tvRewardDescription;
  }

  @NonNull
  public static RewardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root, and root also supplies its layout
    // parameters.
    return ViewDataBinding.<RewardViewLayoutBinding>inflateInternal(inflater, R.layout.reward_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RewardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<RewardViewLayoutBinding>inflateInternal(inflater, R.layout.reward_view_layout, null, false, component);
  }

  public static RewardViewLayoutBinding bind(@NonNull View view) {
    // Uses the default component to map a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a RewardViewLayoutBinding.
    return (RewardViewLayoutBinding)bind(component, view, R.layout.reward_view_layout);
  }
}
