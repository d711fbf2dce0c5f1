/*
 * Keeps the login screen's views in step with a LoginMvvm.ViewModel and the observables in its
 * State, in both directions. A change to the model or to one of its observable fields sets a bit
 * in mDirtyFlags through onFieldChange, and a pass is then scheduled. executeBindings takes and
 * clears those bits, reads only the fields whose bits are set, and pushes text, text colour,
 * enabled state, progress visibility and click handlers into the views. Text typed into the
 * username and password fields flows back through two InverseBindingListeners that write into
 * state.username and state.password. The click listeners are cached objects that forward taps to
 * whatever model is current.
 */
package com.selvivex.hagelapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.login.LoginMvvm;
import com.selvivex.hagelapp.ui.login.LoginViewModel;
import com.selvivex.hagelapp.util.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bit layout of mDirtyFlags, as the code below uses it: 0x1 password, 0x2 loginError, 0x4 vm, 0x8
 * username, 0x10 loginMessage, 0x20 enabled and 0x40 full invalidation. executeBindings sets 0x80
 * or 0x100 for the false or true branch of loginError.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of a view that has no binding expression to its slot in the bindings array;
        // slot 9 is the card that the constructor casts from bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginDataLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Image view in slot 4; its only binding is the debug click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private OnClickListenerImpl mVmOnForgotPasswordClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created the first time executeBindings needs it and is reused after
     * that; only the model it targets is replaced.
     */
    private OnClickListenerImpl1 mVmOnLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnSkipClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnDebugClickAndroidViewViewOnClickListener;
    // writes the edited password back into vm.state.password
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read first. The write below is skipped without notice if the
            // model, its state or the password field is null, so an edit made while no model is
            // set is not stored.
            String vmStatePasswordJavaLangStringGet = etPassword.getText().toString();
            // vm
            LoginMvvm.ViewModel vm = mVm;
            // vm.state
            LoginViewModel.State vmState = null;
            // vm.state.password
            ObservableField<String> vmStatePassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmState = vm.getState();

                if ((vmState) != (null)) {

                    vmStatePassword = vmState.password;

                    if ((vmStatePassword) != (null)) {
                        // Setting the field fires onChangeVmStatePassword, which marks bit 0x1 and
                        // schedules a pass that pushes the same text back.
                        // TextViewBindingAdapter.setText leaves the view alone when its text
                        // already matches, so the round trip does not loop.
                        vmStatePassword.set((String) (vmStatePasswordJavaLangStringGet));
                    }
                }
            }
        }
    };
    // writes the edited username back into vm.state.username
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String vmStateUsernameJavaLangStringGet = etUsername.getText().toString();
            // vm
            LoginMvvm.ViewModel vm = mVm;
            // vm.state.username
            ObservableField<String> vmStateUsername = null;
            // vm.state
            LoginViewModel.State vmState = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmState = vm.getState();

                if ((vmState) != (null)) {

                    vmStateUsername = vmState.username;

                    if ((vmStateUsername) != (null)) {
                        // Takes the same path as the password listener, but through
                        // onChangeVmStateUsername and bit 0x8.
                        vmStateUsername.set((String) (vmStateUsernameJavaLangStringGet));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's call to invalidateAll then replaces it with
     * 0x40. Every read and write of this field happens under synchronized(this).
     */
    private long mDirtyFlags = -1;

    
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and collects 10 views into an array whose slots the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, and it matches the six cases handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            );
        // The tags are needed only to find the views during mapBindings, so they are cleared
        // afterwards.
        this.btnLogin.setTag(null);
        this.btnLoginForgotPassword.setTag(null);
        this.btnLoginSkip.setTag(null);
        this.etPassword.setTag(null);
        this.etUsername.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLoginMessage.setTag(null);
        this.webviewProgressbar.setTag(null);
        // Stores this binding on the root so that it can be looked up again from the view.
        setRootTag(root);
        // finally, mark the view as dirty
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned rather than ORed in. 0x40 is part of every mask that
            // executeBindings tests, so one full pass rereads every value and attaches the text
            // watchers.
            mDirtyFlags = 0x40L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a branch bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only variable id 11 is known here, and it goes to setVm. Any other id returns false, so
        // the caller knows the variable was not taken.
        if (11 == variableId) {
            setVm((com.selvivex.hagelapp.ui.login.LoginMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable com.selvivex.hagelapp.ui.login.LoginMvvm.ViewModel Vm) {
        // Watches the model itself in slot 2, so that its own change notifications set bit 0x4
        // through onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in the mask of every section except the text-watcher block, which tests
            // only 0x40. A new model therefore rereads every state field and rebinds the click
            // handlers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 11 changed, then schedules a pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration: 0 password, 1
        // loginError, 2 vm, 3 username, 4 loginMessage, 5 enabled. A true result, returned only
        // when a bit was set, makes the caller schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStatePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStateLoginError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVm((com.selvivex.hagelapp.ui.login.LoginMvvm.ViewModel) object, fieldId);
            case 3 :
                return onChangeVmStateUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmStateLoginMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatePassword(androidx.databinding.ObservableField<java.lang.String> VmState_password, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, counts here. Any other property
        // id returns false and schedules nothing; the handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmStateLoginError(androidx.databinding.ObservableBoolean VmState_loginError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVm(com.selvivex.hagelapp.ui.login.LoginMvvm.ViewModel Vm, int fieldId) {
        // The model is marked dirty only by whole-object notifications; a notification about one
        // of its named properties does not set 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmStateUsername(androidx.databinding.ObservableField<java.lang.String> VmState_username, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmStateLoginMessage(androidx.databinding.ObservableField<java.lang.String> VmState_loginMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmStateEnabled(androidx.databinding.ObservableBoolean VmState_enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null. Example: with no model, enabled
        // stays false, so every control is disabled and the progress bar is passed true.
        boolean vmStateLoginErrorJavaLangBooleanFalse = false;
        boolean vmStateEnabledJavaLangBooleanTrue = false;
        com.selvivex.hagelapp.ui.login.LoginMvvm.ViewModel vm = mVm;
        android.view.View.OnClickListener VmOnForgotPasswordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener VmOnLoginAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmStateUsername = null;
        java.lang.String vmStatePasswordJavaLangStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmStatePassword = null;
        int tvLoginMessageAndroidColorBlack = 0;
        android.view.View.OnClickListener VmOnSkipAndroidViewViewOnClickListener = null;
        java.lang.String vmStateUsernameJavaLangStringGet = null;
        android.view.View.OnClickListener VmOnDebugAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean vmStateLoginError = null;
        boolean webviewProgressbarVisible = false;
        com.selvivex.hagelapp.ui.login.LoginViewModel.State vmState = null;
        androidx.databinding.ObservableField<java.lang.String> vmStateLoginMessage = null;
        androidx.databinding.ObservableBoolean vmStateEnabled = null;
        java.lang.String tvLoginMessageAndroidResourcesGetStringLoginMessageEnterBoth = null;
        java.lang.String vmStateLoginMessageJavaLangStringGet = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // 0x7f covers the six observable bits plus full invalidation; if none of them is set,
        // nothing is read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {

            vmJavaLangObjectNull = (vm) != (null);
            // Listeners are retargeted only on a new model or a full invalidation, and only when
            // the model is non-null. Otherwise the locals stay null, and the setOnClickListener
            // calls further down remove the click handlers.
            if ((dirtyFlags & 0x44L) != 0 && vmJavaLangObjectNull) {

                // Each cached listener is created once and then retargeted with setValue, which
                // returns that same object for a non-null model.
                VmOnForgotPasswordAndroidViewViewOnClickListener = (((mVmOnForgotPasswordClickAndroidViewViewOnClickListener == null) ? (mVmOnForgotPasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnForgotPasswordClickAndroidViewViewOnClickListener).setValue(vm));
                VmOnLoginAndroidViewViewOnClickListener = (((mVmOnLoginClickAndroidViewViewOnClickListener == null) ? (mVmOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnLoginClickAndroidViewViewOnClickListener).setValue(vm));
                VmOnSkipAndroidViewViewOnClickListener = (((mVmOnSkipClickAndroidViewViewOnClickListener == null) ? (mVmOnSkipClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnSkipClickAndroidViewViewOnClickListener).setValue(vm));
                VmOnDebugAndroidViewViewOnClickListener = (((mVmOnDebugClickAndroidViewViewOnClickListener == null) ? (mVmOnDebugClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnDebugClickAndroidViewViewOnClickListener).setValue(vm));
            }

            // vm.state is read whenever any section may need it, and each section then reads its
            // own field from it.
            if (vmJavaLangObjectNull) {
                // read vm.state
                vmState = vm.getState();
            }

            // 0x45 is 0x40, 0x4 and 0x1: the password is reread on a full invalidation, on a new
            // model or on a change to the password field.
            if ((dirtyFlags & 0x45L) != 0) {

                if (vmState != null) {
                    // read vm.state.password
                    vmStatePassword = vmState.password;
                }
                // Moves the watch in slot 0 to the current password field, so that only this
                // field's changes reach onChangeVmStatePassword.
                updateRegistration(0, vmStatePassword);

                if ((vmStatePassword) != (null)) {
                    // read vm.state.password.get()
                    vmStatePasswordJavaLangStringGet = vmStatePassword.get();
                }
            }
            // 0x56 is 0x40, 0x10, 0x4 and 0x2. loginMessage is part of this mask because whether
            // the message is shown depends on loginError, which is read here.
            if ((dirtyFlags & 0x56L) != 0) {

                if (vmState != null) {
                    // read vm.state.loginError
                    vmStateLoginError = vmState.loginError;
                }
                updateRegistration(1, vmStateLoginError);

                if (vmStateLoginError != null) {
                    // read vm.state.loginError.get()
                    vmStateLoginErrorJavaLangBooleanFalse = vmStateLoginError.get();
                }
                // 0x100 marks that the login message has to be read below
                if (vmStateLoginErrorJavaLangBooleanFalse) {
                    dirtyFlags |= 0x100L;
                } else {
                    // 0x80 marks the no-error branch, in which the hint string is loaded in place
                    // of the message.
                    dirtyFlags |= 0x80L;
                }
                if ((dirtyFlags & 0x46L) != 0) {
                    dirtyFlags |= vmStateLoginErrorJavaLangBooleanFalse ? 0x400L : 0x200L;
                }
                // 0x46 is 0x40, 0x4 and 0x2: the colour depends on the model and on loginError,
                // not on the message text.
                if ((dirtyFlags & 0x46L) != 0) {

                    // Example: loginError true gives R.color.textError, and false gives
                    // android.R.color.black.
                    tvLoginMessageAndroidColorBlack = vmStateLoginErrorJavaLangBooleanFalse ? getColorFromResource(tvLoginMessage, R.color.textError) : getColorFromResource(tvLoginMessage, android.R.color.black);
                }
            }
            // 0x4c is 0x40, 0x8 and 0x4, covering the username.
            if ((dirtyFlags & 0x4cL) != 0) {

                if (vmState != null) {
                    // read vm.state.username
                    vmStateUsername = vmState.username;
                }
                updateRegistration(3, vmStateUsername);

                if ((vmStateUsername) != (null)) {
                    // read vm.state.username.get()
                    vmStateUsernameJavaLangStringGet = vmStateUsername.get();
                }
            }
            // 0x64 is 0x40, 0x20 and 0x4, covering the enabled flag.
            if ((dirtyFlags & 0x64L) != 0) {

                if (vmState != null) {
                    // read vm.state.enabled
                    vmStateEnabled = vmState.enabled;
                }
                updateRegistration(5, vmStateEnabled);

                if (vmStateEnabled != null) {
                    // read vm.state.enabled.get()
                    vmStateEnabledJavaLangBooleanTrue = vmStateEnabled.get();
                }
                // the progress bar shows while the form is disabled
                webviewProgressbarVisible = !vmStateEnabledJavaLangBooleanTrue;
            }
        }
        // This bit is set only when loginError is true, so the message field is watched and read
        // only while an error is shown. Example: loginMessage changes while loginError is false,
        // so 0x10 passes the 0x56 check, loginError reads false, 0x80 is set instead, and the
        // message is not read.
        if ((dirtyFlags & 0x100L) != 0) {

            if (vmState != null) {
                // read vm.state.loginMessage
                vmStateLoginMessage = vmState.loginMessage;
            }
            updateRegistration(4, vmStateLoginMessage);

            if (vmStateLoginMessage != null) {
                // read vm.state.loginMessage.get()
                vmStateLoginMessageJavaLangStringGet = vmStateLoginMessage.get();
            }
        }
        if ((dirtyFlags & 0x56L) != 0) {
            // without a login error the default hint is shown instead of the login message
            if (!vmStateLoginErrorJavaLangBooleanFalse) {

                tvLoginMessageAndroidResourcesGetStringLoginMessageEnterBoth = tvLoginMessage.getResources().getString(R.string.login_message_enter_both);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The enabled flag drives all five inputs together, and the progress bar receives its
            // inverse.
            this.btnLogin.setEnabled(vmStateEnabledJavaLangBooleanTrue);
            this.btnLoginForgotPassword.setEnabled(vmStateEnabledJavaLangBooleanTrue);
            this.btnLoginSkip.setEnabled(vmStateEnabledJavaLangBooleanTrue);
            this.etPassword.setEnabled(vmStateEnabledJavaLangBooleanTrue);
            this.etUsername.setEnabled(vmStateEnabledJavaLangBooleanTrue);
            BindingAdapters.setVisibility(this.webviewProgressbar, webviewProgressbarVisible);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The debug listener goes on the image view in slot 4; the other three go on the
            // buttons.
            this.btnLogin.setOnClickListener(VmOnLoginAndroidViewViewOnClickListener);
            this.btnLoginForgotPassword.setOnClickListener(VmOnForgotPasswordAndroidViewViewOnClickListener);
            this.btnLoginSkip.setOnClickListener(VmOnSkipAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(VmOnDebugAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Pushes the model's text into the field; user edits go back through the watcher
            // attached below.
            TextViewBindingAdapter.setText(this.etPassword, vmStatePasswordJavaLangStringGet);
        }
        // The watchers are attached only on a full invalidation. The listeners they call read mVm
        // at the moment of the change, so a new model does not need them attached again.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUsername, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            TextViewBindingAdapter.setText(this.etUsername, vmStateUsernameJavaLangStringGet);
        }
        if ((dirtyFlags & 0x56L) != 0) {

            // Shows the model's message when loginError is true, and the login_message_enter_both
            // string otherwise.
            TextViewBindingAdapter.setText(this.tvLoginMessage, vmStateLoginErrorJavaLangBooleanFalse ? vmStateLoginMessageJavaLangStringGet : tvLoginMessageAndroidResourcesGetStringLoginMessageEnterBoth);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.tvLoginMessage.setTextColor(tvLoginMessageAndroidColorBlack);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; each call to setValue replaces it.
         */
        private com.selvivex.hagelapp.ui.login.LoginMvvm.ViewModel value;
        /**
         * Returns null for a null model, so the caller ends up with no listener rather than one
         * that has no target.
         */
        public OnClickListenerImpl setValue(com.selvivex.hagelapp.ui.login.LoginMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model's forgot-password handler.
            value.onForgotPasswordClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selvivex.hagelapp.ui.login.LoginMvvm.ViewModel value;
        public OnClickListenerImpl1 setValue(com.selvivex.hagelapp.ui.login.LoginMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model's login handler.
            value.onLoginClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selvivex.hagelapp.ui.login.LoginMvvm.ViewModel value;
        public OnClickListenerImpl2 setValue(com.selvivex.hagelapp.ui.login.LoginMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model's skip handler.
            value.onSkipClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.selvivex.hagelapp.ui.login.LoginMvvm.ViewModel value;
        public OnClickListenerImpl3 setValue(com.selvivex.hagelapp.ui.login.LoginMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a tap on the image view to the model's debug handler.
            value.onDebugClick(arg0); 
        }
    }
}
