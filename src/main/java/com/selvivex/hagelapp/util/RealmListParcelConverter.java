/*
 * Parceler converter that writes a RealmList as an element count followed by each element wrapped
 * by Parcels. Reading builds a new, unmanaged RealmList and unwraps that many elements into it, in
 * the same order.
 */
package com.selvivex.hagelapp.util;

import android.os.Parcel;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Iterator;

import org.parceler.ParcelConverter;
import org.parceler.Parcels;

public class RealmListParcelConverter implements ParcelConverter<RealmList> {
   /**
    * Written as the count for a null list. fromParcel's loop then runs zero times, so a null list
    * comes back as an empty list.
    */
   private static final int NULL = -1;

   public RealmList fromParcel(Parcel in) {
      int len = in.readInt();
      RealmList realmList = new RealmList();

      for(int i = 0; i < len; ++i) {
         RealmObject item = (RealmObject)Parcels.unwrap(in.readParcelable(this.getClass().getClassLoader()));
         realmList.add((Object)item);
      }

      return realmList;
   }

   public void toParcel(RealmList list, Parcel out) {
      if (list == null) {
         out.writeInt(NULL);
      } else {
         out.writeInt(list.size());
         Iterator iterator = list.iterator();

         while(iterator.hasNext()) {
            // Each element has to be a RealmObject for this cast to succeed.
            RealmObject item = (RealmObject)iterator.next();
            out.writeParcelable(Parcels.wrap(item), 0);
         }

      }
   }
}
