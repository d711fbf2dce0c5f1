/*
 * Turns navigation requests into calls on a single FragmentActivity. Activity starts build an
 * explicit Intent, let an optional callback or a single argument fill its extras, then start it
 * plainly or for a result. Fragment swaps run one replace transaction on a given FragmentManager.
 * Every class-based start goes through startActivityInternal and every fragment swap through
 * replaceFragmentInternal, so extras keys and commit behaviour are each decided in one place.
 * Subclasses reuse the public final replaceFragmentInternal with another manager, which is how
 * child-fragment navigation shares the same commit rules.
 */
package com.selvivex.hagelapp.ui.base.navigator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selvivex.hagelapp.ui.ScreenName;
import com.selvivex.hagelapp.ui.login.LoginActivity;
import com.selvivex.hagelapp.ui.videoplayer.PlayerActivity;
import com.selvivex.hagelapp.util.PlainConsumer;

public class ActivityNavigator implements Navigator {

    /**
     * Host that serves as the Intent's package context and owns the support FragmentManager; every
     * start and fragment swap here runs on it.
     */
    protected final FragmentActivity activity;

    public ActivityNavigator(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Single-argument overloads all store their value under the shared EXTRA_ARG key, so a started
     * screen reads one key whatever the argument type.
     */
    private static void putParcelableArgInternal(Parcelable arg, Intent intent) {
        intent.putExtra(EXTRA_ARG, arg);
    }

    private static void putStringArgInternal(String arg, Intent intent) {
        intent.putExtra(EXTRA_ARG, arg);
    }

    private static void putIntArgInternal(int arg, Intent intent) {
        intent.putExtra(EXTRA_ARG, arg);
    }

    /**
     * Writes to the same EXTRA_ARG key as the plain variants, so a screen reads its argument the
     * same way whether or not it was started for a result.
     */
    private static void putParcelableArgForResultInternal(Parcelable arg, Intent intent) {
        intent.putExtra(EXTRA_ARG, arg);
    }

    private static void putStringArgForResultInternal(String arg, Intent intent) {
        intent.putExtra(EXTRA_ARG, arg);
    }

    private static void putIntArgForResultInternal(int arg, Intent intent) {
        intent.putExtra(EXTRA_ARG, arg);
    }

    /**
     * Records which screen sent the user to login, under a key separate from EXTRA_ARG.
     */
    private static void putCameFromScreenExtraInternal(ScreenName name, Intent intent) {
        intent.putExtra("CAME_FROM_SCREEN", name);
    }

    /**
     * The player screen gets its media location under its own key rather than EXTRA_ARG.
     */
    private static void putMediaUriExtraInternal(String mediaUri, Intent intent) {
        intent.putExtra("MEDIA_URI", mediaUri);
    }

    /**
     * Shared path for class-based starts: an explicit Intent targets activityClass, addExtras may
     * fill it, and requestCode picks the launch mode. The boxed Integer lets null mean that no
     * result is wanted; for example, startActivityForResult(X.class, 5) arrives here with
     * requestCode 5 and calls startActivityForResult, while startActivity(X.class) passes null.
     */
    private void startActivityInternal(Class<? extends Activity> activityClass, PlainConsumer<Intent> addExtras, Integer requestCode) {
        Intent intent = new Intent(activity, activityClass);
        // Null means no extras, as in the bare startActivity(Class) overload.
        if (addExtras != null) {
            addExtras.accept(intent);
        }
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Replaces whatever fragment occupies containerResId in fm, optionally recording the swap on
     * the back stack; it is public and final so subclasses can pass another manager while keeping
     * these commit rules.
     */
    public final void replaceFragmentInternal(
            FragmentManager fm,
            int containerResId,
            Fragment fragment,
            String tag,
            Bundle args,
            boolean addToBackstack,
            String backstackName) {

        // Arguments are attached before the transaction so the new fragment sees them when it is
        // created; null keeps any arguments it already has.
        if (args != null) {
            fragment.setArguments(args);
        }
        FragmentTransaction ft = fm.beginTransaction()
                .replace(containerResId, fragment, tag);
        // commitNow cannot be combined with addToBackStack, so the back-stack path commits
        // asynchronously and then forces pending transactions to run.
        if (addToBackstack) {
            ft.addToBackStack(backstackName)
                    .commit();
            // Runs the commit at once so the new fragment is in place when this method returns,
            // matching the synchronous else branch.
            fm.executePendingTransactions();
        } else {
            // Applies the replace synchronously without recording it, so back navigation will not
            // restore the previous fragment.
            ft.commitNow();
        }
    }

    @Override
    public void finishActivity() {
        activity.finish();
    }

    @Override
    public void finishAffinity() {
        activity.finishAffinity();
    }

    @Override
    public void popBackStackImmediate() {
        // Pops the top back-stack entry of the activity's own manager synchronously; the boolean
        // saying whether anything was popped is discarded, so on an empty back stack the call has
        // no effect.
        activity.getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void startLoginActivity(ScreenName cameFromScreen) {
        // Login is started without a request code, so no result comes back to this activity.
        startActivityInternal(LoginActivity.class, intent -> putCameFromScreenExtraInternal(cameFromScreen, intent), null);
    }

    @Override
    public void startPlayerActivity(String mediaUri) {
        startActivityInternal(PlayerActivity.class, intent -> putMediaUriExtraInternal(mediaUri, intent), null);
    }

    @Override
    public final void startActivity(Class<? extends Activity> activityClass) {
        startActivityInternal(activityClass, null, null);
    }

    @Override
    public final void startActivity(String action) {
        // Implicit intents skip startActivityInternal; the system resolves the action and throws
        // ActivityNotFoundException if nothing can handle it.
        activity.startActivity(new Intent(action));
    }

    @Override
    public final void startActivity(String action, Uri data) {
        activity.startActivity(new Intent(action, data));
    }

    @Override
    public final void startActivity(Intent intent) {
        // Caller-built intents are started as given, with no extras added.
        activity.startActivity(intent);
    }

    @Override
    public void startActivity(Class<? extends Activity> activityClass, PlainConsumer<Intent> addExtras) {
        startActivityInternal(activityClass, addExtras, null);
    }

    @Override
    public final void startActivity(Class<? extends Activity> activityClass, Parcelable arg) {
        // The lambda captures arg and runs only once startActivityInternal has created the Intent.
        startActivityInternal(activityClass, intent -> putParcelableArgInternal(arg, intent), null);
    }

    @Override
    public final void startActivity(Class<? extends Activity> activityClass, String arg) {
        startActivityInternal(activityClass, intent -> putStringArgInternal(arg, intent), null);
    }

    @Override
    public final void startActivity(Class<? extends Activity> activityClass, int arg) {
        startActivityInternal(activityClass, intent -> putIntArgInternal(arg, intent), null);
    }

    @Override
    public final void startActivityForResult(Class<? extends Activity> activityClass, Parcelable arg, int requestCode) {
        // Same EXTRA_ARG layout as the plain overloads, but the int requestCode is boxed, so
        // startActivityInternal takes the for-result branch.
        startActivityInternal(activityClass, intent -> putParcelableArgForResultInternal(arg, intent), requestCode);
    }

    @Override
    public final void startActivityForResult(Class<? extends Activity> activityClass, String arg, int requestCode) {
        startActivityInternal(activityClass, intent -> putStringArgForResultInternal(arg, intent), requestCode);
    }

    @Override
    public final void startActivityForResult(Class<? extends Activity> activityClass, int arg, int requestCode) {
        startActivityInternal(activityClass, intent -> putIntArgForResultInternal(arg, intent), requestCode);
    }

    @Override
    public final void startActivityForResult(Class<? extends Activity> activityClass, int requestCode) {
        startActivityInternal(activityClass, null, requestCode);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, PlainConsumer<Intent> addExtras, int requestCode) {
        // Not final, like its plain counterpart, so subclasses may override how custom-extra
        // starts are launched.
        startActivityInternal(activityClass, addExtras, requestCode);
    }

    @Override
    public final void replaceFragment(int containerResId, Fragment fragment, Bundle args) {
        // Plain replace with no tag and no back-stack entry, so it goes through commitNow.
        replaceFragmentInternal(activity.getSupportFragmentManager(), containerResId, fragment, null, args, false, null);
    }

    @Override
    public final void replaceFragment(int containerResId, Fragment fragment, String tag, Bundle args) {
        replaceFragmentInternal(activity.getSupportFragmentManager(), containerResId, fragment, tag, args, false, null);
    }

    @Override
    public final void replaceFragmentAndAddToBackStack(int containerResId, Fragment fragment, Bundle args, String backStackName) {
        // Back-stack variant; backStackName may be null, which records an unnamed entry.
        replaceFragmentInternal(activity.getSupportFragmentManager(), containerResId, fragment, null, args, true, backStackName);
    }

    @Override
    public final void replaceFragmentAndAddToBackStack(int containerResId, Fragment fragment, String tag, Bundle args, String backStackName) {
        replaceFragmentInternal(activity.getSupportFragmentManager(), containerResId, fragment, tag, args, true, backStackName);
    }

}
