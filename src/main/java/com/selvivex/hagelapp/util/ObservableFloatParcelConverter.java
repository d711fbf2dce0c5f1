/*
 * Parceler converter that writes an ObservableFloat's current value as a float and reads it back
 * into a new observable.
 */
package com.selvivex.hagelapp.util;

import android.os.Parcel;

import androidx.databinding.ObservableFloat;

import org.parceler.ParcelConverter;

public class ObservableFloatParcelConverter implements ParcelConverter<ObservableFloat> {
   public ObservableFloat fromParcel(Parcel in) {
      return new ObservableFloat(in.readFloat());
   }

   public void toParcel(ObservableFloat input, Parcel out) {
      out.writeFloat(input.get());
   }
}
