/*
 * Requests a set of permissions: the input is a String array, sent as an extra on a fixed request
 * action, and the output is a map from each permission name to whether it was granted.
 * getSynchronousResult answers up front in two cases: an empty array gives an empty map, and an
 * array whose permissions all pass the self-check gives a map with every value true. In every
 * other case it returns null. parseResult rebuilds the map from the name and grant-code arrays
 * that come back in the result Intent.
 */
package app.result.contracts;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.o_2;

import checks.NullChecks;

import com.google.android.gms.internal.location.j_2;

import compat.CompatHelper;

import io.realm.internal.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class RequestMultiplePermissions extends ActivityResultContract {
    @Override
    public final Intent createIntent(o_2 context, Object input) {
        String[] permissions = (String[]) input;

        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(permissions, "input");

        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        NullChecks.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");

        return intent;
    }

    @Override
    public final j_2 getSynchronousResult(o_2 context, Object input) {
        String[] permissions = (String[]) input;

        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(permissions, "input");
        if (permissions.length == 0) {
            return new j_2(0, MapsKt.emptyMap());
        }

        for (String permission: permissions) {
            // A single nonzero check result is enough to give up and return null for the whole
            // request.
            if (CompatHelper.checkSelfPermission(context, permission) != 0) {
                return null;
            }
        }

        // Capacity is p_2.f0 of the count, raised to at least 16. The LinkedHashMap keeps input
        // order, and a repeated name collapses to one key.
        int capacity = p_2.f0(Long.valueOf(permissions.length).intValue());
        if (capacity < 16) {
            capacity = 16;
        }
        Map result = new LinkedHashMap(capacity);
        for (String permission: permissions) {
            Pair pair = new Pair(permission, true);
            result.put(pair.c(), pair.d());
        }

        return new j_2(0, result);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // A non-OK result code or missing data gives an empty map rather than null, so callers
        // never need a null check.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return MapsKt.emptyMap();
        }

        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return MapsKt.emptyMap();
        }

        ArrayList grantResultsList = new ArrayList(grantResults.length);
        for (int grantResult: grantResults) {
            // A grant code of 0 becomes true; any other code becomes false.
            grantResultsList.add(grantResult == 0);
        }

        ArrayList permissionsList = new ArrayList();
        for (String permission: permissions) {
            // Null names are dropped before the names are paired with the codes.
            if (permission != null) {
                permissionsList.add(permission);
            }
        }

        Iterator permissionsIterator = permissionsList.iterator();
        Iterator resultIterator = grantResultsList.iterator();
        // The initial size is the smaller of the two list sizes, which matches the number of pairs
        // the loop below can produce.
        ArrayList finalPairs = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permissionsList, 10), CollectionsKt.collectionSizeOrDefault(grantResultsList, 10)));
        // Pairing stops at the shorter list, so 3 names and 2 codes give 2 entries. When a name
        // repeats, toMap keeps the value of its last pair.
        while (permissionsIterator.hasNext() && resultIterator.hasNext()) {
            Object name = permissionsIterator.next();
            Object granted = resultIterator.next();
            finalPairs.add(new Pair(name, granted));
        }

        return MapsKt.toMap(finalPairs);
    }
}
