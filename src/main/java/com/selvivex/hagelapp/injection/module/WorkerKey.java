/*
 * Marks a declaration with an RxWorker subclass, and the mark is kept at run time so it can be
 * read by reflection.
 */
package com.selvivex.hagelapp.injection.module;

import androidx.work.RxWorker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WorkerKey {
    Class<? extends RxWorker> value();
}
