package com.garvator.magicbean.pay;

import java.math.BigDecimal;

/**
 * Money and discount texts of the pay screens. A discount is in tenths ("8" is 8折, 80%).
 */
public class PayUtils {

    /**
     * What the money costs at the discount, with two decimals: ("100", "8") gives "80.00". An empty
     * discount is no discount.
     */
    public static String formatMoney(String money, String discount) {
        BigDecimal amount = new BigDecimal(money.trim());
        if (discount != null && discount.trim().length() > 0) {
            amount = amount.multiply(new BigDecimal(discount.trim())).divide(BigDecimal.TEN);
        }
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * "8" gives "8折".
     */
    public static String formatDiscountToShow(String discount) {
        return discount + "折";
    }
}
