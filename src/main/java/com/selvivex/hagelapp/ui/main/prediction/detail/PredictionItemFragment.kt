/*
 * Shows one forecast entry. Injection runs before the layout is bound. Once the view exists, the
 * position from the arguments goes to the view model's init, which loads that entry.
 */
package com.selvivex.hagelapp.ui.main.prediction.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.databinding.ItemPredictionBinding
import com.selvivex.hagelapp.ui.base.BaseFragment

class PredictionItemFragment : BaseFragment<ItemPredictionBinding, PredictionItemMvvm.ViewModel>(), PredictionItemMvvm.View {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentComponent().inject(this)
        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.item_prediction)
    }

    override fun onResume() {
        super.onResume()
        // Re-runs every binding expression and re-lays out the root on each resume, so values
        // changed while paused are shown.
        binding.invalidateAll()
        binding.root.requestLayout() // force layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Without this key, init is never called and the view model holds no prediction.
            if (it.containsKey(ARG_PREDICTION_ITEM)) {
                val position = it.getInt(ARG_PREDICTION_ITEM)
                viewModel.init(position)
            }
        }
    }

    companion object {

        const val ARG_PREDICTION_ITEM = "ARG_PREDICTION_ITEM"
    }
}
