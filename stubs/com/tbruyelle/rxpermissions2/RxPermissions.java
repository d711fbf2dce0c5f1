/* Stand-in: RxPermissions (RxJava 2, not served), written from the app's calls: checks runtime permissions and asks for the missing ones through a headless fragment of the activity. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final Activity mActivity;
    private final RxPermissionsFragment mRxPermissionsFragment;

    public RxPermissions(Activity activity) {
        mActivity = activity;
        mRxPermissionsFragment = getRxPermissionsFragment(activity);
    }

    private static RxPermissionsFragment getRxPermissionsFragment(Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * Activity.checkSelfPermission is called directly, and it exists only from API 23; the real
     * class answers true below that level.
     */
    public boolean isGranted(String permission) {
        return mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits true once when every permission is granted, false when any is refused. Granted ones are
     * not asked again; the others are asked for together, on subscription.
     */
    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one input permission");
        }
        return Observable.defer(() -> {
            List<Observable<Boolean>> results = new ArrayList<>();
            List<String> unrequested = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    results.add(Observable.just(true));
                    continue;
                }
                PublishSubject<Boolean> subject = mRxPermissionsFragment.getSubject(permission);
                if (subject == null) {
                    subject = PublishSubject.create();
                    mRxPermissionsFragment.setSubject(permission, subject);
                    unrequested.add(permission);
                }
                results.add(subject);
            }
            Observable<Boolean> all = Observable.merge(results).toList()
                    .map(granted -> !granted.contains(false)).toObservable();
            if (!unrequested.isEmpty()) mRxPermissionsFragment.requestPermissions(unrequested.toArray(new String[0]));
            return all;
        });
    }
}
