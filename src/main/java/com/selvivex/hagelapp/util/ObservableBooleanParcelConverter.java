/*
 * Parceler converter that stores an ObservableBoolean as one byte, 1 for true and 0 for false.
 * When reading, only 1 counts as true, so any other byte gives false.
 */
package com.selvivex.hagelapp.util;

import android.os.Parcel;

import androidx.databinding.ObservableBoolean;

import org.parceler.ParcelConverter;

public class ObservableBooleanParcelConverter implements ParcelConverter<ObservableBoolean> {
   public ObservableBoolean fromParcel(Parcel in) {
      boolean value;
      if (in.readByte() == 1) {
         value = true;
      } else {
         value = false;
      }

      return new ObservableBoolean(value);
   }

   public void toParcel(ObservableBoolean input, Parcel out) {
      out.writeByte((byte)(input.get() ? 1 : 0));
   }
}
