/*
 * Holds the parameters of one password hash: the algorithm name, the text encoding, the salt, the
 * iteration count and the expected hash bytes. Pbkdf2 reads the algorithm, salt and iterations to
 * derive a key, and its verify compares the result against the hash. HashSpecCodec fills or writes
 * out the salt, iterations and hash.
 */
package app.crypto.hash;

public class HashSpec {

	public String algorithm;
	public String encoding;
	public byte[] salt;
	public int iterations;
	public byte[] hash;

	/**
	 * Defaults to UTF-8 and 1000 iterations; the algorithm, salt and hash stay null until they are
	 * set.
	 */
	public HashSpec() {
		super();
		algorithm = null;
		encoding = "UTF-8";
		salt = null;
		iterations = 1000;
		hash = null;
	}

	public HashSpec(final String alg, final String enc,
			final byte[] salt, final int iter) {
		super();
		algorithm = alg;
		encoding = enc;
		this.salt = salt;
		iterations = iter;
		hash = null;
	}

	public HashSpec(final String alg, final String enc,
			final byte[] salt, final int cnt, final byte[] hash) {
		super();
		algorithm = alg;
		encoding = enc;
		this.salt = salt;
		iterations = cnt;
		this.hash = hash;
	}

	public byte[] getHash() { return hash; }
	public String getAlgorithm() {	return algorithm; }
	public String getEncoding() {	return encoding; }
	public int getIterations() { return iterations; }
	public byte[] getSalt() { return salt; }

	public void setAlgorithm(final String algorithm) { this.algorithm = algorithm; }
	public void setEncoding(final String encoding) { this.encoding = encoding; }
	public void setHash(final byte[] hash) { this.hash = hash; }
	public void setIterations(final int iterations) { this.iterations = iterations; }
	public void setSalt(final byte[] salt) { this.salt = salt; }
}
