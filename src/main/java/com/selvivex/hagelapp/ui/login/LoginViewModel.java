/*
 * Drives the login screen: a login click first validates the bound username and password, then
 * sends them as a Basic authorization header. The response either stores the two tokens and opens
 * the main screen or shows an error message. RxJava callbacks reach the private handlers through
 * LoginCallbackDispatcher, whose index picks the handler, and every subscription goes into one
 * CompositeDisposable that detachView clears. The State holds the two-way bound fields; its
 * enabled flag is off while a request runs and comes back on when the success or failure handler
 * finishes. On attach, credentials stored by the old app are used for an automatic login.
 */
package com.selvivex.hagelapp.ui.login;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.LoginApi;
import com.selvivex.hagelapp.injection.scope.PerActivity;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.ScreenName;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.base.viewmodel.BaseStateViewModel;
import com.selvivex.hagelapp.ui.main.MainActivity;
import com.selvivex.hagelapp.ui.webview.WebActivity;
import com.selvivex.hagelapp.util.LoginErrorException;
import com.selvivex.hagelapp.util.Utils;
import com.selvivex.hagelapp.util.ValidationException;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;


import timber.log.Timber;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.Credentials;
import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

@PerActivity
public class LoginViewModel extends BaseStateViewModel<LoginMvvm.View, LoginViewModel.State> implements LoginMvvm.ViewModel {

    private final Resources resources;
    private final Navigator navigator;
    private final LoginValidator loginValidator;
    private final LoginApi api;
    private final PreferencesRepo preferencesRepo;
    private final Tracker tracker;
    /**
     * Holds the validation and request subscriptions so that detaching can stop callbacks from
     * reaching a view that is gone.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private int debugClick = 0;

    public LoginViewModel(Resources resources, Navigator navigator,
                          LoginValidator loginValidator,
                          PreferencesRepo preferencesRepo,
                          LoginApi api, Tracker tracker) {
        this.resources = resources;
        this.navigator = navigator;
        this.loginValidator = loginValidator;
        this.preferencesRepo = preferencesRepo;
        this.api = api;
        this.tracker = tracker;
    }

    @Override
    public void onLoginClick(View view) {
        Completable validation = loginValidator.validate(state);
        // Index 2 handles a validation error, index 3 continues with the login.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(new LoginCallbackDispatcher(this, 2), new LoginCallbackDispatcher(this, 3));
        validation.subscribe(observer);
        // Added right after subscribing, so detachView can dispose it even while validation is
        // still pending.
        disposables.add(observer);
    }

    @Override
    public void onForgotPasswordClick(View view) {
        navigator.startActivity(WebActivity.class, "com.selvivex.hagelapp.data.model.remote.config.forgot_password");
    }

    @Override
    public void onDebugClick(View view) {
        if ("production".equals("dev")) {
            return;
        }
    }

    @Override
    public void onSkipClick(View view) {
        navigator.startActivity(MainActivity.class);
    }

    /**
     * Only a LoginErrorException sets a message, read from the string resource its code gives; any
     * other throwable leaves the previous message in place but still raises the error flag.
     */
    private void onValidationError(Throwable throwable) {
        Utils.logErrorExcluding(ValidationException.class, throwable, "Error on validation.");

        if (throwable instanceof LoginErrorException) {
            LoginErrorException exception = (LoginErrorException) throwable;
            state.loginMessage.set(resources.getString(exception.getErrorMessage()));
        }

        state.loginError.set(true);
    }

    private void login() {
        // Disables the form so that a second click cannot start a parallel request while this one
        // runs.
        state.enabled.set(false);
        apiLogin(state.username.get(), state.password.get());
    }

