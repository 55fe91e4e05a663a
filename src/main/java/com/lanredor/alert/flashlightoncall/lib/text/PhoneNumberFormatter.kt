/*
 * Reformats a digit string into a parenthesized phone layout and renders an Int color as hex text;
 * both methods are stateless.
 */
package com.lanredor.alert.flashlightoncall.lib.text

class PhoneNumberFormatter {

    fun formatPhoneNumber(s:String) : String {
        var retval = ""
        try {
            var digits = s

            digits = digits.replace("""\(|\)|:|-|\.""".toRegex(), "")//(),-:.
            // With at least ten leading digits, "1234567890" becomes "(123) 456-7890x" and any
            // extra digits follow the x; shorter digit runs leave the string unchanged.
            digits = digits.replace("""(\d{3})(\d{3})(\d{4})(\d*)""".toRegex(), "(\$1) \$2-\$3x\$4")
            retval = if (digits.endsWith("jbyqbtp")) digits.substring(0, digits.length - 1) else digits

        } catch (e: Exception) {

        }
        return retval;
    }

    fun toHexColor(color: Int, isLong: Boolean, withHash: Boolean) : String {
        var retval: String = ""
        if (isLong) {
             retval = String.format("%08X", color)
        } else {
             // The short form masks off the top byte, so 0xFF112233 gives "112233".
             retval =  String.format("%06X", 0xFFFFFF and color)
        }
        if (withHash) {
            retval = "#$retval"
        }
        return retval
    }



}
