/*
 * Serializes a LoginViewModel.State into an Android Parcel and back, field by field, through
 * converters for observable fields and observable booleans. CREATOR rebuilds the wrapper from a
 * Parcel. An IdentityCollection tracks instances, so a State is written out once and any later
 * reference to it carries only its key. The field order in write and read must match exactly,
 * because the Parcel holds no field names.
 */
package com.selvivex.hagelapp.ui.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.selvivex.hagelapp.util.ObservableBooleanParcelConverter;
import com.selvivex.hagelapp.util.ObservableFieldParcelConverter;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginViewModel$State$$Parcelable implements Parcelable, ParcelWrapper<LoginViewModel.State> {
  private LoginViewModel.State state$$0;

  public static final Creator<LoginViewModel$State$$Parcelable> CREATOR = new Creator<LoginViewModel$State$$Parcelable>() {
    @Override
    public LoginViewModel$State$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new LoginViewModel$State$$Parcelable(read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override
    public LoginViewModel$State$$Parcelable[] newArray(int size) {
      return new LoginViewModel$State$$Parcelable[size];
    }
  };

  public LoginViewModel$State$$Parcelable(LoginViewModel.State state$$2) {
    state$$0 = state$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    // A fresh IdentityCollection per call means shared instances are tracked only within this one
    // Parcel.
    write(state$$0, parcel$$1, flags, new org.parceler.IdentityCollection());
  }

  /**
   * Writes either a back-reference key alone or a new key followed by the five fields.
   */
  public static void write(LoginViewModel.State state$$1, Parcel parcel$$2, int flags$$1, org.parceler.IdentityCollection identity$$1) {
    // Look the instance up by reference; an already written instance is stored as its key only.
    int identityKey$$1 = identity$$1.getKey(state$$1);
    if (identityKey$$1 != -1) {
      parcel$$2.writeInt(identityKey$$1);
    } else {
      int key$$1 = identity$$1.put(state$$1);
      parcel$$2.writeInt(key$$1);
      // Order is loginMessage, password, loginError, enabled, username; read consumes them in the
      // same order, so reordering either side mixes up the fields.
      new ObservableFieldParcelConverter().toParcel(state$$1.loginMessage, parcel$$2);
      new ObservableFieldParcelConverter().toParcel(state$$1.password, parcel$$2);
      new ObservableBooleanParcelConverter().toParcel(state$$1.loginError, parcel$$2);
      new ObservableBooleanParcelConverter().toParcel(state$$1.enabled, parcel$$2);
      new ObservableFieldParcelConverter().toParcel(state$$1.username, parcel$$2);
    }
  }

  /**
   * Reads a key first: a key already seen returns the instance built for it, while a new key
   * builds a fresh State.
   */
  public static LoginViewModel.State read(Parcel parcel$$3, org.parceler.IdentityCollection identity$$2) {
    int key$$2 = parcel$$3.readInt();
    if (identity$$2.containsKey(key$$2)) {
      // A reserved key means that instance is still being built further up the call, so returning
      // it would hand back an incomplete object.
      if (identity$$2.isReserved(key$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LoginViewModel.State) identity$$2.get(key$$2);
    }
    // Reserve a slot while the instance is being built so that loops can be detected.
    int reservation$$2 = identity$$2.reserve();
    LoginViewModel.State state$$3 = new LoginViewModel.State();
    // Stored under the reservation before the fields are read, so nested reads can detect the
    // loop.
    identity$$2.put(reservation$$2, state$$3);
    state$$3.loginMessage = new ObservableFieldParcelConverter().fromParcel(parcel$$3);
    state$$3.password = new ObservableFieldParcelConverter().fromParcel(parcel$$3);
    state$$3.loginError = new ObservableBooleanParcelConverter().fromParcel(parcel$$3);
    state$$3.enabled = new ObservableBooleanParcelConverter().fromParcel(parcel$$3);
    state$$3.username = new ObservableFieldParcelConverter().fromParcel(parcel$$3);
    // Registered under the key from the Parcel as well, so later back-references to that key
    // resolve to this instance.
    identity$$2.put(key$$2, state$$3);
    return state$$3;
  }

  @Override
  public LoginViewModel.State getParcel() {
    return state$$0;
  }
}
