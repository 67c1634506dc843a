package app.crypto.encoding;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Turns a password's characters into UTF-8 bytes without making a String of them.
 */
public final class CharEncoder {

	private CharEncoder() {
	}

	public static byte[] toBytes(final char[] chars) {
		final ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
		final byte[] bytes = Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit());
		Arrays.fill(buffer.array(), (byte) 0);
		return bytes;
	}
}
