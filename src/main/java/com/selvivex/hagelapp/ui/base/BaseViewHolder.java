/*
 * Base for data-bound RecyclerView view holders whose item view was inflated elsewhere. Injection
 * sets viewModel and snackbarDelegate. bindContentView then reuses the binding already attached to
 * the given root, or creates one from the layout id found through the root's string tag, binds the
 * view model as vm and attaches the holder as its view with no saved state. The component is built
 * lazily from the activity component of the BaseActivity found from the item view's context.
 */
package com.selvivex.hagelapp.ui.base;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivex.hagelapp.BR;
import com.selvivex.hagelapp.injection.component.DaggerViewHolderComponent;
import com.selvivex.hagelapp.injection.component.ViewHolderComponent;
import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;
import com.selvivex.hagelapp.ui.base.viewmodel.NoOpViewModel;
import com.selvivex.hagelapp.util.PlainConsumer;
import com.selvivex.hagelapp.util.Utils;
import com.selvivex.hagelapp.widget.ChartWidget;

/**
 * Base ViewHolder that binds an already inflated item view to its ViewDataBinding and ViewModel.
 * No new binding is inflated; the existing one is taken from the view, or resolved via the view's layout tag.
 *
 * @param <B> ViewDataBinding
 * @param <V> ViewModel
 */
public abstract class BaseViewHolder<B extends ViewDataBinding, V extends MvvmViewModel> extends RecyclerView.ViewHolder implements MvvmView {

    protected V viewModel;

    /**
     * Item view kept for context lookups in viewHolderComponent and updateWidgets.
     */
    protected final View itemView;

    protected B binding;

    SnackbarDelegate snackbarDelegate;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    /**
     * Cached per holder and built on the first viewHolderComponent() call.
     */
    private ViewHolderComponent viewHolderComponent;

    /**
     * Requires the view model to be injected first, and the root to be a data-binding layout, or
     * it throws.
     */
    public final void bindContentView(View root) {
        if (viewModel == null) {
            throw new IllegalStateException("viewModel must not be null and should be injected via viewHolderComponent().inject(this)");
        }
        // Returns the binding already associated with root, or null if none has been created for
        // it yet.
        binding = (B) DataBindingUtil.getBinding(root);
        if (binding == null) {

            // resolve the binding through the layout id stored in the view's tag
            Object tag = root.getTag();
            // The string tag is looked up in DataBinderMapperImpl; a result of 0 means no binding
            // layout matches it.
            if (tag instanceof String) {
                String tagString = (String) tag;
                int layoutId = new DataBinderMapperImpl().getLayoutId(tagString);
                if (layoutId == 0) {
                    throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
                } else {
                    // Creates a binding for the existing root under the resolved layout id,
                    // passing null as the DataBindingComponent.
                    binding = (B) new DataBinderMapperImpl().getDataBinder(null, root, layoutId);
                }
            } else {
                // Reached when the root has no tag or a non-string tag.
                throw new IllegalArgumentException("View is not a binding layout");
            }
        }
        binding.setVariable(BR.vm, viewModel);
        try {
            // View holders pass null state; a ClassCastException means the holder lacks the
            // model's view interface, and it is ignored only for NoOpViewModel.
            viewModel.attachView(this, null);
        } catch (ClassCastException e) {
            if (!(viewModel instanceof NoOpViewModel)) {
                throw new RuntimeException(getClass().getSimpleName() +
                        " must implement MvvmView subclass as declared in " + viewModel.getClass().getSimpleName());
            }
        }
    }

    /**
     * Applies pending binding changes now instead of on the next frame; does nothing before
     * bindContentView has set a binding.
     */
    public final void executePendingBindings() {
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    public final ViewHolderComponent viewHolderComponent() {
        if (viewHolderComponent == null) {
            // Resolves the hosting BaseActivity from the item view's context and uses its
            // component as parent.
            viewHolderComponent = DaggerViewHolderComponent.builder()
                    .activityComponent(Utils.castActivityFromContext(itemView.getContext(), BaseActivity.class).activityComponent())
                    .build();
        }
        return viewHolderComponent;
    }

    @Override
    public void showSnackbar(String s, int length) {
        snackbarDelegate.showSnackbar(binding.getRoot(), s, length);
    }

    @Override
    public void showSnackbar(int textResId, int length) {
        // The holder has no resources of its own, so the string comes from the root view's
        // resources.
        Resources resources = binding.getRoot().getResources();
        snackbarDelegate.showSnackbar(binding.getRoot(), resources.getString(textResId), length);
    }

    @Override
    public void showRetrySnackbar(String errorMessage, Runnable onRetry) {
        snackbarDelegate.showRetrySnackbar(binding.getRoot(), errorMessage, onRetry);
    }

    @Override
    public void showRetrySnackbar(int errorMessageResId, Runnable onRetry) {
        snackbarDelegate.showRetrySnackbar(binding.getRoot(), errorMessageResId, onRetry);
    }

    public final V viewModel() {
        return viewModel;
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
        // Uses the item view's context both to build the explicit ChartWidget intent and to send
        // the broadcast.
        Intent updateIntent = new Intent(itemView.getContext().getApplicationContext(), ChartWidget.class);
        updateIntent.setAction("com.selvivex.hagelapp.widget.action.UPDATE_MANUALLY");
        itemView.getContext().sendBroadcast(updateIntent);
    }
}
