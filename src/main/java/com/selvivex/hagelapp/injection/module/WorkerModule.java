/*
 * Binds the widget worker's nested Factory as a ChildWorkerFactory, tagged with WidgetWorker.class
 * through WorkerKey.
 */
package com.selvivex.hagelapp.injection.module;

import com.selvivex.hagelapp.injection.ChildWorkerFactory;
import com.selvivex.hagelapp.widget.WidgetWorker;

public abstract class WorkerModule {

    /**
     * The key names the worker class, and the parameter is that worker's own Factory, so both must
     * change together if the worker is replaced.
     */
    @WorkerKey(WidgetWorker.class)
    public abstract ChildWorkerFactory bindWidgetWorkerFactory$HagelApp_v2_3_14_b110_productionRelease(WidgetWorker.Factory factory);
}
