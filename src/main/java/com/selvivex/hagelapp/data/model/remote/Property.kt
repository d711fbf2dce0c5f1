package com.selvivex.hagelapp.data.model.remote

/**
 * One name/value pair sent for the tracker, in the profile's "smartlook" list and in a web page's
 * event "properties". Gson reads the keys "name" and "value".
 */
data class Property(val name: String, val value: String)
