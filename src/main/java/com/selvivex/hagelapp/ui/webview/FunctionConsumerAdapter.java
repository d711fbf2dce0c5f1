/*
 * Wraps a Kotlin one-argument function so RxJava can use it as a Consumer or a Function. The kind
 * value picks which static helper accept passes the value and function to, while apply always goes
 * through WidgetWorker.applyCreateWorkLambda.
 */
package com.selvivex.hagelapp.ui.webview;

import com.selvivex.hagelapp.widget.WidgetWorker;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class FunctionConsumerAdapter implements Consumer, Function {
    public final int kind;
    public final Function1 function;

    public FunctionConsumerAdapter(int n, Function1 obj) {
        this.kind = n;
        this.function = obj;
    }

    @Override
    public final void accept(Object object) {
        int n = this.kind;
        Function1 function1 = this.function;
        // Kind 0 falls out of the switch to WebViewModel.dispatchDocumentResponse; any other kind,
        // e.g. 1, goes to WidgetWorker.invokeRefreshCallback and returns early.
        switch (n) {
            default: {
                WidgetWorker.invokeRefreshCallback(function1, object);
                return;
            }
            case 0:
                break;
        }
        WebViewModel.dispatchDocumentResponse(function1, object);
    }

    @Override
    public final Object apply(Object object) {
        return WidgetWorker.applyCreateWorkLambda(this.function, object);
    }
}
