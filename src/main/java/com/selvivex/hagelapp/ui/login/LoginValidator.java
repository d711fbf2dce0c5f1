/*
 * Checks the login form before any request is sent, throwing a LoginErrorException whose code
 * tells which fields are missing.
 */
package com.selvivex.hagelapp.ui.login;

import com.selvivex.hagelapp.injection.scope.PerActivity;
import com.selvivex.hagelapp.ui.base.validation.BaseValidator;
import com.selvivex.hagelapp.util.LoginErrorException;

@PerActivity
public class LoginValidator extends BaseValidator<LoginViewModel.State> {

    @Override
    public void validateState(LoginViewModel.State state) throws LoginErrorException {

        String username = state.username.get();
        String password = state.password.get();

        // Null and empty strings both count as missing.
        boolean empty_username = (username == null || username.isEmpty());
        boolean empty_password = (password == null || password.isEmpty());

        // Both-empty is tested first so it gets its own code; for example an empty username with
        // password "x" throws code 1.
        if (empty_username && empty_password) {
            throw new LoginErrorException(2);
        } else if (empty_username) {
            throw new LoginErrorException(1);
        } else if (empty_password) {
            throw new LoginErrorException(0);
        }
    }
}
