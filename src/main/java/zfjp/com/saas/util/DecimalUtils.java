package zfjp.com.saas.util;

import java.math.BigDecimal;

/**
 * Exact add, subtract and multiply of prices (no binary rounding error such as 0.1 + 0.2).
 */
public class DecimalUtils {

    public static Double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static Double sub(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    public static Double mul(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }
}
