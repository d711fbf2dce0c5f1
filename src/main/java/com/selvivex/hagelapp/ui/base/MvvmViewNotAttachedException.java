package com.selvivex.hagelapp.ui.base;

/**
 * Thrown by BaseViewModel.checkViewAttached when no view is attached.
 */
public class MvvmViewNotAttachedException extends RuntimeException {
    public MvvmViewNotAttachedException() {
        super("attachView must be called before the view model uses its view");
    }
}
