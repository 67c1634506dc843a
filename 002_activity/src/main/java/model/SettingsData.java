package model;

import java.util.ArrayList;
import java.util.List;

/**
 * What the ad SDK may read from the device, and the values to give it instead where it may not.
 */
public class SettingsData {

    public boolean canReadLocation;
    public double longitude;
    public double latitude;
    public boolean canUsePhoneState;
    public String imei;
    public boolean canUseAndroidId;
    public String androidId;
    public boolean canUseMacAddress;
    public String mac;
    public boolean canUseOaid;
    public String oaid;
    public boolean canUseNetworkState;
    public boolean canUseStoragePermission;
    public boolean canReadInstalledPackages;
    public List<String> installedPackages = new ArrayList<>();
    public boolean canRecordAudio;
    public boolean canReadBootId;
    public boolean canReadNearbyWifiList;
    public boolean canUseSensor;
    public boolean canUseSimOperator;
    public String simOperatorCode;
    public String simOperatorName;
}
