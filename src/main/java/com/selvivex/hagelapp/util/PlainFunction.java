package com.selvivex.hagelapp.util;

import io.reactivex.functions.Function;

/**
 * Narrows RxJava's Function so that apply declares no checked exceptions.
 */
public interface PlainFunction<T, R> extends Function<T, R> {
  @Override
  R apply(T input);
}
