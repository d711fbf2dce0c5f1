/*
 * Abstract binding for the contact screen that holds a final reference to each view in
 * R.layout.fragment_contact and a bindable ContactMvvm.ViewModel. The three contact cards are
 * nested ItemContactBinding objects, not plain views. The inflate overloads build a new view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already
 * exists. A concrete subclass maps the views, passes them into the constructor and implements
 * setVm, which is the only way mVm gets a value.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.contact.ContactMvvm;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ItemContactBinding contactCard1;

  @NonNull
  public final ItemContactBinding contactCard2;

  @NonNull
  public final ItemContactBinding contactCard3;

  @NonNull
  public final CoordinatorLayout contactContent;

  @NonNull
  public final FrameLayout contactTopbar;

  @NonNull
  public final CircularImageView contactWindowImage;

  @NonNull
  public final TextView contactWindowName;

  @NonNull
  public final TextView contactWindowRole;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected ContactMvvm.ViewModel mVm;

  /**
   * Each view argument is stored unchanged in a final field, so the references stay the same for
   * the life of the binding. _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observed fields from it.
   */
  public FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ItemContactBinding contactCard1, ItemContactBinding contactCard2,
      ItemContactBinding contactCard3, CoordinatorLayout contactContent, FrameLayout contactTopbar,
      CircularImageView contactWindowImage, TextView contactWindowName, TextView contactWindowRole,
      FloatingActionButton floatingActionButton, ImageView placeholder,
      SwipeRefreshLayout swipeToRefreshLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contactCard1 = contactCard1;
    this.contactCard2 = contactCard2;
    this.contactCard3 = contactCard3;
    this.contactContent = contactContent;
    this.contactTopbar = contactTopbar;
    this.contactWindowImage = contactWindowImage;
    this.contactWindowName = contactWindowName;
    this.contactWindowRole = contactWindowRole;
    this.floatingActionButton = floatingActionButton;
    this.placeholder = placeholder;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass is expected to store the model in mVm and schedule a rebind. A null model is
   * allowed by the annotation.
   */
  public abstract void setVm(@Nullable ContactMvvm.ViewModel vm);

  /**
   * Returns whatever setVm last stored, or null before the first call.
   */
  @Nullable
  public ContactMvvm.ViewModel getVm() {
    return mVm;
  }

  /**
   * Passes DataBindingUtil's default component on to the overload at 116, which inflates with no
   * parent and attaches nothing.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, LayoutInflater adds the new view tree to root. root may be null only
   * when attachToRoot is false.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or at 116, and both read R.layout.fragment_contact, so a change
   * to the layout id must be made in both places.
   */
  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_contact instead of inflating a new one. The
   * default component is used.
   */
  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the base bind picks the binding class for the view. The cast assumes
    // the view came from fragment_contact.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
