/*
 * Forwards each lifecycle event it observes, together with the owner and the event, to one of two
 * static viewBindingWithOnDestroy handlers, passing along the binding delegate and callback stored
 * at construction. The variant fixed at construction decides which handler runs, and nothing else
 * is kept between calls.
 */
package com.cyvazo.consentsdk.helpers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import viewbinding.BindingDelegate;

public final class LifecycleEventDelegate implements LifecycleEventObserver {

    // Selects which view binding delegate receives the lifecycle event.
    public final int variant;
    public final BindingDelegate target;
    public final Function1 callback;

    public LifecycleEventDelegate(BindingDelegate target, Function1 callback, int variant) {
        this.variant = variant;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int variant = this.variant;
        Function1 callback = this.callback;
        BindingDelegate target = this.target;
        // Only 0 selects the $2$1 handler, and every other value, such as 1 or -1, falls to the $1
        // handler. The target must be an instance of the class that matches the chosen branch, or
        // the cast throws ClassCastException.
        switch (variant) {
            case 0:
                ViewBindingExtKt$viewBindingWithOnDestroy$2$1.handleEvent(
                        (ViewBindingExtKt$viewBindingWithOnDestroy$2) target, callback, source, event);
                return;
            default:
                ViewBindingExtKt$viewBindingWithOnDestroy$1.handleEvent(
                        (ViewBindingExtKt$viewBindingWithOnDestroy$1) target, callback, source, event);
                return;
        }
    }
}
