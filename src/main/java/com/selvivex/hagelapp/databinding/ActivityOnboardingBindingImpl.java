/*
 * Concrete binding for the onboarding layout that watches three observables: the view model, its
 * nextText and its currentPage. Setters and change callbacks set bits in mDirtyFlags, and the base
 * class then schedules executeBindings. That pass reads mVm once, re-registers the nested
 * observables and writes only the views whose bits are set. Click stubs are created lazily and
 * reused across passes, and they forward to the view model's onPrevClick and onNextClick.
 */
package com.selvivex.hagelapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.BR;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.onboarding.OnBoardingMvvm;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

  /**
   * This layout has no included layouts, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids that carry no binding expressions to fixed slots in the bindings array; slots
    // 0 to 4 are the tagged views that do carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.navigation, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Reused across binding passes, so a new view model only updates the stub's target and does not
   * allocate a new listener.
   */
  private OnClickListenerImpl mVmOnPrevClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mVmOnNextClickAndroidViewViewOnClickListener;
  // state
  private long mDirtyFlags = -1L;

  public ActivityOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: tagged views 0 to 4 plus the id-only views 5 to 7 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 3 matches the local field ids 0, 1 and 2 used by updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (com.viewpagerindicator.CirclePageIndicator) bindings[3]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    // Clears the binding tags that mapBindings used to locate these views, leaving the tags empty
    // for app code.
    this.btnNext.setTag(null);
    this.btnPrev.setTag(null);
    this.indicator.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // Forces one full pass so that every view gets its initial value from mVm, even while mVm is
    // still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is included in every mask tested in executeBindings (0xb, 0xe, 0xa and 0x8), so
        // a full invalidation reruns every group, including the indicator hookup that runs only
        // then.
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
    // Id 11 is the generated id for the vm variable; any other id is refused with false, so a
    // generic setVariable caller can tell the layout has no such variable.
    if (11 == variableId) {
      setVm((com.selvivex.hagelapp.ui.onboarding.OnBoardingMvvm.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.selvivex.hagelapp.ui.onboarding.OnBoardingMvvm.ViewModel Vm) {
    // Moves the change listener for slot 1 to the new model, so a notifyChange on the model
    // reaches onChangeVm.
    updateRegistration(1, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 falls inside masks 0xb, 0xe and 0xa, so a new model refreshes the text, the page
      // state, the listeners and the adapter, but does not call setViewPager again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for nextText, 1 for the model and 2
    // for currentPage.
    switch (localFieldId) {
        case 0 :
            return onChangeVmNextText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeVm((com.selvivex.hagelapp.ui.onboarding.OnBoardingMvvm.ViewModel) object, fieldId);
        case 2 :
            return onChangeVmCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmNextText(androidx.databinding.ObservableField<java.lang.String> VmNextText, int fieldId) {
    // Only a whole-object change (BR._all) marks the field dirty; returning true makes the base
    // class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(com.selvivex.hagelapp.ui.onboarding.OnBoardingMvvm.ViewModel Vm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCurrentPage(androidx.databinding.ObservableInt VmCurrentPage, int fieldId) {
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
      // Takes and clears the flags under the lock, so a change that arrives during this pass sets
      // new bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmNextTextGet = null;
    boolean vmCurrentPageGetInt0 = false;
    androidx.databinding.ObservableInt vmCurrentPage = null;
    com.selvivex.hagelapp.ui.onboarding.OnBoardingMvvm.ViewModel vm = mVm;
    int vmCurrentPageGet = 0;
    androidx.viewpager.widget.ViewPager.OnPageChangeListener vmOnPageChangeListener = null;
    androidx.viewpager.widget.PagerAdapter vmAdapter = null;
    OnClickListenerImpl1 vmOnNextClickAndroidViewViewOnClickListener = null;
    OnClickListenerImpl vmOnPrevClickAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableField<java.lang.String> vmNextText = null;

    // 0xf covers every flag. For example, after only nextText changes, the flags are 0x1, so only
    // the 0xb group runs and only the button text is written.
    if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.nextText
                        vmNextText = vm.getNextText();
                    }
                    // Runs on each text-group pass, so when the model returns a different nextText
                    // object, the listener moves to it.
                    updateRegistration(0, vmNextText);


                    if (vmNextText != null) {
                        // read vm.nextText.get()
                        vmNextTextGet = vmNextText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (vm != null) {
                        // read vm.currentPage
                        vmCurrentPage = vm.getCurrentPage();
                    }
                    updateRegistration(2, vmCurrentPage);


                    if (vmCurrentPage != null) {
                        // read vm.currentPage.get()
                        vmCurrentPageGet = vmCurrentPage.get();
                    }


                    // read vm.currentPage.get() == 0
                    vmCurrentPageGetInt0 = vmCurrentPageGet == 0;
            }
            // Mask 0xa reacts only to a new model or a full invalidation, so changes to nextText
            // or currentPage leave the listeners and the adapter untouched.
            if ((dirtyFlags & 0xaL) != 0) {

                if (vm != null) {
                    // read vm::onPrevClick
                    vmOnPrevClickAndroidViewViewOnClickListener = (((mVmOnPrevClickAndroidViewViewOnClickListener == null) ? (mVmOnPrevClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnPrevClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onNextClick
                    vmOnNextClickAndroidViewViewOnClickListener = (((mVmOnNextClickAndroidViewViewOnClickListener == null) ? (mVmOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnNextClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.onPageChangeListener
                    vmOnPageChangeListener = vm.getOnPageChangeListener();
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }
        }
    }
    // This block runs before the 0xe block, so on a full pass the adapter is installed before
    // setCurrentItem selects a page.
    if ((dirtyFlags & 0xaL) != 0) {

        // With a null model, setValue returned null, so the listeners, page-change listener and
        // adapter are cleared rather than left pointing at an old model.
        this.btnNext.setOnClickListener(vmOnNextClickAndroidViewViewOnClickListener);
        this.btnPrev.setOnClickListener(vmOnPrevClickAndroidViewViewOnClickListener);
        this.indicator.setOnPageChangeListener(vmOnPageChangeListener);
        this.viewPager.setAdapter(vmAdapter);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, vmNextTextGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        com.selvivex.hagelapp.util.BindingAdapters.setInvisibility(this.btnPrev, vmCurrentPageGetInt0);
        this.viewPager.setCurrentItem(vmCurrentPageGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Runs only on full invalidation (bit 0x8), so the indicator is attached to the pager once
        // and not on each model change.
        this.indicator.setViewPager(this.viewPager);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OnBoardingMvvm.ViewModel value;
        public OnClickListenerImpl setValue(OnBoardingMvvm.ViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings install no listener, so
            // onClick below only runs while value is non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPrevClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OnBoardingMvvm.ViewModel value;
        public OnClickListenerImpl1 setValue(OnBoardingMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's next handler; the previous-button stub
            // differs only in calling onPrevClick.
            value.onNextClick(arg0);
        }
    }
  /* flag mapping
        flag 0 (0x1L): vm.nextText
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.currentPage
    flag mapping end*/
}
