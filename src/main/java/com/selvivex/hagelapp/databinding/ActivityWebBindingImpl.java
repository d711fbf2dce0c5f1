/*
 * Concrete binding for the web layout that watches the view model, its title and its refreshing
 * flag through local slots 1, 0 and 2. Setters and change callbacks set bits in mDirtyFlags, and
 * executeBindings writes only the dirty views: the title text, the refresh listener and the
 * spinner state. The refresh listener is a reused stub that forwards to the model's onRefresh.
 */
package com.selvivex.hagelapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvivex.hagelapp.BR;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.webview.WebMvvm;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Id-only views with no binding expressions get fixed slots 3 to 7; slots 0 to 2 are the root,
    // the title TextView and the SwipeRefreshLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.et_test_target_page, 5);
    sViewsWithIds.put(R.id.bt_load_test_url, 6);
    sViewsWithIds.put(R.id.webView, 7);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Created on the first pass that has a model, then reused with a new target on later model
   * changes.
   */
  private OnRefreshListenerImpl mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

  // state
  private long mDirtyFlags = -1L;

  public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots in the bindings array, which matches the highest mapped slot, 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.EditText) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
        , (android.webkit.WebView) bindings[7]
        );
    this.content.setTag(null);
    // Slot 1 is a TextView that has no field of its own in the base class; it receives the title
    // text.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.swipeToRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside masks 0xb, 0xa and 0xe, so a full invalidation rewrites the title, the
        // refresh listener and the refreshing state.
        mDirtyFlags = 0x8L;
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
    // 11 is the generated id for vm; other ids return false to signal an unknown variable.
    if (11 == variableId) {
      setVm((com.selvivex.hagelapp.ui.webview.WebMvvm.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.selvivex.hagelapp.ui.webview.WebMvvm.ViewModel Vm) {
    // Moves the slot 1 listener to the new model, so its notifyChange calls reach onChangeVm.
    updateRegistration(1, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeVm((com.selvivex.hagelapp.ui.webview.WebMvvm.ViewModel) object, fieldId);
        case 2 :
            return onChangeVmRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(com.selvivex.hagelapp.ui.webview.WebMvvm.ViewModel Vm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmRefreshing(androidx.databinding.ObservableBoolean VmRefreshing, int fieldId) {
    // Only BR._all marks the flag as dirty; a specific field id is ignored and returns false, so
    // no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock, so changes during this pass schedule a new
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
    java.lang.String vmTitleGet = null;
    com.selvivex.hagelapp.ui.webview.WebMvvm.ViewModel vm = mVm;
    boolean vmRefreshingGet = false;
    OnRefreshListenerImpl vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
    androidx.databinding.ObservableBoolean vmRefreshing = null;

    // For example, if only refreshing changes, the flags are 0x4, which matches only 0xe, so
    // setRefreshing is the only view write.
    if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Re-registering on each title pass moves the listener to whatever title
                    // object the current model returns.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            // Mask 0xa reacts only to a model change or a full invalidation, so title and
            // refreshing updates keep the existing listener.
            if ((dirtyFlags & 0xaL) != 0) {

                if (vm != null) {
                    // read vm::onRefresh
                    vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm));
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (vm != null) {
                        // read vm.refreshing
                        vmRefreshing = vm.isRefreshing();
                    }
                    // Keeps slot 2 observing the current refreshing object, so its changes flow
                    // back through onChangeVmRefreshing.
                    updateRegistration(2, vmRefreshing);


                    if (vmRefreshing != null) {
                        // read vm.refreshing.get()
                        vmRefreshingGet = vmRefreshing.get();
                    }
            }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // With a null model, setValue returned null, so the pull-to-refresh listener is removed.
        this.swipeToRefreshLayout.setOnRefreshListener(vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Defaults to false when the model or its refreshing field is null, which hides the
        // spinner.
        this.swipeToRefreshLayout.setRefreshing(vmRefreshingGet);
    }
  }
  // Listener Stub Implementations
  public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener{
        private WebMvvm.ViewModel value;
        public OnRefreshListenerImpl setValue(WebMvvm.ViewModel value) {
            this.value = value;
            // A null model yields no listener, so onRefresh below runs only while value is set.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            value.onRefresh();
        }
    }
  /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.refreshing
    flag mapping end*/
}
