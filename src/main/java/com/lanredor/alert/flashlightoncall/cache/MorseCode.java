/*
 * Turns text into dot-dash Morse strings, and turns such strings into on and off signals for the
 * blinker. encode looks each character up in a table filled on first use. toSignals expands a
 * dot-dash string into Signal objects whose length is counted in Morse units, which the blinker
 * later scales to milliseconds.
 */
package com.lanredor.alert.flashlightoncall.cache;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MorseCode {
  /**
   * Filled lazily by initCodes on the first call to encode.
   */
  private static Map<Character, String> codes = new HashMap();

  /**
   * At the 1000 ms unit this is a 50 ms flash, then 1/speed of a unit off; speed 4 gives 250 ms
   * off. With a speed of 0 or less only the flash remains, so the light stays on.
   */
  public static List<Signal> buildStrobe(int speed) {
    List<Signal> signals = new ArrayList();
    signals.add(new Signal(0.05F, true));
    if (speed > 0) {
      signals.add(new Signal(1.0F / (float)speed, false));
    }

    return signals;
  }

  // Words are separated by two spaces; dot = 1 unit on, dash = 3 units on, space = 3 units off.
  public static List<Signal> toSignals(String msg) {
    List<Signal> signals = new ArrayList();
    // Splitting on two spaces gives the words. Single spaces left inside a word become 3-unit off
    // signals.
    String[] args = msg.trim().split("  ");

    for(int a = 0; a < args.length; ++a) {
      String m = args[a];

      for(int i = 0; i < m.length(); ++i) {
        char c = m.charAt(i);
        String cs = c + "";
        // Any other character, such as '?', becomes a 1-unit off signal.
        int unit = cs.endsWith(".") ? 1 : (cs.endsWith("-") ? 3 : (cs.endsWith(" ") ? 3 : 1));
        boolean on = cs.endsWith(".") || cs.endsWith("-");
        signals.add(new Signal((float)unit, on));
        if (i != m.length() - 1) {
          char nc = m.charAt(i + 1);
          String next = cs + nc;
          // A 1-unit gap is added only between two adjacent marks. So ".- ." gives on 1, off 1, on
          // 3, off 3, on 1, with no gap after the dash before the space.
          if ("..".equals(next) || "--".equals(next) || ".-".equals(next) || "-.".equals(next)) {
            signals.add(new Signal(1.0F, false));
          }
        }
      }

      if (a < args.length - 1) {
        // Words are separated by 7 units off. No gap follows the last word.
        signals.add(new Signal(7.0F, false));
      }
    }

    return signals;
  }

  public static String encode(String msg) {
    if (codes.isEmpty()) {
      initCodes();
    }

    // Empty or null input gives an empty string.
    if (TextUtils.isEmpty(msg)) {
      return "";
    } else {
      StringBuffer sb = new StringBuffer();

      for(int i = 0; i < msg.length(); ++i) {
        // A space becomes two spaces after the previous code's trailing space. "A B" encodes as
        // ".-   -...", which toSignals splits into ".-" and " -...".
        if (" ".equals(msg.charAt(i) + "")) {
          sb.append("  ");
        } else {
          // The lookup uses the upper-cased character at the same index. Anything not in the table
          // becomes "?".
          String code = codes.get(msg.toUpperCase().charAt(i));
          if (TextUtils.isEmpty(code)) {
            code = "?";
          }

          sb.append(code + " ");
        }
      }

      // trim drops the space after the last code.
      return sb.toString().trim();
    }
  }

  private static void initCodes() {
    codes.put('A', ".-");
    codes.put('B', "-...");
    codes.put('C', "-.-.");
    codes.put('D', "-..");
    codes.put('E', ".");
    codes.put('F', "..-.");
    codes.put('G', "--.");
    codes.put('H', "....");
    codes.put('I', "..");
    codes.put('J', ".---");
    codes.put('K', "-.-");
    codes.put('L', ".-..");
    codes.put('M', "--");
    codes.put('N', "-.");
    codes.put('O', "---");
    codes.put('P', ".--.");
    codes.put('Q', "--.-");
    codes.put('R', ".-.");
    codes.put('S', "...");
    codes.put('T', "-");
    codes.put('U', "..-");
    codes.put('V', "...-");
    codes.put('W', ".--");
    codes.put('X', "-..-");
    codes.put('Y', "-.--");
    codes.put('Z', "--..");
    codes.put('0', "-----");
    codes.put('1', ".----");
    codes.put('2', "..---");
    codes.put('3', "...--");
    codes.put('4', "....-");
    codes.put('5', ".....");
    codes.put('6', "-....");
    codes.put('7', "--...");
    codes.put('8', "---..");
    codes.put('9', "----.");
    codes.put(',', "--..--");
    codes.put('.', ".-.-.-");
    codes.put('?', "..--..");
    codes.put('!', "-.-.--");
    codes.put('\'', ".----.");
    codes.put('"', ".-..-.");
    codes.put('=', "-...-");
    codes.put(':', "---...");
    codes.put(';', "-.-.-.");
    codes.put('(', "-.--.");
    codes.put(')', "-.--.-");
  }

  public static class Signal {
    /**
     * The blinker reads a positive unit as a fixed delay in ms, and it overrides length. The
     * two-argument constructor sets unit to 0.
     */
    int unit;
    float length;
    boolean on;

    public Signal(float length, boolean on) {
      this(0, length, on);
    }

    public Signal(int unit, float length, boolean on) {
      this.unit = 0;
      this.unit = unit;
      this.length = length;
      this.on = on;
    }
  }
}
