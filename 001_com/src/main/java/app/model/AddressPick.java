/*
 * Pairs an int address id with an AddressBean; the empty constructor leaves zero and null.
 */
package app.model;

import com.app.huataolife.pojo.old.AddressBean;

public class AddressPick {
    public int addressId;
    public AddressBean address;

    public AddressPick() {
    }

    public AddressPick(int addressId, AddressBean address) {
        this.addressId = addressId;
        this.address = address;
    }
}
