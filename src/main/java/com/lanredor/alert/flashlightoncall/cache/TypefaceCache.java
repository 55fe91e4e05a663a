package com.lanredor.alert.flashlightoncall.cache;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class TypefaceCache {
  private static HashMap<String, Typeface> typefaces = new HashMap();

  /**
   * Caches by asset path. A failed load returns null and is not cached, so the next call tries
   * again.
   */
  public static Typeface loadTypeface(String typeface, Context context) {
    Typeface result = typefaces.get(typeface);
    if (result == null) {
      try {
        result = Typeface.createFromAsset(context.getAssets(), typeface);
        typefaces.put(typeface, result);
      } catch (Exception e) {
        return null;
      }
    }

    return result;
  }
}
