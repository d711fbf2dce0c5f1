/*
 * Checks extractValidMimeTypes on file-chooser accept values: entries are split on commas,
 * extensions mapped to MIME types, and repeats and wildcards left out.
 */
package com.selvivex.hagelapp.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebUtilsTest {

  @Test
  public void fileChooserTypesAreSplitMappedAndDeduplicated() {
    assertEquals(Arrays.asList("application/pdf", "image/png"),
        WebUtilsKt.extractValidMimeTypes(new String[] {".pdf,image/png,.pdf,*/*"}));
    assertEquals(Arrays.asList("image/jpeg"),
        WebUtilsKt.extractValidMimeTypes(new String[] {"image/*", ".jpg"}));
  }
}
