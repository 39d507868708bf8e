/*
 * Does decimal arithmetic on numbers passed as strings, using BigDecimal so results avoid binary
 * floating-point error. Each method parses its operands, applies the operation, and rounds to the
 * requested scale with HALF_UP. A negative scale throws IllegalArgumentException. Only add, sub
 * and the two-string mul turn null or empty operands into "0". The other methods hand strings
 * straight to the BigDecimal constructor, which throws NumberFormatException on text that is not a
 * number.
 */
package com.torrirel.cigarette.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * BigDecimal 算术运算工具类
 */
public class BigDecimalUtils {
    /**
     * 提供精确的加法运算。
     */
    public static String add(String num1, String num2, int scale){
        // BigDecimal.ROUND_HALF_UP 四舍五入
        BigDecimal b1 ;
        BigDecimal b2;
        if(scale < 0){
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        if(TextUtils.isEmpty(num1))
            num1 = "0";
        if(TextUtils.isEmpty(num2))
            num2 = "0";
        b1 = new BigDecimal(num1);
        b2 = new BigDecimal(num2);
        // Example: add("1.005", "2", 2) sums to 3.005, which HALF_UP rounds to "3.01".
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的减法运算。
     */
    public static String sub(String num1, String num2, int scale){
        if(TextUtils.isEmpty(num1))
            num1 = "0";
        if(TextUtils.isEmpty(num2))
            num2 = "0";
        if(scale < 0){
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(num1);
        BigDecimal b2 = new BigDecimal(num2);
        // Example: sub("5", "", 1) treats the empty string as 0 and returns "5.0".
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的乘法运算。
     */
    public static String mul(String num1, String num2, int scale){
        if(scale < 0){
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        if(TextUtils.isEmpty(num1))
            num1 = "0";
        if(TextUtils.isEmpty(num2))
            num2 = "0";
        BigDecimal b1 = new BigDecimal(num1);
        BigDecimal b2 = new BigDecimal(num2);
        // Example: mul("2.5", "3", 0) gives 7.5, which rounds up to "8".
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的乘法运算。
     * @param num1 需要转换数据
     * @param num2 乘积因子
     */
    public static String mul(String num1, int num2, int scale){
        if(scale < 0){
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        // Unlike the two-string mul, num1 is not defaulted; the int factor converts exactly.
        BigDecimal b1 = new BigDecimal(num1);
        BigDecimal b2 = new BigDecimal(num2);
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供（相对）精确的除法运算。
     */
    public static String div(String num1, String num2,
                                int scale){
        if(scale < 0){
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(num1);
        BigDecimal b2 = new BigDecimal(num2);
        // Rounding happens inside divide, so non-terminating quotients do not throw: div("1", "3",
        // 2) gives "0.33". A zero divisor throws ArithmeticException.
        return b1.divide(b2,scale,BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     */
    public static double round(double v,int scale){
        if(scale < 0){
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        // Double.toString gives the shortest decimal form, so round(2.675, 2) sees 2.675 and
        // returns 2.68. new BigDecimal(2.675) would hold the slightly smaller binary value and
        // give 2.67.
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    /**
     * 提供精确的小数位四舍五入处理。
     */
    public static String round(String number,int scale){
        if(scale < 0){
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b = new BigDecimal(number);
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供余数运算。
     */
    public static String remainder(String num1, String num2,int scale){
        if(scale < 0){
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(num1);
        BigDecimal b2 = new BigDecimal(num2);
        // The remainder takes the sign of num1: remainder("-7", "3", 0) gives "-1".
        return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }
    /**
     * 提供比较。
     */
    public static boolean compare(String pm1, String pm2){
        BigDecimal b1 = new BigDecimal(pm1);
        BigDecimal b2 = new BigDecimal(pm2);
        // True only when pm1 is strictly greater; comparison is by value regardless of scale, so
        // compare("1.0", "1") is false.
        return b1.compareTo(b2) > 0;
    }
}
