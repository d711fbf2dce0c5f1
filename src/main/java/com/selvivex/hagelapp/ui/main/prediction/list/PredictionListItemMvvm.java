/*
 * Contract between one prediction list row and its view model. The view model exposes header day
 * and time text, the minimum and maximum temperatures, the precipitation text and the Prediction
 * itself. It is set up for a row through init with a position. The View side adds nothing to
 * MvvmView.
 */
package com.selvivex.hagelapp.ui.main.prediction.list;

import androidx.databinding.Observable;

import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction;
import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

public interface PredictionListItemMvvm {

    public interface ViewModel extends MvvmViewModel<View> {
        String getHeaderDayText();

        String getHeaderTimeText();

        /**
         * Temperatures are boxed Double values, so callers must allow for null.
         */
        Double getHeaderTemperatureMax();

        Double getHeaderTemperatureMin();

        String getPrecipitationText();

        Prediction getPrediction();

        /**
         * PredictionListItemViewHolder.bind calls this with the row position before it flushes the
         * data binding.
         */
        void init(int position);

        void setPrediction(Prediction prediction);

        @Override
        void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);

        @Override
        void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);
    }

    public interface View extends MvvmView {
    }
}
