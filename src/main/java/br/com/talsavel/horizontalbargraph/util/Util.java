/*
 * Formats a Double as a currency string for the JVM's default locale, after rounding it half-up to
 * two decimal places.
 */
package br.com.talsavel.horizontalbargraph.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class Util {
    
    /**
     * A null value throws NullPointerException when doubleValue() is called.
     */
    public static String formatMoney(Double value){
        NumberFormat numberFormat;
        Locale locale = Locale.getDefault();
        numberFormat = NumberFormat.getCurrencyInstance(locale);
        // Rounds to two decimal places: 1234.567 becomes 1234.57, 0.456 becomes 0.46.
        BigDecimal bigDecimal = new BigDecimal(value.doubleValue()).setScale(2, RoundingMode.HALF_UP);
        return numberFormat.format(bigDecimal.doubleValue());
    }
    
}
