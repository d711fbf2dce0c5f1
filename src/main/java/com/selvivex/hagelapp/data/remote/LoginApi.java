/*
 * Declares the login, logout and session refresh calls. Each returns the raw Retrofit Response
 * with no body, so callers read the status and headers, such as a new token under TOKEN_HEADER.
 */
package com.selvivex.hagelapp.data.remote;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Single;

import retrofit2.Response;

public interface LoginApi {
    String AUTH_HEADER = "Authorization";
    String LOGIN_STATUS_FIELD = "status";

    String TOKEN_HEADER = "x-hagel-auth-token";
    String REFRESH_TOKEN_HEADER = "x-hagel-refresh-token";

    @POST("user/login")
    Single<Response<Void>> login(@Header("Authorization") String base64token);

    @GET("user/logout")
    Single<Response<Void>> logout(@Header("x-hagel-auth-token") String token);

    @POST("session/refresh")
    Single<Response<Void>> sessionRefresh(@Header("x-hagel-refresh-token") String refreshToken);
}
