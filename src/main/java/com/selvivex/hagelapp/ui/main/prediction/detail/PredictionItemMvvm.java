/*
 * Defines the contract between a prediction item's view model and its view. The view model exposes
 * the prediction, trend and sun-and-moon data with flags that decide what is shown. It also
 * provides ready-made text for precipitation, trend and wind, plus click handlers. The view side
 * adds nothing to the base view contract.
 */
package com.selvivex.hagelapp.ui.main.prediction.detail;

import androidx.databinding.Observable.OnPropertyChangedCallback;

import com.selvivex.hagelapp.data.model.remote.SunMoonPrediction;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Trend;
import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

public interface PredictionItemMvvm {
    interface ViewModel extends MvvmViewModel<View> {
        /**
         * These boxed return types allow null, and unboxing a null result throws
         * NullPointerException.
         */
        Integer getVegetationVsLastYear();

        Integer getVegetationVsAverage();

        Double getHeaderTemperatureMin();

        Double getHeaderTemperatureMax();

        /**
         * android.view.View is spelled out because the nested View interface shadows that simple
         * name inside this file.
         */
        void onPredictionPrecipitationInfoClick(android.view.View view);

        void onPrecipitationInfoClick(android.view.View view);

        Prediction getPrediction();

        Trend getTrend();

        SunMoonPrediction getSunMoonPrediction();

        boolean getShowSunMoonPrediction();

        boolean getShowVegetation();

        boolean getShowWarnings();

        String getPrecipitationText();

        String getPrecipitationProbabilityAbove1Text();

        String getPrecipitationProbabilityAbove2Text();

        String getPrecipitationProbabilityAbove3Text();

        String getTrendTitle();

        String getWindRichtungsText();

        void onShowExplanationVideoClick(android.view.View view);

        void init(int selectedPredictionIndex);

        void setPrediction(Prediction prediction);

        @Override
        void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

        @Override
        void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);
    }

    interface View extends MvvmView {
    }
}
