/*
 * Wraps the JSON data object holding a nullable pnr and the isKunde flag.
 */
package com.selvivex.hagelapp.data.model.remote

data class IsCustomerResponse(val data: IsCustomerResponseData) {
    class IsCustomerResponseData(val pnr: Int?, val isKunde: Boolean)
}
