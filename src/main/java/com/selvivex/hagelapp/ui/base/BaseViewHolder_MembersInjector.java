/*
 * Dagger members injector for BaseViewHolder. injectMembers takes a view model and then a snackbar
 * delegate from their providers and assigns them to the holder's fields. The static methods make
 * the same single assignments for callers that already hold the values. BaseViewHolder's
 * snackbarDelegate field is package-private, so this class must stay in BaseViewHolder's package.
 */
package com.selvivex.hagelapp.ui.base;

import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewHolder_MembersInjector<
    B extends ViewDataBinding, V extends MvvmViewModel>
    implements MembersInjector<BaseViewHolder<B, V>> {
  private final Provider<V> viewModelProvider;

  private final Provider<SnackbarDelegate> snackbarDelegateProvider;

  public BaseViewHolder_MembersInjector(
      Provider<V> viewModelProvider, Provider<SnackbarDelegate> snackbarDelegateProvider) {
    this.viewModelProvider = viewModelProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
  }

  public static <B extends ViewDataBinding, V extends MvvmViewModel> MembersInjector<BaseViewHolder<B, V>>
      create(
          Provider<V> viewModelProvider,
          Provider<SnackbarDelegate> snackbarDelegateProvider) {
    return new BaseViewHolder_MembersInjector<B, V>(viewModelProvider, snackbarDelegateProvider);
  }

  @Override
  public void injectMembers(BaseViewHolder<B, V> instance) {
    // The view model has to be set before bindContentView, which throws while it is null.
    injectViewModel(instance, viewModelProvider.get());
    injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
  }

  public static <B extends ViewDataBinding, V extends MvvmViewModel> void injectViewModel(
      BaseViewHolder<B, V> instance, V viewModel) {
    // Overwrites the holder's model; the binding's vm variable keeps the previous model until
    // bindContentView runs again.
    instance.viewModel = viewModel;
  }

  public static <B extends ViewDataBinding, V extends MvvmViewModel> void injectSnackbarDelegate(
      BaseViewHolder<B, V> instance, SnackbarDelegate snackbarDelegate) {
    instance.snackbarDelegate = snackbarDelegate;
  }
}
