/*
 * Parceler converter that writes an ObservableInt's current value as an int and reads it back into
 * a new observable.
 */
package com.selvivex.hagelapp.util;

import android.os.Parcel;

import androidx.databinding.ObservableInt;

import org.parceler.ParcelConverter;

public class ObservableIntParcelConverter implements ParcelConverter<ObservableInt> {
   public ObservableInt fromParcel(Parcel in) {
      return new ObservableInt(in.readInt());
   }

   public void toParcel(ObservableInt input, Parcel out) {
      out.writeInt(input.get());
   }
}
