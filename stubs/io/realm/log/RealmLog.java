// Stand-in: Realm's RealmLog (warnings go to the Android log).
package io.realm.log;

import android.util.Log;

public final class RealmLog {
    private RealmLog() {
    }

    public static void warn(String message, Object... args) {
        Log.w("REALM_JAVA", String.format(message, args));
    }
}
