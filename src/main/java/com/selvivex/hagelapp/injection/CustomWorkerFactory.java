/*
 * Lets WorkManager create workers through injected factories. createWorker matches the requested
 * class name against the keys of the injected map and takes the provider of the first match. It
 * then asks the ChildWorkerFactory that provider yields to build the worker.
 */
package com.selvivex.hagelapp.injection;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import javax.inject.Provider;

public final class CustomWorkerFactory extends WorkerFactory {
  /**
   * Keys are worker classes; each value is a provider whose get result is cast to
   * ChildWorkerFactory.
   */
  private final Map<Class<? extends RxWorker>, Provider> workerFactories;

  @Override
  public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
    Intrinsics.checkNotNullParameter(appContext, "appContext");
    Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
    Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");

    Map workerFactories = this.workerFactories;
    Map matchingFactories = new LinkedHashMap<>();
    // Compares the fully qualified name from Class.getName with the requested name, and copies
    // matches in the source map's iteration order.
    for (Map.Entry entry : (Set<Map.Entry>) workerFactories.entrySet()) {
      if (Intrinsics.areEqual(((Class) entry.getKey()).getName(), workerClassName)) {
        matchingFactories.put(entry.getKey(), entry.getValue());
      }
    }

    Iterable factoryProviders = (Iterable) matchingFactories.values();
    Intrinsics.checkNotNullParameter(factoryProviders, "<this>");
    Object firstProvider;
    // The values of a LinkedHashMap are not a List, so the iterator branch runs. With no match it
    // throws NoSuchElementException instead of returning null. With several matches, the first in
    // map order wins.
    if (factoryProviders instanceof List) {
      firstProvider = CollectionsKt.first((List) factoryProviders);
    } else {
      Iterator iterator = factoryProviders.iterator();
      if (!iterator.hasNext()) {
        throw new NoSuchElementException("Collection is empty.");
      }
      firstProvider = iterator.next();
    }

    // Create worker
    return ((ChildWorkerFactory) ((Provider) firstProvider).get()).create(appContext, workerParameters);
  }

  public CustomWorkerFactory(Map<Class<? extends RxWorker>, Provider> workerFactories) {
    super();
    Intrinsics.checkNotNullParameter(workerFactories, "workerFactories");
    this.workerFactories = workerFactories;
  }
}
