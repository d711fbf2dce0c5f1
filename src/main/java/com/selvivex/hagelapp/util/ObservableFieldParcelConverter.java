package com.selvivex.hagelapp.util;

import android.os.Parcel;

import androidx.databinding.ObservableField;
import androidx.databinding.b_2;
import androidx.databinding.l_2;

import org.parceler.ParcelConverter;
import org.parceler.Parcels;

/**
 * Reads the flag first, in toParcel's order. The field starts without a value, and one shared
 * callback is added to every unwrapped entry.
 */
public class ObservableFieldParcelConverter implements ParcelConverter<ObservableField> {
   public ObservableField fromParcel(Parcel in) {
      boolean hasDependencies;
      if (in.readByte() == 1) {
         hasDependencies = true;
      } else {
         hasDependencies = false;
      }

      l_2[] dependencies = null;
      if (hasDependencies) {
         dependencies = (l_2[])Parcels.unwrap(in.readParcelable(this.getClass().getClassLoader()));
      }

      ObservableField field = new ObservableField(0);
      if (dependencies != null && dependencies.length != 0) {
         b_2 callback = new b_2(field);
         for (int i = 0; i < dependencies.length; i++) {
            dependencies[i].addOnPropertyChangedCallback(callback);
         }
      }

      return field;
   }

   /**
    * A null field and a null value both write only flag 0. Otherwise flag 1 is followed by the
    * wrapped value.
    */
   public void toParcel(ObservableField input, Parcel out) {
      Object obj = input == null ? null : input.get();
      byte flag;
      if (obj != null) {
         flag = 1;
      } else {
         flag = 0;
      }

      out.writeByte((byte)flag);
      if (obj != null) {
         out.writeParcelable(Parcels.wrap(obj), 0);
      }

   }
}
