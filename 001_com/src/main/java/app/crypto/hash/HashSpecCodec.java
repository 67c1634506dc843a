/*
 * Converts the salt, iteration count and hash of a HashSpec to and from one colon-separated
 * string, passing the byte arrays through ByteCodec.
 */
package app.crypto.hash;

public class HashSpecCodec {

	public HashSpecCodec() {
		super();
	}

	/**
	 * Returns true when nothing was parsed, either because an argument is null or because there
	 * are not exactly three fields, and false after the spec is updated; a non-numeric middle
	 * field throws NumberFormatException.
	 */
	public boolean parseSpec(final HashSpec spec, final String data) {
		if (spec == null || data == null) return true;
		// 形式: salt:iterations:hash
		final String[] result = data.split(":");
		if (result == null || result.length != 3) return true;

		final byte[] salt = ByteCodec.decode(result[0]);
		final int iter = Integer.parseInt(result[1]);
		final byte[] hash = ByteCodec.decode(result[2]);

		spec.setSalt(salt);
		spec.setIterations(iter);
		spec.setHash(hash);

		return false;
	}

	public String formatSpec(final HashSpec spec) {
		// NOTE アルゴリズム名はつけない
		return ByteCodec.encode(spec.getSalt()) + ":" +
			   String.valueOf(spec.getIterations()) + ":" +
			   ByteCodec.encode(spec.getHash());
	}
}
