/*
 * Checked exception that carries only a message about an image that failed to load.
 */
package com.selvivex.hagelapp.util;

public class ImageLoadingFailedException extends Exception {
   public ImageLoadingFailedException(String errorMessage) {
      super(errorMessage);
   }
}
