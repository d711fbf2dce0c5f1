/*
 * Routes RxJava callbacks to static helpers across the app through one class that is both a
 * Consumer and a Function. The int kind fixed at construction picks the helper, and the stored
 * Kotlin callback travels with each emitted value to that helper. apply ignores kind and always
 * maps through MaintenanceManager.applyMapper. accept switches on kind, and every kind without its
 * own case, including 4, negatives and values above 28, ends in
 * PrecipitationFragment.forwardResume1.
 */
package com.selvivex.hagelapp;

import com.selvivex.hagelapp.manager.GDPRManager;
import com.selvivex.hagelapp.manager.MaintenanceManager;
import com.selvivex.hagelapp.manager.TempDataManager;
import com.selvivex.hagelapp.ui.contact.ContactViewModel;
import com.selvivex.hagelapp.ui.main.MainViewModel;
import com.selvivex.hagelapp.ui.main.analysis.AnalysisViewModel;
import com.selvivex.hagelapp.ui.main.myhv.MyHvViewModel;
import com.selvivex.hagelapp.ui.main.precipitation.PrecipitationFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class CallbackRouter implements Consumer, Function {
    /**
     * Fixed selector that decides which helper accept calls, so one router instance is bound to a
     * single destination for its whole life.
     */
    public final int kind;
    /**
     * Handed unchanged to the chosen helper together with each value; the router itself never
     * invokes it.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackRouter(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object value) {
        // The switch has only a default branch, so every kind, for example 0 or 17, gives the same
        // mapping result.
        switch (this.kind) {
            default:
                return MaintenanceManager.applyMapper(this.callback, value);
        }
    }

    @Override
    public final void accept(Object value) {
        // Each case forwards both the callback and the value and then breaks, so exactly one
        // helper runs per emission.
        switch (this.kind) {
            case 0:
                HagelApp.invokeOnCreateCallback(this.callback, value);
                break;
            case 1:
                GDPRManager.acceptLoadedData(this.callback, value);
                break;
            case 2:
                GDPRManager.acceptConsentContent(this.callback, value);
                break;
            case 3:
                GDPRManager.acceptError(this.callback, value);
                break;
            case 5:
                MaintenanceManager.invokeAction(this.callback, value);
                break;
            case 6:
                MaintenanceManager.invokeConsumer(this.callback, value);
                break;
            case 7:
                TempDataManager.acceptUnreadDocs(this.callback, value);
                break;
            case 8:
                TempDataManager.acceptUnreadDocsError(this.callback, value);
                break;
            case 9:
                TempDataManager.acceptIsCustomerError(this.callback, value);
                break;
            case 10:
                TempDataManager.acceptIsCustomer(this.callback, value);
                break;
            case 11:
                ContactViewModel.forwardContactResult0(this.callback, value);
                break;
            case 12:
                ContactViewModel.forwardContactResult1(this.callback, value);
                break;
            case 13:
                ContactViewModel.forwardContactResult2(this.callback, value);
                break;
            case 14:
                ContactViewModel.forwardContactResult3(this.callback, value);
                break;
            case 15:
                ContactViewModel.forwardContactResult4(this.callback, value);
                break;
            case 16:
                ContactViewModel.forwardContactResult5(this.callback, value);
                break;
            case 17:
                MainViewModel.acceptAttachViewError(this.callback, value);
                break;
            case 18:
                MainViewModel.acceptAttachViewUnreadDocs(this.callback, value);
                break;
            case 19:
                MainViewModel.acceptAttachViewLoggedIn(this.callback, value);
                break;
            case 20:
                MainViewModel.acceptAttachViewLoggedInError(this.callback, value);
                break;
            case 21:
                MainViewModel.acceptUserProfileError(this.callback, value);
                break;
            case 22:
                MainViewModel.acceptUserProfileSuccess(this.callback, value);
                break;
            case 23:
                AnalysisViewModel.forwardAnalysisResult0(this.callback, value);
                break;
            case 24:
                AnalysisViewModel.forwardAnalysisResult1(this.callback, value);
                break;
            case 25:
                MyHvViewModel.forwardAttachView0(this.callback, value);
                break;
            case 26:
                MyHvViewModel.forwardAttachView1(this.callback, value);
                break;
            case 27:
                MyHvViewModel.forwardAttachView2(this.callback, value);
                break;
            case 28:
                MyHvViewModel.forwardAttachView3(this.callback, value);
                break;
            // Catches kind 4, any kind above 28 and any negative kind; for example, a router built
            // with kind 4 sends its value to PrecipitationFragment rather than to GDPRManager or
            // MaintenanceManager.
            default:
                PrecipitationFragment.forwardResume1(this.callback, value);
                break;
        }
    }
}