    private void apiLogin(String username, String password) {
        // okhttp builds the Basic value from "username:password" encoded as UTF-8 and Base64.
        Single<Response<Void>> request = api.login(Credentials.basic(username, password, StandardCharsets.UTF_8));
        // Results are delivered on the main thread because the handlers write bound fields and
        // navigate.
        Single observedRequest = request.observeOn(AndroidSchedulers.mainThread());
        // Index 0 handles the response, index 1 a failed request.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new LoginCallbackDispatcher(this, 0), new LoginCallbackDispatcher(this, 1));
        observedRequest.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Static bridges let LoginCallbackDispatcher reach the private handlers; each one only
     * delegates.
     */
    public static void forwardLoginFailure(LoginViewModel viewModel, Throwable throwable) throws Exception {
        viewModel.onLoginFailed(throwable);
    }

    public static void forwardLoginResponse(LoginViewModel viewModel, Response<Void> response) throws Exception {
        viewModel.onLoginResponse(response);
    }

    public static void forwardValidationError(LoginViewModel viewModel, Throwable throwable) {
        viewModel.onValidationError(throwable);
    }

    public static void forwardLogin(LoginViewModel viewModel) {
        viewModel.login();
    }

    /**
     * Success needs both token headers present and non-empty; any response missing either,
     * whatever its status, goes to onLoginFailed wrapped in an HttpException.
     */
    private void onLoginResponse(Response<Void> response) throws Exception {
        try {

            Headers headers = response.headers();
            String accessToken = headers.get("x-hagel-auth-token");
            String refreshToken = headers.get("x-hagel-refresh-token");

            if (accessToken != null && !accessToken.isEmpty() && refreshToken != null && !refreshToken.isEmpty()) {

                // Old-app preferences are removed only on this success path, after the new tokens
                // have arrived.
                if (preferencesRepo.isLoggedInInOldApp()) {
                    preferencesRepo.deletePrefsOfOldApp();
                }

                preferencesRepo.logIn(accessToken, refreshToken);

                state.enabled.set(true);
                getMvvmView().updateWidgets();

                ScreenName cameFrom = getMvvmView().getCameFromScreen();
                // The event is tracked only when the view knows which screen led here.
                if (cameFrom != null) tracker.trackEvent(new Tracker.Event.LoginEvent.LoginSuccessful(cameFrom));

                // Starting the main screen before finishing this one takes the login activity off
                // the back stack.
                navigator.startActivity(MainActivity.class);
                navigator.finishActivity();
            } else {
                onLoginFailed(new HttpException(response));
            }
        } catch (NumberFormatException e) {
            Timber.e(e, "Token Expiry could not be parsed.");
        }
    }

    /**
     * Tracks the failure with the throwable's message as its cause, or an empty cause when there
     * is no message.
     */
    private void onLoginFailed(Throwable throwable) throws Exception {
        ScreenName cameFrom = getMvvmView().getCameFromScreen();
        String cause = throwable.getMessage() != null ? throwable.getMessage() : "";
        if (cameFrom != null) tracker.trackEvent(new Tracker.Event.LoginEvent.LoginFailed(cameFrom, cause));

        // For an HTTP error the server's "status" field becomes the message; if the body is
        // absent, unreadable or lacks that field, the no-connection text is used, as for any
        // non-HTTP error.
        if (throwable instanceof HttpException) {
            try {
                HttpException httpException = (HttpException) throwable;
                okhttp3.ResponseBody errorBody = httpException.response().errorBody();
                JSONObject errorObj = new JSONObject(errorBody != null ? errorBody.string() : "");
                state.loginMessage.set(errorObj.getString("status"));
            } catch (IOException | JSONException ignore) {
                state.loginMessage.set(resources.getString(R.string.login_message_no_connection));
            }
        } else {
            state.loginMessage.set(resources.getString(R.string.login_message_no_connection));
        }

        // Re-enables the form and raises the error flag; logOut is called on every failure,
        // including a failed automatic old-app login.
        state.enabled.set(true);
        state.loginError.set(true);

        preferencesRepo.logOut();
        getMvvmView().updateWidgets();
    }

    @Override
    public void attachView(LoginMvvm.View mvvmView, Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);

        // Migration path: when the old app was logged in, its stored credentials are sent at once
        // with the form disabled, and validation is skipped.
        if (preferencesRepo.isLoggedInInOldApp()) {
            state.enabled.set(false);
            apiLogin(preferencesRepo.getUsernameInOldApp(), preferencesRepo.getPasswordInOldApp());
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear disposes pending validation and login work but leaves the composite usable for the
        // next attach.
        disposables.clear();
    }

    /**
     * Bound to the layout and parceled by LoginViewModel$State$$Parcelable, which needs these
     * public, non-final fields. enabled starts true, loginError starts false, and the text fields
     * start null.
     */
    public static class State {

        public ObservableField<String> username = new ObservableField<>();
        public ObservableField<String> password = new ObservableField<>();
        public ObservableBoolean enabled = new ObservableBoolean(true);
        public ObservableBoolean loginError = new ObservableBoolean(false);
        public ObservableField<String> loginMessage = new ObservableField<>();

        public State() {
        }

    }


}
