/*
 * Declares the contract between the prediction screen's view model and its view. The view model
 * exposes observable state and handles user actions, while the view receives tab, data-change and
 * list-visibility calls.
 */
package com.selvivex.hagelapp.ui.main.prediction

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.selvivex.hagelapp.data.model.local.LocalPlace
import com.selvivex.hagelapp.ui.base.view.MvvmView
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel
import com.selvivex.hagelapp.ui.main.prediction.list.PredictionAdapter

interface PredictionMvvm {
    interface ViewModel: MvvmViewModel<View> {
        /**
         * Both callbacks override supertype declarations so data binding can listen for property
         * changes on the view model itself.
         */
        override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback)
        override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback)

        fun getPredictionListAdapter(): PredictionAdapter

        fun getLoggedIn(): ObservableBoolean
        /**
         * The field holds a nullable place, so bound code must handle the case where none is
         * selected.
         */
        fun getSelectedPlace(): ObservableField<LocalPlace?>
        fun getRefreshing(): ObservableBoolean
        fun getShowList(): ObservableBoolean
        fun getTimePeriodShort(): ObservableBoolean

        /**
         * May return null for a position.
         */
        fun getTabText(position: Int): String?

        fun onRefresh(force: Boolean, showIndicator: Boolean)
        fun onNoPlacesClick(view: android.view.View)
        fun onTitleClick(view: android.view.View)

        fun setTimePeriodDays(short: Boolean)
        fun setTimePeriodHours()

        fun toggleShowAsList()
        fun onSwipeToRefresh()

        fun notLoggedInCLick()
    }

    interface View: MvvmView {
        fun selectTab(position: Int, force: Boolean)

        /**
         * The default lets callers omit force.
         */
        fun onDataChanged(force: Boolean = false)
        fun showList(show: Boolean)
    }
}
