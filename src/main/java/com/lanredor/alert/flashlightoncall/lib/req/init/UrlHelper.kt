package com.lanredor.alert.flashlightoncall.lib.req.init

import android.text.TextUtils
import java.util.Locale
import java.util.regex.Pattern

class UrlHelper {
    fun isIpv4Address(text: String): Boolean {
        val isEmptyText = TextUtils.isEmpty(text);
        if (isEmptyText) {
            return false;
        }

        try {
            val ipv4Pattern =
                Pattern.compile("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$")

            return ipv4Pattern.matcher(text).matches()
        } catch (e: Exception) {
        }
        return false;
    }

    fun decapitalize(str: String): String {
        var stringResult = str
        val queryLen2 = str.length;
        if (queryLen2 != 0) {
            // Only the first character is lowered, using the default locale, so "Hello World"
            // becomes "hello World".
            val firstChar = str.substring(0, 1).lowercase(Locale.getDefault());
            val builder = StringBuilder();
            builder.append(firstChar).append(str.substring(1));
            stringResult = builder.toString();
        }
        return stringResult;
    }

    /**
     * Builds a .csv file name from the matching characters of the title.
     * @param title
     * @return
     */
    fun toCsvFileName(title: String): String {
        val name = StringBuilder()
        try {
            // find() collects each run of letters, digits, '_' and '-' and drops everything else,
            // so "My Title!" yields "mytitle.csv".
            val pattern = Pattern.compile("([_\\-a-zA-Z0-9])*")
            val matcher = pattern.matcher(title.lowercase(Locale.getDefault()))
            while (matcher.find()) {
                name.append(matcher.group())
            }
        } catch (e: Exception) {
        }
        // A title with no matching characters gives tmp.csv.
        val result = if (name.length > 0) {
            name.append(".csv")
                .toString()
        } else "tmp.csv"
        return result
    }

    fun normalizeUrl(uri: String): String {
        if (TextUtils.isEmpty(uri))
            return uri

        val s = uri.trim { it <= ' ' }

        // Strings without either scheme come back trimmed but otherwise unchanged.
        if (!s.startsWith("http://") && !s.startsWith("https://")) {
            return s
        }
        return if (s.startsWith("http://")) s.replace("http://", "https://") else s
    }
}
