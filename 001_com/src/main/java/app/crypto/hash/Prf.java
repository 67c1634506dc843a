/*
 * A keyed pseudo-random function that Pbkdf2 keys once and then applies repeatedly.
 */
package app.crypto.hash;

public interface Prf {
	public int getMacLength2();
	public byte[] compute(byte[] text);
	public void setKey(byte[] new_key);
}
