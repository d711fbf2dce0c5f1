/*
 * Narrows RxJava's Consumer so that accept declares no checked exceptions.
 */
package com.selvivex.hagelapp.util;

import io.reactivex.functions.Consumer;

public interface PlainConsumer<T> extends Consumer<T> {
  @Override
  void accept(T value);
}
