/*
 * Adapts a javax.crypto Mac to the Prf interface that Pbkdf2 uses. The Mac is created once in the
 * constructor and its output length is cached. setKey must be called before compute, finish or
 * update, and checked JCE exceptions are rethrown as RuntimeException.
 */
package app.crypto.hash;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacPrf implements Prf {

	public Mac mac;
	public String algorithm;
	public int macLength;

	public HmacPrf(final String algorithmName) {
		super();
		algorithm = algorithmName;
		try {
			mac = Mac.getInstance(algorithm);
			macLength = mac.getMacLength();
		} catch (final NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}

	public HmacPrf(final String algorithmName, final String providerName) {
		super();
		algorithm = algorithmName;
		try {
			mac = Mac.getInstance(algorithm, providerName);
			macLength = mac.getMacLength();
		} catch (final NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (final NoSuchProviderException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * doFinal returns the MAC of the text and resets the Mac, so the same key serves the next
	 * call, as each PBKDF2 iteration needs.
	 */
	@Override
	public byte[] compute(final byte[] text) {
		return mac.doFinal(text);
	}

	public byte[] finish() {
		return mac.doFinal();
	}

	@Override
	public int getMacLength2() {
		return macLength;
	}

	/**
	 * The key bytes are wrapped with the algorithm name that was given to the constructor.
	 */
	@Override
	public void setKey(final byte[] encodedkey) {
		try {
			mac.init(new SecretKeySpec(encodedkey, algorithm));
	    } catch (final InvalidKeyException e) {
	    	throw new RuntimeException(e);
	    }
	 }

	public void update(final byte[] input) {
		try {
			mac.update(input);
		} catch (final IllegalStateException e) {
			throw new RuntimeException(e);
		}
	}

	public void update(final byte[] input, final int offset, final int len) {
		try {
			mac.update(input, offset, len);
		} catch (final IllegalStateException e) {
			throw new RuntimeException(e);
		}
	}
}
