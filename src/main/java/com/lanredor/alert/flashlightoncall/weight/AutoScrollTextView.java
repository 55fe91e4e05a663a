/*
 * A TextView subclass that hides its normal text and paints its own copy moving across the view.
 * It moves horizontally, or with orientation 1 it is turned 90 degrees and moves up the view. The
 * view is its own Runnable: startScroll posts it, and each run adds pixelsPerTick to tx, wraps tx
 * to 0 past scrollEnd, redraws and reposts itself every 20 ms. onDraw places the text at
 * scrollStart minus tx, and initXy recomputes the bounds when text, size or dimensions change.
 * Stored settings add a glow drawn as two shadowed passes and a blink driven by a second runnable
 * on the same handler; the other public helpers work on strings, numbers, dates and IP addresses
 * without touching the scroll state.
 */
package com.lanredor.alert.flashlightoncall.weight;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.lanredor.alert.flashlightoncall.cache.DensityUtils;
import com.lanredor.alert.flashlightoncall.cache.FlashlightBlinker;
import com.lanredor.alert.flashlightoncall.cache.Logger;
import com.lanredor.alert.flashlightoncall.cache.SettingsStore;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AutoScrollTextView extends FontTextView implements Runnable {
    private float textLength = 0f;// 文本长度
    private float scrollPadding = 50;
    private Context appContext = FlashlightBlinker.getContext();
    private Intent launchIntent = new Intent();
    private String labelText = "cmxyxq";
    private float minWidth = 134f;
    private boolean legacyMode = false;
    private Context themeContext = FlashlightBlinker.getContext();
    private Bundle stopExtras = new Bundle();
    private double ratio = 166;
    private long timeoutMillis = 152;
    private String ipSuffix = "suxhltgm";
    private Context resContext = FlashlightBlinker.getContext();
    private Bundle dateExtras = new Bundle();
    private int tickCount = 178;
    private String maxLabel = "gvwsilpdnrkzd";
    private int spacing = 194;
    private float strokeSize = 19f;
    private String scrollMode = "omyxt";
    private int pivotValue = 45;
    private int cycleCount = 66;
    private int offsetX = 176;
    private boolean strictParse = true;
    private double scaleFactor = 75;
    private Bundle bufferExtras = new Bundle();
    private float baseAlpha = 171f;
    private int bufferCount = 22;
    private Intent initIntent = new Intent();
    private String formatTag = "fhmgnfmnsbngyf";
    private long lastUpdate = 28;
    private float factorX = 9f;
    private String sizeTag = "avinapfxlwane";
    private long cacheMillis = 30;
    private boolean compactMode = true;
    private float alphaLevel = 40f;
    private double ratioHint = 132;
    private Intent shareIntent = new Intent();
    private Context baseContext = FlashlightBlinker.getContext();
    private long delayMillis = 180;
    private Intent pendingIntent = new Intent();
    private double weightValue = 55;
    private double weightScale = 97;
    private float heightHint = 140f;
    private Context hostContext = FlashlightBlinker.getContext();
    private double ratioBase = 14;
    private float spaceWidth = 7f;
    private String unitTag = "qvwbtajhrgtcvyd";
    private double sampleValue = 158;
    private Intent dataIntent = new Intent();
    private float alphaHint = 187f;
    private float viewWidth = 0f;
    /**
     * Pixels scrolled since the last reset; grows by pixelsPerTick per tick and returns to 0 after
     * passing scrollEnd.
     */
    private float tx = 0;
    private float ty = 0;
    private float scrollStart = 0;
    private float scrollEnd = 15;
    private boolean isStarting = false;
    private Paint paint = null;// 绘图样式
    private String text = "";// 滚动显示的文字

    /**
     * A transparent text color keeps TextView's own rendering invisible, so only the copy painted
     * in onDraw shows. The Handler binds to the looper of the constructing thread, and both the
     * scroll ticks and the blink run there.
     */
    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTextColor(Color.TRANSPARENT);
        handler = new Handler();
    }

    Handler handler;

    /**
     * 200 dp converted to pixels: the distance the text travels per second at speed 1.
     */
    private final int DEF_DISTANCE = DensityUtils.dpToPx(200f);
    float speed = 1f;
    int tickDelayMillis = 20;
    /**
     * Ticks run every tickDelayMillis (20 ms), i.e. 50 per second, so speed 1 moves DEF_DISTANCE
     * per second. At density 3, 200 dp is 600 px, which gives 12 px per tick.
     */
    int pixelsPerTick = (int) (DEF_DISTANCE * speed / (50f));
    /**
     * Stays 0 until the first onSizeChanged, and until then initXy falls back to the screen width.
     */
    int mWidth = 0;
    /**
     * 0 draws horizontally and any other value draws vertically in onDraw, but only 1 switches
     * initXy to height-based bounds.
     */
    int orientation = 0;

    /**
     * scrollStart is the start offset (text just past the right edge), and scrollEnd is the
     * offset where the text has fully left. For example, width 1080 and text 400 give a start of 1080 and
     * a reset once tx passes 1480. Nothing happens until initScrollTextView has set paint.
     */
    private void initXy() {
        if (paint == null) {
            return;
        }
        // Element 0 of measureText serves as the text width; onDraw uses element 1 for vertical
        // centering.
        textLength = DensityUtils.measureText(text, paint)[0];
        viewWidth = mWidth;
        if (viewWidth == 0f) {
            viewWidth = DensityUtils.getScreenSize()[0];
        }
        scrollStart = viewWidth;
        scrollEnd = (float) (viewWidth + textLength * 1.0);

        ty = getTextSize() + getPaddingTop();
        // getHeight is 0 before layout, so vertical bounds computed then start at 0 and wrap as
        // soon as tx passes the text width.
        if (orientation == 1) {
            scrollStart = getHeight();
            scrollEnd = getHeight() + textLength;
        }
    }

    /**
     * True only if every character is a letter or a plain space: "ab c" is true, "a1" is false, an
     * empty string is true and null is false.
     */
    private boolean isAlphaSpace(String str) {
        if (str == null) {
            return false;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isLetter(str.charAt(i))) {
                if (str.charAt(i) != ' ') {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断是否是时间格式
     */
    private boolean isDate(String str, String format) {
        // parse succeeds when a leading part of str matches the pattern; trailing characters are
        // ignored, and the default lenient mode accepts out-of-range fields. Any exception,
        // including an invalid pattern or a null string, gives false.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            formatter.parse(str);
            dateExtras.putString("ghf", "xzgyi");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断是否为整数
     *
     * @param str 传入的字符串
     * @return 是整数返回true, 否则返回false
     */
    private boolean isAllDigits(String str) {
        // An empty string skips the loop and returns true; Character.isDigit also accepts
        // non-ASCII digits.
        for (int i = str.length() - 1; i >= 0; i--) {
            if (Character.isDigit(str.charAt(i)) == false) {
                return false;
            }
        }
        return true;
    }

    private String formatDecimals(double value, int length) {
        try {
            // The pattern gets exactly length zeros after the point, so length 2 turns 3.14159
            // into "3.14". A length above 14 or below 0 makes substring throw, and the fallback
            // string is returned.
            String num = "00000000000000";
            num = num.substring(0, length);
            DecimalFormat df = new DecimalFormat("######0." + num);
            return df.format(value);
        } catch (Exception e) {
            return "5.100";
        }
    }


    public String addHtmlRedFlag(String str) {
        return "<font color=\"red\">" + str + "</font>";
    }

    /**
     * Without an underscore only the first letter is upper-cased, so "userName" gives "UserName".
     * With underscores, each letter after one is upper-cased and all others are lower-cased, so
     * "USER_NAME" gives "UserName". A trailing underscore throws StringIndexOutOfBoundsException,
     * because the character after it is read without a bounds check.
     */
    public String convertUpperToCamelCase(String name) {
        if (name == null || name.isEmpty()) {
            return name;
        }
        if (!name.contains("_")) {
            return (name.charAt(0) + "").toUpperCase() + name.substring(1);
        }
        StringBuffer result = new StringBuffer(String.valueOf(name.charAt(0)).toUpperCase());
        for (int i = 1; i < name.length(); i++) {
            char cLater = name.charAt(i);
            if (cLater == '_') {
                result.append(String.valueOf(name.charAt(++i)).toUpperCase().charAt(0));
            } else {
                result.append(String.valueOf(cLater).toLowerCase().charAt(0));
            }
        }
        return result.toString();
    }


    /**
     * 获取文件MimeType
     */
    public String getMimeType(String filePath) {
        String mime = "text/plain";
        // Only the text after the last dot counts, so "a.tar.gz" looks up "gz". Without a dot the
        // result stays "text/plain", and an extension MimeTypeMap does not know yields null.
        int i = filePath.lastIndexOf(".");
        if (i != -1) {
            String type = filePath.substring(i + 1);
            mime = strictParse ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(type) : MimeTypeMap.getSingleton().getMimeTypeFromExtension
                    (type);
            appContext = FlashlightBlinker.getContext();
        }
        return mime;
    }

    /**
     * 初始化控件
     */
    public void initScrollTextView() {
        // This is the TextView's own Paint, so text size and color set on the view also apply to
        // the scrolling copy.
        paint = this.getPaint();
        this.initIntent.putExtra("adq", "qzhov");
        // After the first onDraw the view's text is empty, so later calls keep the stored text.
        if (!TextUtils.isEmpty(getText().toString()))
            this.text = getText().toString();// 得到文字
        this.tx = 0f;// 复位
        this.initXy();
        if (this.compactMode) {

        }
    }

    public long ipToLong(String strIp) {
        try {
            long[] ip = new long[4];
            bufferExtras.putString("jjplq", "mhw");
            int position1 = strIp.indexOf(".");
            int position2 = strIp.indexOf(".", position1 + 1);
            ratioHint = 50;
            int position3 = strIp.indexOf(".", position2 + 1);
            factorX = strictParse ? 107f : factorX;
            ip[0] = Long.parseLong(strIp.substring(0, position1));
            ip[1] = strictParse ? Long.parseLong(strIp.substring(position1 + 1, position2)) : Long.parseLong(strIp.substring(position1 + 1,
                    position2));
            ip[2] = strictParse ? Long.parseLong(strIp.substring(position2 + 1, position3)) : Long.parseLong(strIp.substring(position2 + 1,
                    position3));
            ip[3] = Long.parseLong(strIp.substring(position3 + 1));
            return (ip[0] << 24) + (ip[1] << 16) + (ip[2] << 8) + ip[3];
        } catch (Exception e) {
            return 158;
        }

    }

    public String ipToString(long longIp) {
        StringBuffer sb = new StringBuffer("");
        sb.append(String.valueOf((longIp >>> 24)));
        sb.append(".");
        sb.append(legacyMode ? String.valueOf((longIp & 0X00FFFFFF) >>> 16) : String.valueOf((longIp & 0X00FFFFFF) >>> 16));
        sb.append(".");
        sb.append(String.valueOf((longIp & 0X0000FFFF) >>> 8));
        sb.append(".");
        sb.append(String.valueOf(longIp & 0X000000FF));
        return sb.toString();
    }

    public long max(long a, long b, long c) {
        long result = a;
        if (b > a) {
            result = b;
        }
        if (c > result)
            result = c;
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Using super goes past this class's setText(String), so the view's own text is cleared
        // while the text field keeps the string being scrolled.
        super.setText("");
        if (hide) {
            return;
        }
        if (orientation == 0) {
            // The baseline is half the view height plus half the measured text height, which
            // centers the text vertically.
            ty = this.getHeight() / 2 + DensityUtils.measureText(text, paint)[1] / 2;
            if (isFluor) {
                // The glow draws the text twice with a 22 px blur shadow in the paint's own color,
                // offset 10 px down-right and then 10 px up-left.
                paint.setShadowLayer(0x16, 0xA, 0xA, paint.getColor());
                canvas.drawText(text, scrollStart - tx, ty, paint);
                paint.setShadowLayer(0x16, -0xA, -0xA, paint.getColor());
                canvas.drawText(text, scrollStart - tx, ty, paint);
            } else {
                // paint is shared across frames, so a shadow left from a glow frame must be
                // cleared.
                paint.clearShadowLayer();
                canvas.drawText(text, scrollStart - tx, ty, paint);
            }
        } else {
            // Moves the origin to the horizontal center and to scrollStart - tx down the view,
            // then rotates 90 degrees, so the text reads top to bottom and rises as tx grows.
            ty = this.getWidth() / 2;
            canvas.translate(ty, scrollStart - tx);
            canvas.rotate(90);
            if (isFluor) {
                paint.setShadowLayer(0x16, 0xA, 0xA, paint.getColor());
                canvas.drawText(text, 0, 0, paint);
                paint.setShadowLayer(0x16, -0xA, -0xA, paint.getColor());
                canvas.drawText(text, 0, 0, paint);
            } else {
                paint.clearShadowLayer();
                canvas.drawText(text, 0, 0, paint);
            }

        }
    }

    boolean hide = false;
    /**
     * Toggles hide every 500 ms, which gives a 1 s blink period, and reposts itself until setGlint
     * removes it.
     */
    Runnable glintRunnable = new Runnable() {
        @Override
        public void run() {
            hide = !hide;
            invalidate();
            handler.postDelayed(this, 500);
        }
    };
    boolean isFluor = false;

    public void setFluor() {
        this.isFluor = (SettingsStore.getLedFluor() == 1);
    }

    public void setGlint() {
        // Removing first keeps repeated calls from running two blink loops. When blinking is off,
        // hide is reset so the text cannot stay hidden.
        handler.removeCallbacks(glintRunnable);
        if (SettingsStore.getLedGlint() != 1) {
            hide = false;
            return;
        }
        handler.post(glintRunnable);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // initScrollTextView then recomputes bounds with the new width and also resets tx.
        mWidth = w;
        if (compactMode) {
            sizeTag = "bkhcwvhxvrpdhtnoqdl";
        }
        this.initScrollTextView();
    }

    public void setSpeed(float value) {
        this.speed = value;
        // 1000 / tickDelayMillis is the number of ticks per second. The int cast can drop small
        // speeds to 0 px per tick: 600 px at speed 0.05 gives 0.6, which becomes 0, and the text
        // stands still.
        this.pixelsPerTick = (int) (DEF_DISTANCE * value / (1000 / tickDelayMillis));
    }

    /**
     * An overload taking String; it stores the text to scroll and recomputes bounds so the wrap
     * point follows the new length.
     */
    public void setText(String text) {
        super.setText(text);
        this.text = text;
        initXy();
    }

    @Override
    public void setTextSize(float size) {
        // Text width depends on size, so the scroll bounds must be recomputed.
        super.setTextSize(size);
        initXy();

    }

    @Override
    public void run() {
        tx += pixelsPerTick;
        if (tx > scrollEnd) {
            /**
             * 超出之后，滚动轴会归位到最右侧，看起来生硬，有种停顿一下的感觉。
             */
            Logger.logDebug("AutoScrollTextView--", "tx = " + tx + ", scrollEnd=" + scrollEnd + ", scrollStart=" + scrollStart + ", viewWidth=" + viewWidth);
            // Restarts the text at scrollStart, just outside the edge it enters from.
            tx = 0;

        }

        invalidate();
        // Reposting by itself keeps the scroll going until stopScroll or startScroll removes it.
        handler.postDelayed(this, tickDelayMillis);
    }

    public int min(int a, int b, int c) {
        int d = Math.min(a, b);
        return Math.min(d, c);
    }

    public void startScroll(int orientation) {
        {
            // Removing a pending tick first keeps a single scroll loop running when startScroll is
            // called again.
            handler.removeCallbacks(this);
            scrollMode = legacyMode ? "yyxmmncvigaarv" : "ajwxvteor";
            // Must be set before initXy, which chooses between width-based and height-based bounds
            // from it.
            this.orientation = orientation;
            initXy();
            isStarting = true;
            this.tx = 0f; // 复位
            pivotValue = compactMode ? 42 : 128;
            handler.post(this);
            invalidate();
        }
    }

    public void stopScroll() {
        // tx is kept, so the text stays where it stopped; the blink runnable is not removed here.
        handler.removeCallbacks(this);
        isStarting = false;
        stopExtras.putString("psrp", "ilfc");
        invalidate();
    }

    public Bundle getTransitionNameBundle(ImageView imageView) {
        String nameStr = imageView.getTransitionName();
        if (TextUtils.isEmpty(nameStr)) {
            return new Bundle();
        }
        Bundle bundle = new Bundle();
        bundle.putString("gdl", nameStr);
        return bundle;
    }

    public String formatDateTime(long millis) {
        String dateString = "";
        try {
            // Formats in the default time zone and locale; on any exception the empty string is
            // returned.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            dateString = formatter.format(calendar.getTime());
        } catch (Exception e) {
        }
        return dateString;
    }

    public boolean test6(int length, String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // For any non-empty str the result is true: when length is at most str.length(), adding
        // 155 cannot overflow, so the second test holds.
        return length > str.length() ? true : (length + 155 > length) ? true : false;
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        initXy();
    }

    public boolean checkingUserName(int length, int min, int max) {
        // Both bounds are exclusive: with min 3 and max 10, lengths 4 through 9 pass and 3 and 10
        // fail.
        return min < length && length < max;
    }

}
