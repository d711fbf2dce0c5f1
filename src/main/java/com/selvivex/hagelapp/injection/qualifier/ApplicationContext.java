/*
 * Empty marker annotation kept at runtime; LocationsManager tags its Context parameter with it.
 */
package com.selvivex.hagelapp.injection.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
