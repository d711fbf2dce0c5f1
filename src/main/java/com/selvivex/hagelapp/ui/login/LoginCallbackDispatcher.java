/*
 * Adapts LoginViewModel's private callbacks to RxJava's Consumer and Action interfaces through its
 * static forwarders. The index chooses which callback accept() runs, while run() ignores the index
 * and always starts the login.
 */
package com.selvivex.hagelapp.ui.login;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class LoginCallbackDispatcher implements Consumer, Action {

    /**
     * LoginViewModel passes 0 and 1 for the login request, 2 for validation errors and 3 for the
     * completion action.
     */
    public final int index;
    public final LoginViewModel viewModel;

    public LoginCallbackDispatcher(LoginViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    // Index 0 receives the login response, 1 a failed login and any other index a validation error.
    @Override public final void accept(Object value) throws Exception {
        switch (index) {
            case 0: LoginViewModel.forwardLoginResponse(viewModel, (Response<Void>)value); return;
            case 1: LoginViewModel.forwardLoginFailure(viewModel, (Throwable)value); return;
            default: LoginViewModel.forwardValidationError(viewModel, (Throwable)value); return;
        }
    }
    @Override public final void run() {
        LoginViewModel.forwardLogin(viewModel);
    }
}
