/*
 * Parceler converter for ObservableField that writes a presence byte and, only when the field
 * holds a value, that value wrapped by Parcels. A null field and a field holding null both write 0
 * and both read back as a new ObservableField holding null, never as a null field.
 */
package com.selvivex.hagelapp.util;

import android.os.Parcel;

import androidx.databinding.ObservableField;

import org.parceler.ParcelConverter;
import org.parceler.Parcels;

/**
 * Reads the flag first, in toParcel's order, then the wrapped value.
 */
public class ObservableFieldParcelConverter implements ParcelConverter<ObservableField> {
   public ObservableField fromParcel(Parcel in) {
      boolean hasDependencies;
      if (in.readByte() == 1) {
         hasDependencies = true;
      } else {
         hasDependencies = false;
      }

      Object value = null;
      if (hasDependencies) {
         value = Parcels.unwrap(in.readParcelable(this.getClass().getClassLoader()));
      }

      ObservableField field = new ObservableField(value);
      return field;
   }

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
         // The value's type has to be one that Parcels.wrap can handle; the flags value 0 asks for
         // no special write options.
         out.writeParcelable(Parcels.wrap(obj), 0);
      }

   }
}
