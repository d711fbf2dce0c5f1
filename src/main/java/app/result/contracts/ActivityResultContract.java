/*
 * Abstract contract: subclasses build a launch Intent from an input and parse the returned result
 * code and Intent back into an output, and by default offer no synchronous result.
 */
package app.result.contracts;

import android.content.Intent;

import androidx.activity.o_2;

import checks.NullChecks;

import com.google.android.gms.internal.location.j_2;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(o_2 context, Object input);

    /**
     * Only checks context, then returns null; subclasses override it to answer without launching
     * anything.
     */
    public j_2 getSynchronousResult(o_2 context, Object input) {
        NullChecks.checkNotNullParameter(context, "context");

        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);
}
