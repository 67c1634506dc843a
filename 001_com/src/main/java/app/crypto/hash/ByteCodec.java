package app.crypto.hash;

/**
 * Writes bytes as lower-case hex text and reads them back; HashSpecCodec keeps salt and hash in this form.
 */
public final class ByteCodec {

	private static final char[] DIGITS = "0123456789abcdef".toCharArray();

	private ByteCodec() {
	}

	public static String encode(final byte[] data) {
		if (data == null) return "";
		final char[] out = new char[data.length * 2];
		for (int i = 0; i < data.length; i++) {
			out[i * 2] = DIGITS[(data[i] >> 4) & 0xf];
			out[i * 2 + 1] = DIGITS[data[i] & 0xf];
		}
		return new String(out);
	}

	/**
	 * Throws IllegalArgumentException for an odd length or a character that is not a hex digit.
	 */
	public static byte[] decode(final String text) {
		if (text.length() % 2 != 0) throw new IllegalArgumentException("odd hex length");
		final byte[] out = new byte[text.length() / 2];
		for (int i = 0; i < out.length; i++) {
			final int hi = Character.digit(text.charAt(i * 2), 16);
			final int lo = Character.digit(text.charAt(i * 2 + 1), 16);
			if (hi < 0 || lo < 0) throw new IllegalArgumentException("not hex: " + text);
			out[i] = (byte) ((hi << 4) | lo);
		}
		return out;
	}
}
