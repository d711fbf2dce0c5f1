package com.selvivex.hagelapp.util;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.c0_2;
import com.squareup.picasso.e0_2;
import com.squareup.picasso.y_2;

import intrinsics.Intrinsics;

public final class CustomViewUtilsKt {
   /**
    * Makes the view visible before the load starts, so a view hidden earlier shows again.
    */
   public static final void loadUrl(CircularImageView view, String url) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(url, "url");
      view.setVisibility(0);
      e0_2 request = y_2.d().e(url);
      request.c = true;
      c0_2 builder = request.b;
      builder.e = true;
      builder.f = 17;
      request.b(view);
   }
}
