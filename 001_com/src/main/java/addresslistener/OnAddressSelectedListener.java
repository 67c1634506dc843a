package addresslistener;

import region.City;
import region.County;
import region.Province;
import region.Street;

/**
 * The region the user picked in AddressSelector; street is null when the picker stops at the county.
 */
public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county, Street street);
}
