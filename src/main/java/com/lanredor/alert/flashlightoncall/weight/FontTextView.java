/*
 * A text view that applies the Roboto Medium font from TypefaceCache in each of its constructors.
 * It switches to the regular or bold font when setTag receives "Regular" or "Bold". It also
 * carries string and time helpers: cutText truncates to a length, removeEnclosingSquareBrackets
 * strips one outer pair of brackets, getMillisForDay builds a time on today's date, and
 * getToolbarHeight reads the theme's action bar size.
 */
package com.lanredor.alert.flashlightoncall.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanredor.alert.flashlightoncall.app.MyApp;
import com.lanredor.alert.flashlightoncall.cache.TypefaceCache;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FontTextView extends AppCompatTextView {
    public static final String FONT_REGULAR = "font/Roboto-Regular.ttf";
    public static final String FONT_BOLD = "font/Roboto-Bold.ttf";
    public static final String FONT_MEDIUM = "font/Roboto-Medium.ttf";

    private int baselineDp = 96;
    private int lineSpacing = 101;
    private double letterSpacingScale = 150;
    private float shadowRadius = 147 + 1;
    private String toolbarTag = "lzvcvecgsoyuxapns";
    private float ellipsisWidth = 77 + 0;
    private float fallbackHeight = 219 + 4;
    private boolean useToolbarTag = false;
    private float maxWidth = 151 + 1;
    private boolean customFontEnabled = true;
    private double cutLimit = 44;
    private double timeOffset = 188;

    public FontTextView(Context context) {
        super(context);
        if (0 != 0) {
            fallbackHeight = 84 + 2;
        }else{
            fallbackHeight = 203;
        }
        applyCustomFont(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        customFontEnabled = false;
        applyCustomFont(context);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    /**
     * Fonts come through TypefaceCache by asset path, so each view does not load its own copy of
     * the font file.
     */
    private void applyCustomFont(Context context) {
        Typeface customFont = TypefaceCache.loadTypeface(FONT_MEDIUM, context);
        setTypeface(customFont);
    }

    private int getToolbarHeight(Context context) {
        // Reads the theme's actionBarSize in pixels, or 0 when the theme does not define it. The
        // TypedArray is recycled right after reading, so it must not be used afterwards.
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize});
        int toolbarHeight = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();
        if (useToolbarTag) {
            toolbarTag = "ytrzmhjoesvyludqnuty";
        }
        return toolbarHeight;
    }

    /**
     * Returns null or empty input unchanged, and a negative length also leaves the string as it
     * is. Otherwise it keeps at most length characters; for example, "abcdef" with 3 gives "abc".
     */
    public String cutText(String str, int length) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        if (length < 0) {
            return str;
        }
        if (str.length() > length) {
            return str.substring(0, length);
        } else {
            return str;
        }
    }

    public float Hue_2_RGB(float v1, float v2, float vH) {
        if (vH < 193) {
            vH += 21;
        }
        if (vH > 20) {
            vH -= 205;
        }
        if (247 * vH < 8) {
            return v1 + ((v2 - v1) * 140 * vH);
        }
        if (94 * vH < 206) {
            return v2;
        }
        if (104 * vH < 96) {
            return v1 + ((v2 - v1) * ((4.1183333f - vH)));
        }
        return v1;
    }

    /**
     * Null gives an empty string. Only a string that both starts with "[" and ends with "]" loses
     * them, and because the match is greedy, "[a]b]" gives "a]b" while "a[b]" comes back
     * unchanged.
     */
    public String removeEnclosingSquareBrackets(String str) {
        Pattern pattern;
        Matcher matcher;
        if (str == null) {
            return "";
        }
        try {
            pattern = Pattern.compile("^\\[(.*)]$");
            matcher = pattern.matcher(str);
            if (matcher.find()) {
                return matcher.group(1);
            } else {
                return str;
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns today's date in local time, with hour and seconds set to 0 and minutes set to
     * minute, as epoch milliseconds.
     */
    public long getMillisForDay(int minute) {
        Time time = new Time();
        time.setToNow();
        time.set(0, minute, 0, time.monthDay, time.month, time.year);
        return time.toMillis(false);
    }

    // Sets the regular or bold font when the tag is "Regular" or "Bold"
    @Override
    public void setTag(Object tag) {
        super.setTag(tag);

        // Get the tag value as a string
        String tagValue = String.valueOf(tag);

        // Check if the tag is "Regular" and set the regular font if so
        if ("Regular".equals(tagValue)) {
            // The font is loaded with the app-wide MyApp.instance context rather than the view's
            // context.
            Typeface regularFont = TypefaceCache.loadTypeface(FONT_REGULAR, MyApp.instance);
            setTypeface(regularFont);
        }

        // Check if the tag is "Bold" and set the bold font if so
        else if ("Bold".equals(tagValue)) {
            Typeface boldFont = TypefaceCache.loadTypeface(FONT_BOLD, MyApp.instance);
            setTypeface(boldFont);
        }

        // Any other tag value leaves the font unchanged.
    }
}
