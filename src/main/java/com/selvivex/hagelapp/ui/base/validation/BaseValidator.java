/*
 * Defines validators whose subclasses check a state object by throwing LoginErrorException, and
 * wraps that check in an RxJava Completable so it can join reactive chains.
 */
package com.selvivex.hagelapp.ui.base.validation;

import androidx.annotation.NonNull;

import com.selvivex.hagelapp.util.LoginErrorException;



import io.reactivex.Completable;

public abstract class BaseValidator<S> {

    public abstract void validateState(@NonNull S state) throws LoginErrorException;

    public final Completable validate(S state) {
        // completes when validateState passes, errors with its exception otherwise
        return Completable.fromAction(() -> validateState(state));
    }

}
