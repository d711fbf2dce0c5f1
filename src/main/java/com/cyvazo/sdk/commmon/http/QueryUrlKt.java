/*
 * Appends URL-encoded name=value pairs to a base string and parses the result as a URL, throwing
 * MalformedURLException if it does not parse.
 */
package com.cyvazo.sdk.commmon.http;

import com.cyvazo.android.common.http.model.Query;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QueryUrlKt {

    public static final URL buildUrl(String str, List<Query> list) throws MalformedURLException {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(list, "queries");
        StringBuilder sb = new StringBuilder(str);
        // No '?' is added for an empty list, so the base string is parsed as it is.
        if (!list.isEmpty()) {
            sb.append('?');
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Query query = list.get(i);
            // Names and values both go through URLEncoder, so a space becomes '+'; e.g. base B
            // with (a, "x y") and (b, "1") gives B?a=x+y&b=1.
            sb.append(URLEncoder.encode(query.getName()));
            sb.append('=');
            sb.append(URLEncoder.encode(query.getValue()));
            // '&' separates pairs and is left off after the last one.
            if (i != CollectionsKt.getLastIndex(list)) {
                sb.append('&');
            }
        }
        return new URL(sb.toString());
    }
}
