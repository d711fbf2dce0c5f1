/*
 * Declares one injection entry point for each fragment type that takes part in the per-fragment
 * scope. An implementation of this interface fills the injectable fields of the fragment passed
 * in. Java picks among the same-named inject overloads by the argument's static type at compile
 * time. A caller must therefore hold the concrete fragment class, because a reference typed only
 * as a base fragment class matches none of them.
 */
package com.selvivex.hagelapp.injection.component;

import com.selvivex.hagelapp.injection.scope.PerFragment;
import com.selvivex.hagelapp.ui.contact.ContactFragment;
import com.selvivex.hagelapp.ui.main.analysis.AnalysisFragment;
import com.selvivex.hagelapp.ui.main.myhv.MyHvFragment;
import com.selvivex.hagelapp.ui.main.precipitation.PrecipitationFragment;
import com.selvivex.hagelapp.ui.main.prediction.PredictionFragment;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartFragment;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemFragment;
import com.selvivex.hagelapp.ui.onboarding.content.OnBoardingContentFragment;
import com.selvivex.hagelapp.ui.settings.SettingsFragment;
import com.selvivex.hagelapp.ui.webview.WebFragment;

@PerFragment
public interface FragmentComponent {

    void inject(ContactFragment fragment);

    void inject(AnalysisFragment fragment);

    void inject(MyHvFragment fragment);

    void inject(PrecipitationFragment fragment);

    void inject(PredictionFragment fragment);

    void inject(ChartFragment fragment);

    void inject(PredictionItemFragment fragment);

    void inject(OnBoardingContentFragment fragment);

    void inject(SettingsFragment fragment);

    void inject(WebFragment fragment);
}
