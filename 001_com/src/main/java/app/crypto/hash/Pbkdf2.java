/*
 * Derives a key from a password with PBKDF2. hashWithLength encodes the chars through CharEncoder
 * and keys the Prf with them; pbkdf2 then fills blockCount blocks with fBlock and truncates the
 * result to the requested length. The HashSpec supplies the salt and iterations, and its algorithm
 * name builds an HmacPrf when no Prf was given. verify recomputes the hash at the stored length
 * and compares the two.
 */
package app.crypto.hash;

import app.crypto.encoding.CharEncoder;

public class Pbkdf2 {

	public HashSpec spec = null;
	public Prf prf = null;

	public Pbkdf2() {
		super();
	}

	public Pbkdf2(final HashSpec spec) {
		super();
		this.spec = spec;
	}

	public Pbkdf2(final HashSpec spec, final Prf prf) {
		super();
		this.spec = spec;
		this.prf = prf;
	}

	/**
	 * source must be at least as long as target.
	 */
	public void xorInto(final byte[] target, final byte[] source) {
		for (int i = 0; i < target.length; i++) {
			target[i] ^= source[i];
		}
	}

	// writes the int big-endian
	public void writeInt(final byte[] buffer, final int offset, final int i) {
		buffer [offset+0] = (byte)(i / (1 << 24));
		buffer [offset+1] = (byte)(i / (1 << 16));
		buffer [offset+2] = (byte)(i / (1 << 8));
		buffer [offset+3] = (byte)(i);
	}

	/**
	 * Computes block number blockIndex: U1 is the Prf of the salt followed by the big-endian
	 * index, each later U is the Prf of the one before it, and all c results are XORed together; a
	 * c of 0 leaves the block all zero.
	 */
	public void fBlock(final byte[] output, final int outPos, final Prf prf, final byte[] salt, final int c, final int blockIndex) {
		final int hLen = prf.getMacLength2();
		final byte[] xorSum = new byte[hLen];
		final byte[] constructedSalt = new byte[salt.length + 4] ;
		byte[] Uj = null;

		System.arraycopy(salt, 0, constructedSalt, 0, salt.length);

		writeInt(constructedSalt, salt.length, blockIndex);

		Uj = constructedSalt;
		for (int i = 0; i < c; i++) {
			Uj = prf.compute(Uj);
			xorInto(xorSum,Uj);
		}
		System.arraycopy(xorSum, 0, output, outPos, hLen);
	}

	public byte[] pbkdf2(final Prf prf,
			final byte[] salt, final int c, final int dkLen) {
		final byte[] s = salt == null ? new byte[0] : salt;
		final int hLen = prf.getMacLength2();
		// Example: a dkLen of 20 with a 32-byte MAC gives one block, whose last 12 bytes are cut
		// off below; a dkLen of 64 gives two full blocks, returned unchanged.
		final int l = blockCount(dkLen, hLen);
		final int lastBlockBytes = dkLen - (l-1)*hLen;
		final byte[] dk = new byte[l * hLen];

		int position = 0;
		for (int i = 1; i <= l; i++) {
			fBlock(dk, position, prf, s, c, i);
			position += hLen;
		}

		if (lastBlockBytes < hLen) {
			final byte[] result = new byte[dkLen];
			System.arraycopy(dk, 0, result, 0, dkLen);
			return result;
		}
		return dk;
	}

	public void setKey(final byte[] key) {
		if (prf == null) {
			prf = new HmacPrf(spec.getAlgorithm());
		}
		prf.setKey(key);
	}

	public int blockCount(final int dkLen, final int hLen) {
		return (dkLen / hLen) + (dkLen % hLen > 0 ? 1 : 0);
	}

	public byte[] hash(final char[] val) {
		return hashWithLength(val, 0);
	}

	public byte[] hashWithLength(final char[] val, final int len) {
		if (val == null) throw new NullPointerException();
		// the characters of the value are the password
		setKey(CharEncoder.toBytes(val));
		// use prf to produce the hash
		final int tmpLen = len == 0 ? prf.getMacLength2() : len;
		return pbkdf2(prf, spec.getSalt(), spec.getIterations(), tmpLen);
	}

	public HashSpec getSpec() { return spec;	}
	public Prf getPrf() { return prf; }
	public void setSpec(final HashSpec spec) { this.spec = spec; }
	public void setPrf(final Prf prf) { this.prf = prf; }

	/**
	 * ORs together the XOR of every byte pair, so every byte is compared no matter where the first
	 * mismatch is; returns false when no stored hash exists.
	 */
	public boolean verify(final char[] value) {
		final byte[] target = getSpec().getHash();
		if (target == null || target.length == 0) return false;

		final byte[] hash = hashWithLength(value, target.length);
		if (hash == null || hash.length != target.length) return false;

		int diff = 0;
		for (int i = 0; i < hash.length; i++) {
			diff |= hash[i] ^ target[i];
		}
		return diff == 0;
	}

}
