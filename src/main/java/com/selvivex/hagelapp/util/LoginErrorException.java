/*
 * Validation error for a login form whose code picks the message string resource to show.
 */
package com.selvivex.hagelapp.util;

import com.selvivex.hagelapp.R;

public class LoginErrorException extends ValidationException {
   public static final int MISSING_ALL = 2;
   public static final int MISSING_PW = 0;
   public static final int MISSING_USER = 1;
   public int code;

   public LoginErrorException(int errCode) {
      this.code = errCode;
   }

   public int getErrorMessage() {
      int errorCode = this.code;
      // Code 0 (MISSING_PW) picks the password prompt and 1 (MISSING_USER) the username prompt.
      // Any other code, such as 2 (MISSING_ALL), asks for both.
      return errorCode != 0 ? (errorCode != 1 ? R.string.login_message_enter_both : R.string.login_message_enter_username) : R.string.login_message_enter_password;
   }
}
