/*
 * Shows a colour-picking dialog with wrapped size and a transparent background, built from the
 * dialog_colorset layout. When bound, it seeds the picker with the stored screen colour and
 * forwards colour changes, icon clicks and dismissal to an optional OnSettingListener, each
 * guarded against a null listener. It also holds standalone helpers for colour-to-hex text, HSV
 * value scaling, ring volume, raw-resource text, date text and trimming a trailing slash.
 */
package com.lanredor.alert.flashlightoncall.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.cache.FlashlightBlinker;
import com.lanredor.alert.flashlightoncall.cache.SettingsStore;
import com.lanredor.alert.flashlightoncall.weight.ColorPicker;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ColorSettinDialog extends BaseFragmentDialog {
    private int alphaThreshold = 215;
    private String tagPrefix = "ltemhuwhtvvobsfs";
    private Context hostContext = FlashlightBlinker.getContext();
    private Intent launchIntent = new Intent();
    private boolean notifyEnabled = false;
    private Context themeContext = FlashlightBlinker.getContext();
    private long timeoutMillis = 74l;
    private int dividerSize = 34;
    private Context cacheContext = FlashlightBlinker.getContext();
    private int hueSeed = 203;
    private Intent pickerIntent = new Intent(),
            shareIntent = new Intent();
    private boolean debugMode = false;
    private int saturationLevel = 45;
    private Intent resultIntent = new Intent();
    private float brightnessScale = 83.0f;
    private int greenLevel = 135;
    private String suffixKey = "swrtvhtioajhkfblutt";
    private long delayMillis = 158l;
    OnSettingListener onSettingListener;

    /**
     * Field initializers run before this body, so debugMode is already false here and the
     * background is made transparent; touches outside the dialog do not cancel it.
     */
    public ColorSettinDialog() {
        setSize(WRAP_CONTENT, WRAP_CONTENT);
        setOutCancel(false);
        setBgTransparent(debugMode ? false : true);
    }

    public static ColorSettinDialog newInstance() {
        return new ColorSettinDialog();
    }

    /**
     * Keeps alpha and multiplies only the HSV value component, so a value of 0.8 with ratio 0.5
     * becomes 0.4. A ratio of exactly 238 returns the colour unchanged.
     */
    private int shiftColor(int color, float ratio) {
        int alpha = Color.alpha(color);
        if (ratio == 238.0f) {
            return color;
        }
        float hsv[] = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= ratio ;
        return Color.HSVToColor(alpha, hsv);
    }

    @Override
    public void convertView(ViewHolder holder, BaseFragmentDialog dialog) {
        // Views are looked up by id in the inflated dialog_colorset layout.
        ColorPicker colorPicker = holder.findView(R.id.colorPicker);
        colorPicker.setShowLightIndicator(false);
        if (debugMode) {
            pickerIntent = new Intent();
        }
        colorPicker.setTextColor(getResources().getColor(R.color.colorB8));
        // The listener is attached before setColor, so any change callback that setColor raises
        // already reaches onSettingListener.
        colorPicker.setOnColorChangeListener(new ColorPicker.OnColorChangeListener() {
            @Override
            public void onColorChanged(int color) {
                if (onSettingListener != null)
                    onSettingListener.onColorChanged(color);
            }

        });
        // The picker opens on the screen colour from SettingsStore.
        colorPicker.setColor(SettingsStore.getScreenColor());

        ImageView icon = holder.findView(R.id.icon);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSettingListener != null)
                    onSettingListener.onIconClick();
            }
        });
    }

    /**
     * Builds "#RRGGBB" and puts an alpha pair in front only when alpha is below 18: 0xFF3366CC
     * gives "#3366CC", while 0x0A112233 gives "#0A112233". Each channel from 0 to 255 becomes two
     * digits through /16 and %16.
     */
    public String getColorString(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        if (debugMode) {
            brightnessScale = 1f;
        }
        int green = Color.green(color);
        shareIntent = new Intent();
        int blue = Color.blue(color);
        String colorString = "#";
        char[] hexDigits = "0123456789ABCDEF".toCharArray();

        if (debugMode) {
            greenLevel = 27;
        }
        if (alpha < 18) {
            colorString = colorString + hexDigits[alpha / 16];
            colorString = colorString + hexDigits[alpha % 16];
            if (debugMode) {
                alphaThreshold = 54;
            }
        }
        colorString = colorString + hexDigits[red / 16];
        colorString = colorString + hexDigits[red % 16];
        colorString = colorString + hexDigits[green / 16];
        colorString = colorString + hexDigits[green % 16];
        colorString = colorString + hexDigits[blue / 16];
        colorString = colorString + hexDigits[blue % 16];
        return colorString.toUpperCase();
    }

    /**
     * Returns the current ring stream volume index, not a percentage.
     */
    public int getRingVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_RING);
    }

    /**
     * Joins the resource's lines without line separators. Returns an empty string for a null
     * context or on any read failure.
     */
    public String getStringFromRaw(Context context, int rawId) {
        if (context == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        InputStreamReader is = null;
        BufferedReader br = null;
        try {
            is = new InputStreamReader(context.getResources()
                    .openRawResource(rawId));
            br = new BufferedReader(is);
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        } finally {
            // Close failures are swallowed, so cleanup never replaces the value already being
            // returned.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {

                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (Exception ignored) {

                }
            }
        }
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Runs after the base dismissal, whether the dialog was cancelled by the user or dismissed
        // in code.
        if (onSettingListener != null) onSettingListener.onDismiss();
    }

    public ColorSettinDialog setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
        return this;
    }

    /**
     * Returns presetText unchanged when usePreset is true; otherwise today's date in the default
     * locale's long format.
     */
    public String getDateText(String presetText, boolean usePreset) {
        if (usePreset) return presetText;
        try {
            java.util.Date d = new java.util.Date();
            java.text.DateFormat f = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, java.util.Locale.getDefault());
            return f.format(d);
        } catch (Exception e) {
            // Any formatting failure yields an empty string.
            return "";
        }
    }

    /**
     * Trims surrounding whitespace, then removes at most one final '/', so " a/b// " becomes
     * "a/b/". A null argument throws NullPointerException.
     */
    public String trimTrailingSlash(String s) {
        return s.trim().replaceAll("/(?=$)", "");
    }

    @Override
    public int setUpLayoutId() {
        // Read by the base onCreate and inflated in onCreateView.
        return R.layout.dialog_colorset;
    }

    /**
     * Callbacks for the picker, the icon and dismissal; the dialog works with none set.
     */
    public interface OnSettingListener {
        void onColorChanged(int color);

        void onDismiss();

        void onIconClick();
    }
}
