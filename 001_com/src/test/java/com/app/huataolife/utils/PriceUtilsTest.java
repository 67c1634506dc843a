package com.app.huataolife.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PriceUtilsTest {
  @Test
  public void addsExactlyAndFormatsPricesAndAmounts() {
    assertEquals(0.3, PriceUtils.add(0.1, "0.2"), 0);
    assertEquals(27.5, PriceUtils.add(PriceUtils.subtract(30.0, 1.5 * 3), 2), 0);
    assertEquals("10.5", PriceUtils.formatPrice("10.50"));
    assertEquals("99", PriceUtils.formatPrice(99.0));
    assertEquals("5.00", PriceUtils.formatAmount(5));
    assertEquals("0.13", PriceUtils.formatAmount("0.125"));
    // text that isn't a number is shown as it is; a missing value as 0
    assertEquals("--", PriceUtils.formatPrice("--"));
    assertEquals("0", PriceUtils.formatPrice(null));
  }
}
