/*
 * Gives one get/set interface for the Window.Callback behind a root view, with two ways to reach
 * it. DirectCallbackAccessor reads the root view's mWindow member once at construction and then
 * uses the window's public callback methods. ReflectiveCallbackAccessor instead keeps the root
 * view's enclosing instance and reads or writes that object's mCallback member on each call.
 */
package com.cyvazo.sdk.commmon.utils;

import android.view.View;
import android.view.Window;

import com.cyvazo.sdk.common.utils.extensions.AnyExtKt;

import kotlin.jvm.internal.Intrinsics;

public interface WindowCallbackAccessor {
    Window.Callback getCallback();

    void setCallback(Window.Callback callback);

    final class DirectCallbackAccessor implements WindowCallbackAccessor {

        public final Window window;

        public DirectCallbackAccessor(View rootView) {
            Intrinsics.checkNotNullParameter(rootView, "rootView");
            // Throws at construction if mWindow comes back null, so every later call can use
            // window directly.
            Object obj = AnyExtKt.get(rootView, "mWindow");
            Intrinsics.checkNotNull(obj);
            window = (Window) obj;
        }

        @Override
        public Window.Callback getCallback() {
            return window.getCallback();
        }

        @Override
        public void setCallback(Window.Callback callback) {
            window.setCallback(callback);
        }
    }

    final class ReflectiveCallbackAccessor implements WindowCallbackAccessor {

        public final Object target;

        public ReflectiveCallbackAccessor(View rootView) {
            Intrinsics.checkNotNullParameter(rootView, "rootView");
            // this$0 is the reference an inner-class instance holds to its enclosing object; a
            // null result throws here.
            Object obj = AnyExtKt.get(rootView, "this$0");
            Intrinsics.checkNotNull(obj);
            target = obj;
        }

        @Override
        public Window.Callback getCallback() {
            Window.Callback callback = null;
            try {
                // lets the catch clause name the checked exception the reflective helper throws undeclared
                if (false) {
                    throw (NoSuchFieldException) null;
                }
                // When mCallback is missing the exception is caught and null is returned, the same
                // result as an unset callback.
                callback = (Window.Callback) AnyExtKt.get(target, "mCallback");
            } catch (NoSuchFieldException e) {
            }
            return callback;
        }

        @Override
        public void setCallback(Window.Callback callback) {
            try {
                // lets the catch clause name the checked exception the reflective helper throws undeclared
                if (false) {
                    throw (NoSuchFieldException) null;
                }
                // When mCallback is missing the call returns without setting anything and without
                // an error.
                AnyExtKt.set(target, "mCallback", callback);
            } catch (NoSuchFieldException e) {
            }
        }
    }
}
