/*
 * Rotates a bitmap by whole degrees and returns the result, recycling the input whenever a new
 * bitmap is made.
 */
package com.cyvazo.sdk.commmon.encoder;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapRotationKt {

    public static final Bitmap rotate(Bitmap bitmap, int rotationDegrees) {
        Intrinsics.checkNotNullParameter(bitmap, "<this>");
        // Any multiple of 360, including 0 and -360, returns the same object untouched; -90 still
        // rotates.
        if (rotationDegrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "createBitmap(this, 0, 0,\u2026th, height, matrix, true)");
        // The input is recycled, so callers must use only the returned bitmap afterwards; e.g. 90
        // degrees on a 100x50 bitmap returns a new 50x100 one.
        bitmap.recycle();
        return rotatedBitmap;
    }
}
