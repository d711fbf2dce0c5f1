/*
 * Gives typed access to the views of the activity_login layout and to the LoginMvvm.ViewModel
 * bound to them. Every static inflate and bind overload resolves to the activity_login layout id
 * through ViewDataBinding, and the constructor stores the eight view references as final fields. A
 * subclass implements setVm, while getVm returns mVm, which is null until something assigns it.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.login.LoginMvvm;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final Button btnLoginForgotPassword;

  @NonNull
  public final Button btnLoginSkip;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final CardView loginDataLayout;

  @NonNull
  public final TextView tvLoginMessage;

  @NonNull
  public final ProgressBar webviewProgressbar;

  @Bindable
  protected LoginMvvm.ViewModel mVm;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observer slots; the views are kept
   * as final fields so callers reach them directly.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, Button btnLoginForgotPassword, Button btnLoginSkip,
      TextInputEditText etPassword, TextInputEditText etUsername, CardView loginDataLayout,
      TextView tvLoginMessage, ProgressBar webviewProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginForgotPassword = btnLoginForgotPassword;
    this.btnLoginSkip = btnLoginSkip;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.loginDataLayout = loginDataLayout;
    this.tvLoginMessage = tvLoginMessage;
    this.webviewProgressbar = webviewProgressbar;
  }

  public abstract void setVm(@Nullable LoginMvvm.ViewModel vm);

  @Nullable
  public LoginMvvm.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end here or in the next one, fixing the layout to activity_login;
    // attachToRoot true adds the inflated tree to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
