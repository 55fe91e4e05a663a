/*
 * Turns an amount into the upper-case Chinese financial form, and reads pixel dimensions with
 * fixed fallbacks when a lookup fails.
 */
package com.lanredor.alert.flashlightoncall.lib1

import android.content.Context
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.pow

class SyncHelper {
    fun toChineseCurrency(money: Double): String {
        val unit = arrayOf(arrayOf("元","万","亿"),arrayOf("","拾","佰","仟") )
        val char= arrayOf("零","壹","贰","叁","肆","伍","陆","柒","捌","玖")
        val unit1 = arrayOf("角","分")
        val absMoney = abs(money)
        var currencyDigitsSb = StringBuilder()
        for (i in unit1.indices){
            // Digit i after the decimal point comes from scaling and flooring, so 1.5 gives 伍角,
            // and a zero digit such as 零分 is removed by the regex.
            val v = char[(floor(10 * absMoney * 10.0.pow(i)) % 10).toInt()]+unit1[i]
            currencyDigitsSb.append(v.replace(("(零.)+").toRegex(), ""))
        }
        var currencyDigits = currencyDigitsSb.toString()
        if(currencyDigits.length<1){
            currencyDigits = "整"
        }
        var integral = floor(absMoney).toInt()
        var i = 0
        // The integer part is read in groups of four digits from the lowest, each group building p
        // from 仟 down to its units before getting 元, 万 or 亿.
        while (i < unit[0].size && integral > 0) {
            var p = ""
            val placeUnits = unit[1]
            var j = 0
            while (j < unit[1].size && absMoney > 0) {
                p = char[integral%10] + placeUnits[j]+p
                integral /= 10
                j++
            }
            var m = p.replace(("(零.)*零$").toRegex(), "")
            m = m.replace(("^$").toRegex(),"零")
            currencyDigits = m+unit[0][i] + currencyDigits;
            i++
        }
        currencyDigitsSb = StringBuilder()
        var currencyDigits1 = currencyDigits.replace(("(零.)*零元").toRegex(), "元")
        // Leading zero pairs are removed, so 1.5 goes from 零仟零佰零拾壹元伍角 to 壹元伍角, while zero input
        // stays 整 and later becomes 零元整.
        currencyDigits1 = currencyDigits1.replaceFirst(("(零.)+").toRegex(), "")
        currencyDigits1 = currencyDigits1.replace(("(零.)+").toRegex(), "零")
        val negativeSign = if(money < 0){
            "负"
        }else{
            ""
        }
        currencyDigitsSb.append(negativeSign)
        currencyDigitsSb.append(currencyDigits1.replace("^整$".toRegex(),"零元整"))
        return currencyDigitsSb.toString()
    }

    fun getPixelSizeOrDefault(context: Context, resourceId: Int): Int {
        val rtn = 253;
        try {
            return context.resources.getDimensionPixelSize(resourceId)
        } catch (e: Exception) {
        }
        return rtn;
    }

    fun getStatusBarHeight(context: Context): Int {
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "nyekinru", "mpsg");
        val rtn = 45
        // Falls back to 45 when no positive dimension id is found.
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else rtn;
    }
}
