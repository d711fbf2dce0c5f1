/*
 * Callback that takes two arguments, returns nothing and declares no checked exceptions.
 */
package com.selvivex.hagelapp.util;

public interface PlainBiConsumer<T1, T2> {
  void accept(T1 first, T2 second);
}
