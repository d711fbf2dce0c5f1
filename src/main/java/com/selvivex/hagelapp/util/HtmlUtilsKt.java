package com.selvivex.hagelapp.util;

import android.text.Spanned;

import intrinsics.Intrinsics;

import okio.x_2;

public final class HtmlUtilsKt {
   /**
    * Extension on String. It throws rather than return a null result.
    */
   public static final Spanned fromHtml(String html) {
      Intrinsics.checkNotNullParameter(html, "<this>");
      Spanned spanned = x_2.n(html);
      Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
      return spanned;
   }
}
