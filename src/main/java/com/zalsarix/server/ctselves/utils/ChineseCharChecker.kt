/*
 * Tells whether a character is treated as Chinese text by checking its Unicode block against six
 * blocks that cover CJK ideographs, CJK and general punctuation, and half-width and full-width
 * forms.
 */
package com.zalsarix.server.ctselves.utils

object ChineseCharChecker: (Char?) -> Boolean {
    override fun invoke(c: Char?): Boolean {
        // A null character is never treated as Chinese and yields false.
        return if (c == null) {
            false
        } else {
            val ub = Character.UnicodeBlock.of(c)
            // Example: '中' (U+4E2D) is in CJK_UNIFIED_IDEOGRAPHS and gives true, while 'A' is in
            // BASIC_LATIN and gives false.
            return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
        }
    }

}
