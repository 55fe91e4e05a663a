/*
 * Loads fonts from app assets and keeps each one under its asset path, so later calls reuse the
 * same Typeface.
 */
package com.lanredor.alert.flashlightoncall.cache;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class TypefaceCache {
  private static HashMap<String, Typeface> typefaces = new HashMap();

  public static Typeface loadTypeface(String assetPath, Context context) {
    Typeface result = typefaces.get(assetPath);
    if (result == null) {
      try {
        result = Typeface.createFromAsset(context.getAssets(), assetPath);
        typefaces.put(assetPath, result);
      } catch (Exception e) {
        return null;
      }
    }

    return result;
  }
}
