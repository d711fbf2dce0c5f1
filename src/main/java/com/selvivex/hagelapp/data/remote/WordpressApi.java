/*
 * Fetches the portal status as a single Single from a fixed path relative to the Retrofit base
 * URL.
 */
package com.selvivex.hagelapp.data.remote;

import com.selvivex.hagelapp.data.model.remote.wordpress.PortalStatus;

import retrofit2.http.GET;

import io.reactivex.Single;

public interface WordpressApi {

    @GET("wp-json/portal/v1/status")
    Single<PortalStatus> getPortalStatus();
}
