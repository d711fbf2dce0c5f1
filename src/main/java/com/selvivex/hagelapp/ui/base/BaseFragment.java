/*
 * Base for data-bound fragments. Once injection has set viewModel, setAndBindContentView takes
 * onCreateView-style arguments, inflates the layout unattached, binds the view model as vm,
 * attaches the fragment as the model's view and returns the root. onDestroyView detaches and drops
 * the view model and binding; onDestroy only handles the FragmentComponent. That component is
 * built lazily on top of the hosting BaseActivity's component. The snackbar show methods anchor on
 * binding.getRoot(), so they work only between setAndBindContentView and onDestroyView.
 */
package com.selvivex.hagelapp.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.BR;
import com.selvivex.hagelapp.injection.component.DaggerFragmentComponent;
import com.selvivex.hagelapp.injection.component.FragmentComponent;
import com.selvivex.hagelapp.injection.module.FragmentModule;
import com.selvivex.hagelapp.injection.scope.PerFragment;
import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;
import com.selvivex.hagelapp.ui.base.viewmodel.NoOpViewModel;
import com.selvivex.hagelapp.util.PlainConsumer;
import com.selvivex.hagelapp.widget.ChartWidget;

public abstract class BaseFragment<B extends ViewDataBinding, V extends MvvmViewModel> extends Fragment implements MvvmView {

    protected B binding;

    /**
     * Public, unlike in BaseActivity. It is nulled in onDestroyView, so a new view needs the field
     * injected again before setAndBindContentView passes its null check.
     */
    public V viewModel;

    private FragmentComponent mFragmentComponent;

    SnackbarDelegate snackbarDelegate;

    RefWatcher refWatcher;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Watches the fragment itself and its component just before the component reference is
        // dropped.
        if (refWatcher != null) {
            refWatcher.watch(this);
            refWatcher.watch(mFragmentComponent);
        }
        mFragmentComponent = null;
    }

    public final View setAndBindContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layoutId) {
        // Same precondition as the activity: the view model must be injected first, or
        // IllegalStateException is thrown.
        if (viewModel == null) {
            throw new IllegalStateException("viewModel must already be set via injection");
        }
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        binding = (B) DataBindingUtil.inflate(inflater, layoutId, container, false);
        binding.setVariable(BR.vm, viewModel);
        // A ClassCastException from attachView means the fragment lacks the view interface the
        // model needs; only NoOpViewModel is let through.
        try {
            viewModel.attachView(this, savedInstanceState);
        } catch (ClassCastException e) {
            if (!(viewModel instanceof NoOpViewModel)) {
                throw new RuntimeException(getClass().getSimpleName() +
                        " must implement MvvmView subclass as declared in " + viewModel.getClass().getSimpleName());
            }
        }
        return binding.getRoot();
    }

    /**
     * Manually tells the viewModel that the View has detached.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.detachView();
            // Models whose class is annotated PerFragment are not watched: a scoped instance stays
            // cached in the fragment component, so it is still reachable after the view goes.
            // Unannotated models are watched as soon as they are detached.
            if (refWatcher != null && !viewModel.getClass().isAnnotationPresent(PerFragment.class)) {
                refWatcher.watch(viewModel);
            }
        }
        binding = null;
        viewModel = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The view model writes its state into outState; nothing happens once onDestroyView has
        // nulled it.
        if (viewModel != null) {
            viewModel.saveInstanceState(outState);
        }
    }

    /**
     * The host must be a BaseActivity, or the cast fails; its activity component becomes the
     * parent, and this fragment is wrapped in a FragmentModule.
     */
    public final FragmentComponent fragmentComponent() {
        if (mFragmentComponent == null) {
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(this))
                    .activityComponent(((BaseActivity) getActivity()).activityComponent())
                    .build();
        }
        return mFragmentComponent;
    }


    @Override
    public void showSnackbar(String s, int length) {
        snackbarDelegate.showSnackbar(binding.getRoot(), s, length);
    }

    @Override
    public void showSnackbar(int textResId, int length) {
        // Resolves the text through the fragment's resources before passing it to the delegate.
        snackbarDelegate.showSnackbar(binding.getRoot(), getString(textResId), length);
    }

    @Override
    public void showRetrySnackbar(String errorMessage, Runnable onRetry) {
        snackbarDelegate.showRetrySnackbar(binding.getRoot(), errorMessage, onRetry);
    }

    @Override
    public void showRetrySnackbar(int errorMessageResId, Runnable onRetry) {
        snackbarDelegate.showRetrySnackbar(binding.getRoot(), errorMessageResId, onRetry);
    }

    public int color(int id) {
        return getResources().getColor(id);
    }

    public int integer(int id) {
        return getResources().getInteger(id);
    }

    public int dimen(int id) {
        return (int) getResources().getDimension(id);
    }

    public String string(int id) {
        return getResources().getString(id);
    }

    @Override
    public void showActionSnackbar(String text, int actionTextResId, PlainConsumer<View> onAction, int duration) {
        snackbarDelegate.showActionSnackbar(binding.getRoot(), text, actionTextResId, onAction, duration);
    }

    @Override
    public void hideRetrySnackbar() {
        snackbarDelegate.hideRetrySnackbar();
    }

    @Override
    public void hideActionSnackbar() {
        snackbarDelegate.hideActionSnackbar();
    }

    @Override
    public void updateWidgets() {
        // getContext() is non-null only while the fragment is attached, so this must run between
        // attach and detach.
        Intent updateIntent = new Intent(getContext().getApplicationContext(), ChartWidget.class);
        updateIntent.setAction("com.selvivex.hagelapp.widget.action.UPDATE_MANUALLY");
        getContext().sendBroadcast(updateIntent);
    }
}
