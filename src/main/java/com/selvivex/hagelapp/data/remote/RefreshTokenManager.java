/*
 * Retries a request once after renewing the session when the request fails with HTTP 401.
 * loadWithAutoRefreshToken catches the error and handleUnauthorized tests it. The refresh call
 * then sends the stored refresh token, saveRefreshedToken stores the returned token in
 * PreferencesRepo, and the original Single is subscribed again.
 */
package com.selvivex.hagelapp.data.remote;

import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.injection.scope.PerApplication;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import retrofit2.HttpException;
import retrofit2.Response;

@PerApplication
public class RefreshTokenManager {

    private final LoginApi api;
    private final PreferencesRepo repo;

    /**
     * The refresh token is read when this method runs, which happens on each 401, so the value
     * stored at that moment is the one sent.
     */
    private Single<Response<Void>> getRefreshTokenUpdateSingle() {
        return this.api
                .sessionRefresh(this.repo.getRefreshToken())
                .doOnSuccess(this::saveRefreshedToken);
    }

    /**
     * A throw inside doOnSuccess becomes an error of the refresh Single. flatMap then never runs,
     * so a non-2xx refresh means no retry. A 2xx reply without the header keeps the old token but
     * still retries.
     */
    private void saveRefreshedToken(Response<Void> response) {
        String tokenHeader = response.headers().get(LoginApi.TOKEN_HEADER);

        if (response.isSuccessful()) {
            if (tokenHeader != null && !tokenHeader.isEmpty()) {
                this.repo.setToken(tokenHeader);
            }
        } else {
            throw new HttpException(response);
        }
    }



    /**
     * A 401 leads to refresh and then a new subscription to source; a 500 comes back as
     * Single.error. The retried source has no handler, so a second 401 ends the chain.
     */
    private SingleSource handleUnauthorized (Single source, Throwable e) {
        if (RefreshTokenManager.isUnauthorizedException(e)){
            // Got 401
            // Try to refresh token
            return this.getRefreshTokenUpdateSingle()
                    .flatMap(it -> {
                        // Retry original call
                        return source;
                    });
        } else {
            return Single.error(e);
        }
    }

    public <T> Single<T> loadWithAutoRefreshToken(Single<T> source) {
        return source
                .onErrorResumeNext((Throwable e) -> {
                    return handleUnauthorized(source, e);
                });
    }


    /**
     * Only a Retrofit HttpException with code 401 counts; network errors such as IOException
     * return false.
     */
    public static boolean isUnauthorizedException(Throwable e) {
        return e instanceof HttpException && ((HttpException) e).code() == 401;
    }

    @Inject
    public RefreshTokenManager(LoginApi api, PreferencesRepo repo) {
        this.api = api;
        this.repo = repo;
    }
}
