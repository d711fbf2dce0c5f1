/*
 * Base for data-bound activities. Injection fills realm, viewModel, snackbarDelegate and
 * refWatcher; a subclass then calls setAndBindContentView, which sets the layout, binds the view
 * model to the layout's vm variable and attaches the activity as the model's view. onDestroy
 * undoes this: it detaches the view model, drops the binding, model and component, and closes the
 * Realm. The lazily built ActivityComponent also serves as the parent component for fragments and
 * view holders. The snackbar show methods anchor on the binding's root, so they need
 * setAndBindContentView to have run.
 */
package com.selvivex.hagelapp.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.BR;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.injection.component.ActivityComponent;
import com.selvivex.hagelapp.injection.component.DaggerActivityComponent;
import com.selvivex.hagelapp.injection.module.ActivityModule;
import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;
import com.selvivex.hagelapp.ui.base.viewmodel.NoOpViewModel;
import com.selvivex.hagelapp.util.PlainConsumer;
import com.selvivex.hagelapp.widget.ChartWidget;

import io.realm.Realm;

/**
 * Sets up the ViewDataBinding and connects & disconnects View <-> ViewModel automatically.
 *
 * @param <B> ViewDataBinding
 * @param <V> ViewModel
 */
public abstract class BaseActivity<B extends ViewDataBinding, V extends MvvmViewModel> extends AppCompatActivity implements MvvmView {

    /**
     * Injected Realm owned by this activity; onDestroy closes it if it is non-null.
     */
    protected Realm realm;

    protected B binding;

    protected V viewModel;

    /**
     * Cached component; built on the first activityComponent() call and cleared in onDestroy.
     */
    private ActivityComponent mActivityComponent;

    /**
     * Package-private so the injector in this package can set it; every snackbar method
     * dereferences it without a null check, so injection must come first.
     */
    SnackbarDelegate snackbarDelegate;

    /**
     * May be null; onDestroy then skips all leak watching.
     */
    RefWatcher refWatcher;

    /**
     * Precondition: injection must already have set viewModel, otherwise this throws
     * IllegalStateException before any layout is set.
     */
    public final void setAndBindContentView(Bundle savedInstanceState, int layoutId) {
        if (viewModel == null) {
            throw new IllegalStateException("viewModel must already be set via injection");
        }
        setContentView(layoutId);
        // setContentView places the layout under android.R.id.content, so that container's first
        // child is the layout root, and DataBindingUtil.bind attaches a binding to it.
        binding = (B) DataBindingUtil.bind(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0));
        binding.setVariable(BR.vm, viewModel);
        // attachView is expected to cast the view to the view type its model declares; a
        // ClassCastException means this activity does not implement it. For NoOpViewModel the
        // exception is swallowed, and for any other model it is rethrown with both class names.
        try {
            viewModel.attachView(this, savedInstanceState);
        } catch (ClassCastException e) {
            if (!(viewModel instanceof NoOpViewModel)) {
                throw new RuntimeException(getClass().getSimpleName() +
                        " must implement MvvmView subclass as declared in " + viewModel.getClass().getSimpleName());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Watching happens before the fields are nulled below, so RefWatcher receives the
        // component and view model objects that should become unreachable after destruction.
        if (refWatcher != null) {
            refWatcher.watch(mActivityComponent);
            if (viewModel != null)
                refWatcher.watch(viewModel);
        }

        // The view model is detached before the field is cleared, so it can drop its reference
        // back to this activity.
        if (viewModel != null) {
            viewModel.detachView();
        }
        binding = null;
        viewModel = null;
        mActivityComponent = null;
        if (realm != null)
            realm.close();
    }

    /**
     * Builds the component with an ActivityModule wrapping this activity and the app component as
     * parent, then returns the same instance until onDestroy clears it.
     */
    public final ActivityComponent activityComponent() {
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .appComponent(HagelApp.Companion.getAppComponent())
                    .build();
        }
        return mActivityComponent;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view model writes its own state into the same bundle the framework saves.
        if (viewModel != null) {
            viewModel.saveInstanceState(outState);
        }
    }

    public String string(int id) {
        return getResources().getString(id);
    }

    public int color(int id) {
        return getResources().getColor(id);
    }

    public int integer(int id) {
        return getResources().getInteger(id);
    }

    /**
     * getDimension returns pixels as a float and the cast truncates, so 12.7 becomes 12.
     */
    public int dimen(int id) {
        return (int) getResources().getDimension(id);
    }

    @Override
    public void showSnackbar(String s, int length) {
        // binding.getRoot() is the snackbar anchor; with binding null, whether before
        // setAndBindContentView or after onDestroy, this throws NullPointerException.
        snackbarDelegate.showSnackbar(binding.getRoot(), s, length);
    }

    @Override
    public void showSnackbar(int textResId, int length) {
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
      // An explicit intent aimed at ChartWidget with the manual-update action, sent as a broadcast
      // so the widget can refresh.
      Intent updateIntent = new Intent(getApplicationContext(), ChartWidget.class);
      updateIntent.setAction("com.selvivex.hagelapp.widget.action.UPDATE_MANUALLY");
      sendBroadcast(updateIntent);
    }
}
