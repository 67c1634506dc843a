/*
 * Checks HmacPrf against a known HMAC-SHA256 digest, twice with one key, so a second compute call
 * must give the same bytes.
 */
package app.crypto.hash;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class HmacPrfTest {
  @Test
  public void computesHmacSha256AndRepeatsWithTheSameKey() {
    // RFC 4231, test case 2
    HmacPrf prf = new HmacPrf("HmacSHA256");
    prf.setKey("Jefe".getBytes(StandardCharsets.US_ASCII));
    byte[] text = "what do ya want for nothing?".getBytes(StandardCharsets.US_ASCII);
    String expected = "5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843";
    assertEquals(32, prf.getMacLength2());
    // Signum 1 keeps the digest positive, and %064x zero-pads it to the full 32 bytes of hex.
    assertEquals(expected, String.format("%064x", new BigInteger(1, prf.compute(text))));
    assertEquals(expected, String.format("%064x", new BigInteger(1, prf.compute(text))));
  }
}
