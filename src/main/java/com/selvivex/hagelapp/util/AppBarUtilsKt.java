/*
 * Builds an indeterminate spinner in the platform's default progress style, padded for use in an
 * app bar. The padding is given in dp and turned into pixels with Utils.dpToPixel, so it scales
 * with screen density.
 */
package com.selvivex.hagelapp.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarUtilsKt {
   public static final ProgressBar getAppBarProgressBar(Context context) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      ProgressBar progressBar = new ProgressBar(context, (AttributeSet)null, android.R.attr.progressBarStyle);
      progressBar.setIndeterminate(true);
      Context barContext = progressBar.getContext();
      Intrinsics.checkNotNullExpressionValue(barContext, "getContext(...)");
      int verticalPadding = Utils.dpToPixel(barContext, 12.0F);
      barContext = progressBar.getContext();
      Intrinsics.checkNotNullExpressionValue(barContext, "getContext(...)");
      // The padding is 12 dp on the top and bottom, 6 dp on the right and none on the left.
      progressBar.setPadding(0, verticalPadding, Utils.dpToPixel(barContext, 6.0F), verticalPadding);
      return progressBar;
   }
}
