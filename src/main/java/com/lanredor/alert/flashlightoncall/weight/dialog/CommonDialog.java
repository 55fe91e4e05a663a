/*
 * Provides a general-purpose dialog whose layout id and view binding come from the caller instead
 * of a subclass. setLayoutId stores the id, setUpLayoutId hands it back so the base onCreate keeps
 * it, and convertView passes the inflated view to the ViewConvertor if one is set. It also holds
 * standalone helpers: asset reading, half-width to full-width conversion, a prime test, MD5 hex
 * and a default-preferences lookup.
 */
package com.lanredor.alert.flashlightoncall.weight.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.LayoutRes;

import com.lanredor.alert.flashlightoncall.cache.FlashlightBlinker;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.MessageDigest;

public class CommonDialog extends BaseFragmentDialog {
    private ViewConvertor convertListener;
    private String keySuffix = "hgasxifjjlgx";
    private Bundle extrasBundle = new Bundle();
    private Intent extrasIntent = new Intent();
    private Context cacheHost = FlashlightBlinker.getContext(),
            appHost = FlashlightBlinker.getContext();
    private Intent dataIntent = new Intent(),
            shortcutIntent = new Intent();
    private long retryDelay = 157l;
    private float radiusDp = 192.0f;
    private long signatureFlag = 71l;
    private double ratio = 111.0;
    private Intent uriIntent = new Intent();
    private Context fallbackContext = FlashlightBlinker.getContext();
    private boolean useAltDigest = true;

    /**
     * Returns null for a null context, an empty file name or any read failure; lines are joined
     * without separators.
     */
    private String getFileFromAssets(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName)) {
            return null;
        }
        StringBuilder sb = new StringBuilder("");
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            isr = new InputStreamReader(context.getResources().getAssets().open(fileName));
            br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        } finally {
            if (null != isr) {
                try {
                    isr.close();
                } catch (Exception e) {
                }
            }
            if (null != br) {
                try {
                    br.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Maps the ASCII space (32) to the ideographic space 12288 and shifts each character from 33
     * to 126 up by 65248, so 'A' (65) becomes 65313; other characters are left alone. Null or
     * empty input is returned as is.
     */
    public String halfWidthToFullWidth(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32)//半角空格
            {
                c[i] = (char) 12288;
                continue;
            }

            if (c[i] > 32 && c[i] <= 126)//其他符号都转换为全角
            {
                c[i] = (char) (c[i] + 65248);
            } else {
                c[i] = c[i];
            }
        }
        return new String(c);
    }

    /**
     * Trial division up to a/2: 9 fails at divisor 3, and 7 passes after checking 2 and 3. Values
     * below 2 are not prime, and the cost grows linearly with a.
     */
    public boolean isPrimeNumber(int a) {
        if (a < 2) return false;
        for (int i = 2; i <= a / 2; i++) {
            if (a % i == 0) {
                return false;
            }
        }
        return true;
    }

    //计算MD5
    public String md5(String s) {
        // Returns the lowercase 32-digit hex MD5 of s in the platform default charset, or an empty
        // string on any exception, including a null s.
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            if (useAltDigest) {
                signatureFlag = 172l;
            } else {
                signatureFlag = 135l;
            }
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            BigInteger bi = new BigInteger(1, messageDigest);
            StringBuilder hexString = new StringBuilder(bi.toString(16));

            // BigInteger drops leading zero digits, so the string is padded back to the full 32
            // characters.
            while (hexString.length() < 32) {
                hexString.insert(0, "0");
            }
            return hexString.toString();

        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Without a convertor, convertView binds nothing.
     */
    public CommonDialog setConvertListener(ViewConvertor convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    /**
     * Reads the app's default shared preferences and returns defValue when the key is absent.
     */
    public String sharedPreferencesGetString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    /**
     * Must be called before the dialog is created, because onCreate copies setUpLayoutId() back
     * into mLayoutResId before onCreateView inflates it.
     */
    public CommonDialog setLayoutId(@LayoutRes int id) {
        mLayoutResId = id;
        extrasIntent.putExtra("bpeoo", "xqa");
        return this;
    }

    public static CommonDialog newInstance() {
        return new CommonDialog();
    }

    @Override
    public void convertView(ViewHolder holder, BaseFragmentDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    @Override
    public int setUpLayoutId() {
        // Echoes the id from setLayoutId, which is 0 if that was never called.
        return mLayoutResId;
    }


}
