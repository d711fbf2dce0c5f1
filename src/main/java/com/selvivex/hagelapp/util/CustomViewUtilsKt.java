/*
 * Makes a circular image view visible and loads an image from a URL into it with Picasso. The
 * image is scaled to the view's measured size and center-cropped.
 */
package com.selvivex.hagelapp.util;

import android.view.View;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.Intrinsics;

public final class CustomViewUtilsKt {
   public static final void loadUrl(CircularImageView view, String url) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(url, "url");
      view.setVisibility(View.VISIBLE);
      Picasso.get().load(url).fit().centerCrop().into(view);
   }
}
