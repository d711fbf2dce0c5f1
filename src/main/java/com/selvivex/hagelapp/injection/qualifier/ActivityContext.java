/*
 * Declares an empty marker annotation that is kept at runtime.
 */
package com.selvivex.hagelapp.injection.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
