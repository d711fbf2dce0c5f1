/*
 * Declares the binding for the contact top bar layout, exposing its image and text views and
 * holding the ContactMvvm view model that a subclass binds. The static inflate and bind methods
 * resolve the layout and default binding component, then delegate to the data binding library,
 * which builds the concrete subclass.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.contact.ContactMvvm;

public abstract class LayoutContactTopbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactTopbarImage;

  @NonNull
  public final TextView contactTopbarText;

  /**
   * The model last passed to setVm. It stays null until a model is set, and getVm returns it as
   * is.
   */
  @Bindable
  protected ContactMvvm.ViewModel mVm;

  /**
   * _localFieldCount is the number of observables the concrete subclass tracks. That subclass
   * passes 2.
   */
  public LayoutContactTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contactTopbarImage, TextView contactTopbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactTopbarImage = contactTopbarImage;
    this.contactTopbarText = contactTopbarText;
  }

  /**
   * The subclass implements this method to register the model for change events and queue a
   * rebind.
   */
  public abstract void setVm(@Nullable ContactMvvm.ViewModel vm);

  @Nullable
  public ContactMvvm.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutContactTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContactTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContactTopbarBinding>inflateInternal(inflater, R.layout.layout_contact_topbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutContactTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContactTopbarBinding>inflateInternal(inflater, R.layout.layout_contact_topbar, null, false, component);
  }

  public static LayoutContactTopbarBinding bind(@NonNull View view) {
    // Binds a view tree that has already been inflated, using the default component. The view must
    // come from layout_contact_topbar, because that layout id is passed along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactTopbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutContactTopbarBinding)bind(component, view, R.layout.layout_contact_topbar);
  }
}
