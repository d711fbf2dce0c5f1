/*
 * Turns an HTML string into styled text with HtmlCompat in legacy mode, which puts blank lines
 * between block-level elements.
 */
package com.selvivex.hagelapp.util;

import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.text.HtmlCompat;

public final class HtmlUtilsKt {
   public static final Spanned fromHtml(String html) {
      Intrinsics.checkNotNullParameter(html, "<this>");
      Spanned spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
      Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
      return spanned;
   }
}
