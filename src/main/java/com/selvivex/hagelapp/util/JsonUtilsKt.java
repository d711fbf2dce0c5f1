/*
 * Reads a whole asset file into one UTF-8 string and closes the reader whether reading succeeds or
 * fails. Any exception, including the checked IOException from opening the asset, passes through
 * rethrow without being wrapped. Callers therefore get the original exception type even though the
 * method declares no throws clause.
 */
package com.selvivex.hagelapp.util;

import android.content.res.AssetManager;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class JsonUtilsKt {
   public static final String readAssetsFile(AssetManager manager, String fileName) {
      try {
         Intrinsics.checkNotNullParameter(manager, "<this>");
         Intrinsics.checkNotNullParameter(fileName, "fileName");
         InputStream stream = manager.open(fileName);
         Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
         Charset charset = Charsets.UTF_8;
         InputStreamReader streamReader = new InputStreamReader(stream, charset);
         BufferedReader reader = new BufferedReader(streamReader, 8192);

         String text;
         try {
            text = TextStreamsKt.readText(reader);
         } catch (Throwable e) {
            try {
               // The exception is rethrown inside try so that closeFinally still closes the
               // reader; if closing also fails, that failure is added to e as a suppressed
               // exception.
               throw e;
            } finally {
               CloseableKt.closeFinally(reader, e);
            }
         }

         CloseableKt.closeFinally(reader, null);
         return text;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown as it is. The
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
