/*
 * Pairs each concrete view model with the ViewModel interface nested in its matching Mvvm type,
 * using one abstract method per pair and 21 in all. Each method takes the concrete class as its
 * only parameter and returns the interface type, so code that asks for the interface can be given
 * the concrete view model. The bindings cover the main screen and its tabs, the prediction chart
 * and list items, the places screens and their list rows, the web view, onboarding, maintenance,
 * settings, contact and login.
 */
package com.selvivex.hagelapp.injection.module;

import com.selvivex.hagelapp.ui.contact.ContactMvvm;
import com.selvivex.hagelapp.ui.contact.ContactViewModel;
import com.selvivex.hagelapp.ui.login.LoginMvvm;
import com.selvivex.hagelapp.ui.login.LoginViewModel;
import com.selvivex.hagelapp.ui.main.MainMvvm;
import com.selvivex.hagelapp.ui.main.MainViewModel;
import com.selvivex.hagelapp.ui.main.analysis.AnalysisMvvm;
import com.selvivex.hagelapp.ui.main.analysis.AnalysisViewModel;
import com.selvivex.hagelapp.ui.main.myhv.MyHvMvvm;
import com.selvivex.hagelapp.ui.main.myhv.MyHvViewModel;
import com.selvivex.hagelapp.ui.main.precipitation.PrecipitationMvvm;
import com.selvivex.hagelapp.ui.main.precipitation.PrecipitationViewModel;
import com.selvivex.hagelapp.ui.main.prediction.PredictionMvvm;
import com.selvivex.hagelapp.ui.main.prediction.PredictionViewModel;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartMvvm;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartViewModel;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemMvvm;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemViewModel;
import com.selvivex.hagelapp.ui.main.prediction.list.PredictionListItemMvvm;
import com.selvivex.hagelapp.ui.main.prediction.list.PredictionListItemViewModel;
import com.selvivex.hagelapp.ui.maintenance.MaintenanceMvvm;
import com.selvivex.hagelapp.ui.maintenance.MaintenanceViewModel;
import com.selvivex.hagelapp.ui.myplaces.addplaces.AddPlacesMvvm;
import com.selvivex.hagelapp.ui.myplaces.addplaces.AddPlacesViewModel;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem.CurrentItemMvvm;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem.CurrentItemViewModel;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem.SearchItemMvvm;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem.SearchItemViewModel;
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesMvvm;
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesViewModel;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.item.MyPlaceItemMvvm;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.item.MyPlaceItemViewModel;
import com.selvivex.hagelapp.ui.onboarding.OnBoardingMvvm;
import com.selvivex.hagelapp.ui.onboarding.OnBoardingViewModel;
import com.selvivex.hagelapp.ui.onboarding.content.OnBoardingContentMvvm;
import com.selvivex.hagelapp.ui.onboarding.content.OnBoardingContentViewModel;
import com.selvivex.hagelapp.ui.settings.SettingsMvvm;
import com.selvivex.hagelapp.ui.settings.SettingsViewModel;
import com.selvivex.hagelapp.ui.webview.WebActivityMvvm;
import com.selvivex.hagelapp.ui.webview.WebActivityViewModel;
import com.selvivex.hagelapp.ui.webview.WebFragmentMvvm;
import com.selvivex.hagelapp.ui.webview.WebFragmentViewModel;

public abstract class ViewModelModule {

    /**
     * The methods have no bodies and the class is abstract, so nothing here creates a view model;
     * each method only states which class stands behind an interface.
     */
    public abstract MainMvvm.ViewModel bindMainViewModel(MainViewModel viewModel);

    public abstract LoginMvvm.ViewModel bindLoginViewModel(LoginViewModel viewModel);

    public abstract MyHvMvvm.ViewModel bindMyHvViewModel(MyHvViewModel viewModel);

    public abstract PredictionMvvm.ViewModel bindPredictionViewModel(PredictionViewModel viewModel);

    /**
     * This method binds PredictionListItemViewModel to the PredictionListItemMvvm interface. Its
     * name does not match these types, so search for it by the types it binds.
     */
    public abstract PredictionListItemMvvm.ViewModel bindPrediction10ItemViewModel(PredictionListItemViewModel viewModel);

    public abstract AnalysisMvvm.ViewModel bindAnalysisFragmentViewModel(AnalysisViewModel viewModel);

    public abstract PrecipitationMvvm.ViewModel bindPrecipitationViewModel(PrecipitationViewModel viewModel);

    public abstract ChartMvvm.ViewModel bindChartItemViewModel(ChartViewModel viewModel);

    public abstract PredictionItemMvvm.ViewModel bindPredictionItemViewModel(PredictionItemViewModel viewModel);

    public abstract ContactMvvm.ViewModel bindContactViewModel(ContactViewModel viewModel);

    /**
     * The next four bindings cover the add-places screen with its search-result and
     * current-location rows, then the my-places list screen.
     */
    public abstract AddPlacesMvvm.ViewModel bindAddPlacesViewModel(AddPlacesViewModel viewModel);

    public abstract SearchItemMvvm.ViewModel bindSearchItemViewModel(SearchItemViewModel viewModel);

    public abstract CurrentItemMvvm.ViewModel bindCurrentItemViewModel(CurrentItemViewModel viewModel);

    public abstract MyPlacesMvvm.ViewModel bindMyPlacesViewModel(MyPlacesViewModel viewModel);

    public abstract MyPlaceItemMvvm.ViewModel bindMyPlaceItemViewModel(MyPlaceItemViewModel viewModel);

    /**
     * The web view has two separate bindings, one for the fragment and one for the activity, each
     * with its own Mvvm interface.
     */
    public abstract WebFragmentMvvm.ViewModel bindWebFragmentViewModel(WebFragmentViewModel viewModel);

    public abstract WebActivityMvvm.ViewModel bindWebActivityViewModel(WebActivityViewModel viewModel);

    public abstract OnBoardingContentMvvm.ViewModel bindOnBoardingContentViewModel(OnBoardingContentViewModel viewModel);

    public abstract OnBoardingMvvm.ViewModel bindOnBoardingViewModel(OnBoardingViewModel viewModel);

    public abstract MaintenanceMvvm.ViewModel bindMaintenanceViewModel(MaintenanceViewModel viewModel);

    public abstract SettingsMvvm.ViewModel bindSettingsViewModel(SettingsViewModel viewModel);
}
