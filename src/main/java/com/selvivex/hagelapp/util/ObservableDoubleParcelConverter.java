/*
 * Parceler converter that writes an ObservableDouble's current value as a double and reads it back
 * into a new observable, which has no registered callbacks.
 */
package com.selvivex.hagelapp.util;

import android.os.Parcel;

import androidx.databinding.ObservableDouble;

import org.parceler.ParcelConverter;

public class ObservableDoubleParcelConverter implements ParcelConverter<ObservableDouble> {
   public ObservableDouble fromParcel(Parcel in) {
      return new ObservableDouble(in.readDouble());
   }

   public void toParcel(ObservableDouble input, Parcel out) {
      out.writeDouble(input.get());
   }
}
