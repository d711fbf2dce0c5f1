/*
 * Builds one RxWorker from the application context and WorkManager worker parameters.
 */
package com.selvivex.hagelapp.injection;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

public interface ChildWorkerFactory {
  RxWorker create(android.content.Context appContext, WorkerParameters params);
}
