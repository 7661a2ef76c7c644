/*
 * Validates bank card numbers with the Luhn algorithm. checkBankCard computes the expected check
 * digit from every digit except the last, then compares it with the last digit. 'N' marks input
 * that is empty or not all digits.
 */
package com.zendarel.fenggou.util;

public class BankCardUtil {

    /**
     * 验证银行卡卡号
     *
     * @return true表示合法，false表示不合法
     */
    public static boolean checkBankCard(String cardId) {
        // 卡号长度须在15到19位之间
        if (cardId.length() < 15 || cardId.length() > 19) {
            return false;
        }
        // Passes the card number without its last digit; a non-digit anywhere makes the result
        // 'N', and the card is rejected.
        char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
        if (bit == 'N') {
            return false;
        }
        return cardId.charAt(cardId.length() - 1) == bit;
    }

    /**
     * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
     */
    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // j counts from the rightmost digit of the body, so that digit and every second one
        // leftward are doubled. For example, body 7992739871 sums to 67, and 10 - 7 gives check
        // digit '3'.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // Adds the two digits of a doubled value, for example 8*2=16 gives 1+6=7.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

}
