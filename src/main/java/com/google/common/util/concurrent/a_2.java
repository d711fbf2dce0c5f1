/*
 * Future helpers: one returns a shared executor instance, and the other requires a finished future
 * and reads it only so that failures surface. An unfinished future gets IllegalStateException
 * instead of a blocking wait.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class a_2 {
    public static Executor a() {
        return DirectExecutor.INSTANCE;
    }

    // Reads the result of an already completed future, retrying on interruption and restoring the interrupt flag.
    public static void b(Future future) {
        boolean interrupted;
        boolean isDone = future.isDone();
        if (isDone) {
            interrupted = false;
            // get is retried after each InterruptedException. Because the future is done, get
            // returns or fails without waiting, and the interrupt is re-raised afterwards rather
            // than lost.
            while (true) {
                try {
                    future.get();
                    break;
                } catch (InterruptedException unused) {
                    interrupted = true;
                } catch (Throwable failure) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    // The failure from get, such as ExecutionException or CancellationException,
                    // propagates as is, checked or not, after the interrupt flag is restored.
                    throw sneakyThrow(failure);
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }
        throw new IllegalStateException(com.google.common.base.a_2.i("Future was expected to be done: %s", future));
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op, so the original throwable leaves unchanged; the
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
