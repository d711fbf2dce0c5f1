/*
 * Binds one prediction row to its view model. The constructor injects dependencies and then binds
 * the content view. bind initialises the view model for a position, applies the binding at once,
 * and sets a click listener on contentView that reports that position to the callback.
 */
package com.selvivex.hagelapp.ui.main.prediction.list;

import android.view.View;

import com.selvivex.hagelapp.databinding.ItemPredictionListBinding;
import com.selvivex.hagelapp.ui.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


public final class PredictionListItemViewHolder extends BaseViewHolder<ItemPredictionListBinding, PredictionListItemMvvm.ViewModel> implements PredictionListItemMvvm.View {

    // Accessor called by the generated click listener lambda
    public static void dispatchItemClick(Function1 onItemClick, int position, View view) {
        invokeOnItemClick(onItemClick, position, view);
    }

    public PredictionListItemViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Injection runs before bindContentView in the constructor.
        viewHolderComponent().inject(this);
        bindContentView(itemView);
    }

    public final void bind(int position, Function1 onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.viewModel.init(position);
        // Applies the view model's new values now instead of on the next frame, so a recycled row
        // does not briefly show its previous item.
        this.binding.executePendingBindings();
        ((ItemPredictionListBinding) this.binding).contentView.setOnClickListener(v -> dispatchItemClick(onItemClick, position, v));
    }

    private static final void invokeOnItemClick(Function1 onItemClick, int position, View it) {
        Intrinsics.checkNotNullParameter(onItemClick, "$onItemClick");
        // The position reported is the one captured when the row was bound, not the row's position
        // at click time.
        onItemClick.invoke(position);
    }
}
