/*
 * Empty marker annotation with runtime retention and no elements or targets.
 */
package com.selvivex.hagelapp.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
