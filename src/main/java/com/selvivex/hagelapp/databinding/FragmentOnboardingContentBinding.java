package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.onboarding.content.OnBoardingContentMvvm;

/**
 * Binding for R.layout.fragment_onboarding_content. It holds the card, icon and title views plus
 * the view model. Only the view model may be null.
 */
public abstract class FragmentOnboardingContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView onboardingCard;

  @NonNull
  public final ImageView onboardingIcon;

  @NonNull
  public final TextView onboardingText;

  /**
   * Assign this only through setVm, because setVm also registers for change callbacks and
   * schedules a rebind.
   */
  @Bindable
  protected OnBoardingContentMvvm.ViewModel mVm;

  public FragmentOnboardingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView onboardingCard, ImageView onboardingIcon, TextView onboardingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingCard = onboardingCard;
    this.onboardingIcon = onboardingIcon;
    this.onboardingText = onboardingText;
  }

  /**
   * Passing null is allowed. The views are then rebound with no view model.
   */
  public abstract void setVm(@Nullable OnBoardingContentMvvm.ViewModel vm);

  @Nullable
  public OnBoardingContentMvvm.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOnboardingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the Object overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied. The view is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Application developers
   * should use the parameterless version of this method.
   */
  @Deprecated
  @NonNull
  public static FragmentOnboardingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is returned even when attachToRoot is true. Its root is the inflated layout, not
    // the parent.
    return ViewDataBinding.<FragmentOnboardingContentBinding>inflateInternal(inflater, R.layout.fragment_onboarding_content, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Application developers
   * should use the parameterless version of this method.
   */
  @Deprecated
  @NonNull
  public static FragmentOnboardingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingContentBinding>inflateInternal(inflater, R.layout.fragment_onboarding_content, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Application developers
   * should use the parameterless version of this method.
   */
  @Deprecated
  @NonNull
  public static FragmentOnboardingContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of fragment_onboarding_content.
    return (FragmentOnboardingContentBinding)bind(component, view, R.layout.fragment_onboarding_content);
  }
}
