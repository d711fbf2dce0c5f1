/*
 * Abstract binding for the "my hv" screen: it exposes the app bar, toolbar, header image, the two
 * header texts and the LinearLayout that holds the menu rows, together with a bindable
 * MyHvMvvm.ViewModel. The inflate and bind overloads all resolve to R.layout.fragment_my_hv.
 * FragmentMyHvBindingImpl supplies the mapped views to the constructor and implements setVm.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm;

public abstract class FragmentMyHvBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout containerMenuItems;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHeaderSubTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  @Bindable
  protected MyHvMvvm.ViewModel mVm;

  /**
   * The views are stored in final fields once and never reassigned. _localFieldCount sizes the
   * base class's table of observed fields, and the subclass passes 1 for the view model.
   */
  public FragmentMyHvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout containerMenuItems, ImageView ivHeader,
      MaterialToolbar toolbar, TextView tvHeaderSubTitle, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.containerMenuItems = containerMenuItems;
    this.ivHeader = ivHeader;
    this.toolbar = toolbar;
    this.tvHeaderSubTitle = tvHeaderSubTitle;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * The subclass stores the model, registers it for change notification and requests a rebind.
   * Null clears the model.
   */
  public abstract void setVm(@Nullable MyHvMvvm.ViewModel vm);

  @Nullable
  public MyHvMvvm.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyHvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view tree is added to root, so root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentMyHvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyHvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyHvBinding>inflateInternal(inflater, R.layout.fragment_my_hv, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching. The caller places the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentMyHvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyHvBinding>inflateInternal(inflater, R.layout.fragment_my_hv, null, false, component);
  }

  /**
   * Wraps an existing fragment_my_hv view tree using DataBindingUtil's default component.
   */
  public static FragmentMyHvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyHvBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyHvBinding)bind(component, view, R.layout.fragment_my_hv);
  }
}
