/*
 * Runtime-retained marker; LocationsManager and MaintenanceShownManager carry it on their class
 * declarations.
 */
package com.selvivex.hagelapp.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PerApplication {
}
