/*
 * Turns a name into its one-based position in a fixed list of three, as text; an unknown name
 * gives "0".
 */
package com.pelnozo.shejiruanjian.util;

import java.util.Arrays;

public class VipTypes {
    /** 永久会员 "1", 年度会员 "2", 月度会员 "3". */
    public static String getVipCode(String name) {
        return String.valueOf(Arrays.asList("永久会员", "年度会员", "月度会员").indexOf(name) + 1);
    }
}
