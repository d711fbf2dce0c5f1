/*
 * Parceler converter that writes an ObservableLong's current value as a long and reads it back
 * into a new observable.
 */
package com.selvivex.hagelapp.util;

import android.os.Parcel;

import androidx.databinding.ObservableLong;

import org.parceler.ParcelConverter;

public class ObservableLongParcelConverter implements ParcelConverter<ObservableLong> {
   public ObservableLong fromParcel(Parcel in) {
      return new ObservableLong(in.readLong());
   }

   public void toParcel(ObservableLong input, Parcel out) {
      out.writeLong(input.get());
   }
}
