/*
 * A Runnable whose kind selects one deferred action, with target, first and second as its
 * operands, cast differently per kind. Kinds 9 to 11 and the default branch remove a change
 * listener and close first when its F() returns false, then release the observed object through
 * the tracker's reference counter. Kind 2 runs a Callable and posts a kind-1 runnable to a
 * Handler, which hands the result to a Consumer. Kinds 4 and 5 replay LifecycleCallback methods up
 * to the fragment's current state.
 */
package app.tasks;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.s0_2;

import checks.NullChecks;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import compat.CompatHelper;

import function.Consumer;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.realm.h0_2;
import io.realm.o0_2;
import io.realm.r0_2;
import io.realm.z_2;

import java.util.concurrent.Callable;

import lifecycle.CallbackFragment;
import lifecycle.SupportCallbackFragment;

import model.ListHolder;
import model.RealmHolder;
import model.ResultsHolder;

import refs.ReferenceCounter;
import refs.ReferenceTracker;

import views.FrameBinder;

import work.Processor;
import work.WorkToken;

public final class TaskRunnable implements Runnable {

    /**
     * Fixed at construction, it picks the branch that run takes; the three-argument constructor
     * always sets 3.
     */
    public final int kind;

    public final Object target;

    /**
     * first and second hold different types per kind; a kind that does not match the stored
     * operands fails with ClassCastException in run.
     */
    public final Object first;

    public final Object second;

    public TaskRunnable(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Reached by every kind not listed below, including 6 and anything above 11.
            default:
                // The listener is removed and first closed only while F() is false; the release
                // below runs in both cases.
                if (!((io.realm.h_2) this.first).F()) {
                    r0_2.removeChangeListener((io.realm.k_2) ((RealmHolder) this.target).observed, (io.realm.s0_2) this.second);
                    ((io.realm.h_2) this.first).close();
                }
                ((ReferenceCounter) ((ReferenceTracker) ((RealmHolder) this.target).tracker).counters.get()).release((io.realm.k_2) ((RealmHolder) this.target).observed);
                return;
            case 11:
                if (!((io.realm.h_2) this.first).F()) {
                    r0_2.removeChangeListener((io.realm.k_2) ((ListHolder) this.target).observed, (h0_2) this.second);
                    ((io.realm.h_2) this.first).close();
                }
                ((ReferenceCounter) ((ReferenceTracker) ((ListHolder) this.target).tracker).counters.get()).release((io.realm.k_2) ((ListHolder) this.target).observed);
                return;
            case 10:
                if (!((z_2) this.first).F()) {
                    r0_2.removeChangeListener((o0_2) ((RealmHolder) this.target).observed, (io.realm.s0_2) this.second);
                    ((z_2) this.first).close();
                }
                ((ReferenceCounter) ((ReferenceTracker) ((RealmHolder) this.target).tracker).counters.get()).release((o0_2) ((RealmHolder) this.target).observed);
                return;
            case 9:
                if (!((z_2) this.first).F()) {
                    r0_2.removeChangeListener((o0_2) ((ResultsHolder) this.target).observed, (h0_2) this.second);
                    ((z_2) this.first).close();
                }
                ((ReferenceCounter) ((ReferenceTracker) ((ResultsHolder) this.target).tracker).counters.get()).release((o0_2) ((ResultsHolder) this.target).observed);
                return;
            case 8:
                // first is a SequentialDisposable, and the value that target.a returns for the
                // Runnable in second is passed with it to DisposableHelper.c.
                DisposableHelper.c((SequentialDisposable) this.first, ((io.reactivex.internal.schedulers.g_2) this.target).a((Runnable) this.second));
                return;
            case 7:
                ((FrameBinder) this.target).bind((View) this.first, (FrameLayout) this.second);
                return;
            case 5:
                SupportCallbackFragment supportFragment = (SupportCallbackFragment) this.target;
                // Callbacks are replayed in order up to the fragment's state. Above 0 calls d with
                // the saved sub-bundle keyed by second, or null when nothing was saved; 2 adds g,
                // 3 adds e and 4 adds h. For example, state 3 calls d, g and e.
                if (supportFragment.state > 0) {
                    LifecycleCallback supportCallback = (LifecycleCallback) this.first;
                    Bundle supportState = supportFragment.savedState;
                    Bundle supportBundle;
                    if (supportState != null) {
                        supportBundle = supportState.getBundle((String) this.second);
                    }
                    else {
                        supportBundle = null;
                    }
                    supportCallback.d(supportBundle);
                }
                if (((SupportCallbackFragment) this.target).state >= 2) {
                    ((LifecycleCallback) this.first).g();
                }
                if (((SupportCallbackFragment) this.target).state >= 3) {
                    ((LifecycleCallback) this.first).e();
                }
                if (((SupportCallbackFragment) this.target).state >= 4) {
                    ((LifecycleCallback) this.first).h();
                }
                if (((SupportCallbackFragment) this.target).state >= 5) {
                    ((LifecycleCallback) this.first).getClass();
                    return;
                }
                return;
            case 4:
                // The same state-ordered replay as kind 5, run against a CallbackFragment.
                CallbackFragment fragment = (CallbackFragment) this.target;
                if (fragment.state > 0) {
                    LifecycleCallback callback = (LifecycleCallback) this.first;
                    Bundle state = fragment.savedState;
                    Bundle bundle;
                    if (state != null) {
                        bundle = state.getBundle((String) this.second);
                    }
                    else {
                        bundle = null;
                    }
                    callback.d(bundle);
                }
                if (((CallbackFragment) this.target).state >= 2) {
                    ((LifecycleCallback) this.first).g();
                }
                if (((CallbackFragment) this.target).state >= 3) {
                    ((LifecycleCallback) this.first).e();
                }
                if (((CallbackFragment) this.target).state >= 4) {
                    ((LifecycleCallback) this.first).h();
                }
                if (((CallbackFragment) this.target).state >= 5) {
                    ((LifecycleCallback) this.first).getClass();
                    return;
                }
                return;
            case 3:
                ((Processor) this.first).startWork((WorkToken) this.second, (RealmHolder) this.target);
                return;
            case 2:
                Callable task = (Callable) this.first;
                Consumer consumer = (Consumer) this.second;
                Object result;
                try {
                    // An exception from the Callable turns into a null result, so the consumer is
                    // still called and the exception does not escape run.
                    result = task.call();
                } catch (Exception e) {
                    result = null;
                }
                ((Handler) this.target).post(new TaskRunnable(1, this, consumer, result));
                return;
            case 1:
                ((Consumer) this.first).accept(this.second);
                return;
            case 0:
                s0_2 owner = (s0_2) this.first;
                Typeface typeface = (Typeface) this.second;
                CompatHelper helper = (CompatHelper) owner.a;
                // When owner.a is null, the typeface is not applied and nothing else happens.
                if (helper != null) {
                    helper.setTypeface(typeface);
                    return;
                }
        }
    }

    /**
     * Only processor is null-checked; token and extras are stored unchecked and later passed to
     * startWork.
     */
    public TaskRunnable(Processor processor, WorkToken token, RealmHolder extras) {
        this.kind = 3;
        NullChecks.checkNotNullParameter(processor, "processor");
        this.first = processor;
        this.second = token;
        this.target = extras;
    }
}
