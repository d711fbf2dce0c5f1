/*
 * Passes a caller-built Intent straight through as the launch Intent, and wraps the returned
 * result code and data Intent unchanged in an ActivityResult.
 */
package app.result.contracts;

import android.content.Intent;

import androidx.activity.o_2;
import androidx.activity.result.ActivityResult;

import checks.NullChecks;

public final class StartActivityForResult extends ActivityResultContract {
    @Override
    public final Intent createIntent(o_2 context, Object input) {
        Intent intent = (Intent) input;

        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(intent, "input");

        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // Every result code, including a cancel, and a null Intent are wrapped as they are,
        // without filtering.
        return new ActivityResult(resultCode, intent);
    }
}
