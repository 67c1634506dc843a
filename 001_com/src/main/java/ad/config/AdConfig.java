/*
 * Holds a fixed table of string values: one map of type-key strings for each negative integer slot
 * code, with lookups made against whichever slot is currently selected. The constructor fills
 * every slot map through the initSlot methods, and getInstance hands out one lazily created shared
 * object. setCurrentKey and resetKey choose which slot currentConfig and getValue read, and a
 * selected code with no map falls back to the map filed under DEFAULT_KEY. setVisibleIfConfigured
 * shows or hides a view depending on whether the selected slot has a non-empty value for any of
 * the given keys.
 */
package ad.config;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class AdConfig {

    /**
     * Also the starting value of currentKey, and the slot currentConfig uses when the selected
     * code has no map.
     */
    public static final int DEFAULT_KEY = -99;//默认配置
    /**
     * Slot codes run from -98 to -88, and each is the map key under which one initSlot method
     * files its map. A new code needs both a constant and a matching init call in the constructor.
     */
    public static final int SLOT_CODE_98 = -98;
    public static final int SLOT_CODE_97 = -97;
    public static final int SLOT_CODE_96 = -96;
    public static final int SLOT_CODE_95 = -95;
    public static final int SLOT_CODE_94 = -94;
    public static final int SLOT_CODE_93 = -93;
    public static final int SLOT_CODE_92 = -92;
    public static final int SLOT_CODE_91 = -91;
    public static final int SLOT_CODE_90 = -90;
    public static final int SLOT_CODE_89 = -89;
    public static final int SLOT_CODE_88 = -88;
    /**
     * Public and unchecked: any int can be stored here, directly or via setCurrentKey, and lookups
     * still return a map because currentConfig substitutes the default one.
     */
    public int currentKey = DEFAULT_KEY;
    /**
     * Maps a slot code to a map from the *_KEY constants to values; each init call replaces its
     * slot's map with a new one.
     */
    public Map<Integer, Map<String, String>> configs = new HashMap<>();

    /**
     * Shared object created by getInstance. Being public and non-final, it can be set or cleared
     * from outside, and clearing it makes the next getInstance build a fresh table with currentKey
     * back at DEFAULT_KEY.
     */
    public static AdConfig instance;
    /**
     * Type keys used inside each slot map; every slot map except the one for SLOT_CODE_92 stores
     * all fifteen of them, some with empty strings.
     */
    public static final String MULTI_TYPE_KEY = "TYPE_MULTI_TYPE";
    public static final String BANNER_POSITION_KEY = "TYPE_BANNER_POSITION";
    public static final String MATERIAL_KEY = "TYPE_MATERIAL";
    public static final String BANNER_KEY = "TYPE_BANNER";
    public static final String NATIVE_KEY = "TYPE_NATIVE";
    public static final String NATIVE_LIST_KEY = "TYPE_NATIVE_LIST";
    public static final String NATIVE_EXPRESS_KEY = "TYPE_NATIVE_EXPRESS";
    public static final String NATIVE_EXPRESS_LIST_KEY = "TYPE_NATIVE_EXPRESS_LIST";
    public static final String INTERACTION_AD_KEY = "TYPE_INTERACTION_AD";
    public static final String REWARD_VIDEO_KEY = "TYPE_REWARD_VIDEO";
    public static final String STREAM_KEY = "TYPE_STREAM";
    public static final String DRAW_NATIVE_EXPRESS_KEY = "TYPE_DRAW_NATIVE_EXPRESS";
    public static final String SPLASH_KEY = "TYPE_SPLASH";
    public static final String EXTEND_DESKTOP_INSERT_KEY = "TYPE_EXTEND_DESKTOP_INSERT";
    public static final String NATIVE_DRAW_FEED_KEY = "TYPE_NATIVE_DRAW_FEED";


    /**
     * Shows the view as soon as one key has a non-empty value in the selected slot, and otherwise
     * sets it GONE, including when no keys are passed. TextUtils.isEmpty treats both a missing key
     * (null) and an empty string as unset. Example: with currentKey at SLOT_CODE_98, BANNER_KEY
     * maps to an empty string and is skipped, while SPLASH_KEY maps to a non-empty value, so
     * passing both makes the view VISIBLE.
     */
    public static void setVisibleIfConfigured(View view, String... configKeys) {
        for (String key : configKeys) {
            if (!TextUtils.isEmpty(AdConfig.getInstance().getValue(key))) {
                view.setVisibility(View.VISIBLE);
                return;
            }
        }
        view.setVisibility(View.GONE);
    }

    /**
     * Builds the table on first use and returns that same object afterwards for as long as
     * instance stays set.
     */
    public static AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    /**
     * Fills all twelve slot maps. The call order does not change the result, because each init
     * method writes under its own code.
     */
    public AdConfig() {
        initSlot99();
        initSlot98();
        initSlot97();
        initSlot96();
        initSlot95();
        initSlot94();
        initSlot93();
        initSlot91();
        initSlot90();
        initSlot89();
        initSlot92();
        initSlot88();
    }

    /**
     * Default slot: the fallback for currentConfig, and the one slot whose fifteen keys all have
     * non-empty values. The init methods are final, so a subclass cannot override them while the
     * constructor runs.
     */
    public final void initSlot99() {
        Map<String, String> config = new HashMap<>();
        configs.put(DEFAULT_KEY, config);

        config.put(MULTI_TYPE_KEY, "1310");
        config.put(BANNER_POSITION_KEY, "1310");
        config.put(BANNER_KEY, "1576");
        config.put(MATERIAL_KEY, "1575");
        config.put(NATIVE_KEY, "1573");
        config.put(NATIVE_LIST_KEY, "1571");
        config.put(NATIVE_EXPRESS_KEY, "1574");
        config.put(NATIVE_EXPRESS_LIST_KEY, "1572");
        config.put(INTERACTION_AD_KEY, "1579");
        config.put(REWARD_VIDEO_KEY, "1537");
        config.put(DRAW_NATIVE_EXPRESS_KEY, "1565");
        config.put(SPLASH_KEY, "1559");
        config.put(EXTEND_DESKTOP_INSERT_KEY, "1581");
        config.put(NATIVE_DRAW_FEED_KEY, "2201");
        config.put(STREAM_KEY, "2883");
    }

    /**
     * Empty strings here mark types this slot leaves unset. getValue returns them as they are,
     * with no per-key fallback to the default slot, and setVisibleIfConfigured treats them like
     * missing keys.
     */
    public final void initSlot98() {
        Map<String, String> config = new HashMap<>();
        configs.put(SLOT_CODE_98, config);

        config.put(MULTI_TYPE_KEY, "1580");
        config.put(BANNER_POSITION_KEY, "1580");
        config.put(BANNER_KEY, "");
        config.put(MATERIAL_KEY, "1580");
        config.put(NATIVE_KEY, "1580");
        config.put(NATIVE_LIST_KEY, "1580");
        config.put(NATIVE_EXPRESS_KEY, "");
        config.put(NATIVE_EXPRESS_LIST_KEY, "");
        config.put(INTERACTION_AD_KEY, "1580");
        config.put(REWARD_VIDEO_KEY, "");
        config.put(DRAW_NATIVE_EXPRESS_KEY, "2361");
        config.put(SPLASH_KEY, "1580");
        config.put(EXTEND_DESKTOP_INSERT_KEY, "1581");
        config.put(NATIVE_DRAW_FEED_KEY, "");
        config.put(STREAM_KEY, "");
    }


    public final void initSlot97() {
        Map<String, String> config = new HashMap<>();
        configs.put(SLOT_CODE_97, config);

        config.put(MULTI_TYPE_KEY, "1584");
        config.put(BANNER_POSITION_KEY, "1585");
        config.put(BANNER_KEY, "1593");
        config.put(MATERIAL_KEY, "");
        config.put(NATIVE_KEY, "1585");
        config.put(NATIVE_LIST_KEY, "1586");
        config.put(NATIVE_EXPRESS_KEY, "1587");
        config.put(NATIVE_EXPRESS_LIST_KEY, "1588");
        config.put(INTERACTION_AD_KEY, "1589");
        config.put(REWARD_VIDEO_KEY, "1592");
        config.put(DRAW_NATIVE_EXPRESS_KEY, "1591");
        config.put(SPLASH_KEY, "1590");
        config.put(EXTEND_DESKTOP_INSERT_KEY, "1581");
        config.put(NATIVE_DRAW_FEED_KEY, "2201");
        config.put(STREAM_KEY, "2883");
    }

    public final void initSlot96() {
        Map<String, String> config = new HashMap<>();
        configs.put(SLOT_CODE_96, config);

        config.put(MULTI_TYPE_KEY, "1594");
        config.put(BANNER_POSITION_KEY, "1595");
        config.put(BANNER_KEY, "");
        config.put(MATERIAL_KEY, "");
        config.put(NATIVE_KEY, "1595");
        config.put(NATIVE_LIST_KEY, "1596");
        config.put(NATIVE_EXPRESS_KEY, "1597");
        config.put(NATIVE_EXPRESS_LIST_KEY, "1598");
        config.put(INTERACTION_AD_KEY, "4160");
        config.put(REWARD_VIDEO_KEY, "1600");
        config.put(DRAW_NATIVE_EXPRESS_KEY, "2361");
        config.put(SPLASH_KEY, "1601");
        config.put(EXTEND_DESKTOP_INSERT_KEY, "1581");
        config.put(NATIVE_DRAW_FEED_KEY, "");
        config.put(STREAM_KEY, "2906");
    }

    public final void initSlot95() {
        Map<String, String> config = new HashMap<>();
        configs.put(SLOT_CODE_95, config);

        config.put(MULTI_TYPE_KEY, "1602");
        config.put(BANNER_POSITION_KEY, "1603");
        config.put(BANNER_KEY, "");
        config.put(MATERIAL_KEY, "");
        config.put(NATIVE_KEY, "1603");
        config.put(NATIVE_LIST_KEY, "1604");
        config.put(NATIVE_EXPRESS_KEY, "5600");
        config.put(NATIVE_EXPRESS_LIST_KEY, "5600");
        config.put(INTERACTION_AD_KEY, "4171");
        config.put(REWARD_VIDEO_KEY, "1605");
        config.put(DRAW_NATIVE_EXPRESS_KEY, "");
        config.put(SPLASH_KEY, "1606");
        config.put(EXTEND_DESKTOP_INSERT_KEY, "1581");
        config.put(NATIVE_DRAW_FEED_KEY, "");
        config.put(STREAM_KEY, "");
    }

    public final void initSlot94() {
        Map<String, String> config = new HashMap<>();
        configs.put(SLOT_CODE_94, config);

        config.put(MULTI_TYPE_KEY, "1731");
        config.put(BANNER_POSITION_KEY, "1731");
        config.put(BANNER_KEY, "");
        config.put(MATERIAL_KEY, "");
        config.put(NATIVE_KEY, "1731");
        config.put(NATIVE_LIST_KEY, "1732");
        config.put(NATIVE_EXPRESS_KEY, "1734");
        config.put(NATIVE_EXPRESS_LIST_KEY, "1735");
        config.put(INTERACTION_AD_KEY, "4165");
        config.put(REWARD_VIDEO_KEY, "1733");
        config.put(DRAW_NATIVE_EXPRESS_KEY, "2361");
        config.put(SPLASH_KEY, "1730");
        config.put(EXTEND_DESKTOP_INSERT_KEY, "1581");
        config.put(NATIVE_DRAW_FEED_KEY, "");
        config.put(STREAM_KEY, "");
    }

    /**
     * One value is repeated for most keys, while BANNER, NATIVE_EXPRESS, NATIVE_EXPRESS_LIST and
     * EXTEND_DESKTOP_INSERT are left empty.
     */
    public final void initSlot93() {
        Map<String, String> config = new HashMap<>();
        configs.put(SLOT_CODE_93, config);

        config.put(MULTI_TYPE_KEY, "4984");
        config.put(BANNER_POSITION_KEY, "4984");
        config.put(BANNER_KEY, "");
        config.put(MATERIAL_KEY, "4984");
        config.put(NATIVE_KEY, "4984");
        config.put(NATIVE_LIST_KEY, "4984");
        config.put(NATIVE_EXPRESS_KEY, "");
        config.put(NATIVE_EXPRESS_LIST_KEY, "");
        config.put(INTERACTION_AD_KEY, "4984");
        config.put(REWARD_VIDEO_KEY, "4984");
        config.put(DRAW_NATIVE_EXPRESS_KEY, "4984");
        config.put(SPLASH_KEY, "4984");
        config.put(EXTEND_DESKTOP_INSERT_KEY, "");
        config.put(NATIVE_DRAW_FEED_KEY, "4984");
        config.put(STREAM_KEY, "4984");
    }

    public final void initSlot91() {
        Map<String, String> config = new HashMap<>();
        configs.put(SLOT_CODE_91, config);

        config.put(MULTI_TYPE_KEY, "5290");
        config.put(BANNER_POSITION_KEY, "5290");
        config.put(BANNER_KEY, "5290");
        config.put(MATERIAL_KEY, "5290");
        config.put(NATIVE_KEY, "5290");
        config.put(NATIVE_LIST_KEY, "5290");
        config.put(NATIVE_EXPRESS_KEY, "5290");
        config.put(NATIVE_EXPRESS_LIST_KEY, "5290");
        config.put(INTERACTION_AD_KEY, "5290");
        config.put(REWARD_VIDEO_KEY, "");
        config.put(DRAW_NATIVE_EXPRESS_KEY, "");
        config.put(SPLASH_KEY, "5290");
        config.put(EXTEND_DESKTOP_INSERT_KEY, "");
        config.put(NATIVE_DRAW_FEED_KEY, "");
        config.put(STREAM_KEY, "");
    }

    public final void initSlot90() {
        Map<String, String> config = new HashMap<>();
        configs.put(SLOT_CODE_90, config);

        config.put(MULTI_TYPE_KEY, "5418");
        config.put(BANNER_POSITION_KEY, "5418");
        config.put(BANNER_KEY, "5418");
        config.put(MATERIAL_KEY, "");
        config.put(NATIVE_KEY, "5420");
        config.put(NATIVE_LIST_KEY, "5420");
        config.put(NATIVE_EXPRESS_KEY, "5418");
        config.put(NATIVE_EXPRESS_LIST_KEY, "5418");
        config.put(INTERACTION_AD_KEY, "5532");
        config.put(REWARD_VIDEO_KEY, "5419");
        config.put(DRAW_NATIVE_EXPRESS_KEY, "");
        config.put(SPLASH_KEY, "5417");
        config.put(EXTEND_DESKTOP_INSERT_KEY, "");
        config.put(NATIVE_DRAW_FEED_KEY, "");
        config.put(STREAM_KEY, "5418");
    }

    public final void initSlot89() {
        Map<String, String> config = new HashMap<>();
        configs.put(SLOT_CODE_89, config);

        config.put(MULTI_TYPE_KEY, "5386");
        config.put(BANNER_POSITION_KEY, "5386");
        config.put(BANNER_KEY, "5384");
        config.put(MATERIAL_KEY, "5384");
        config.put(NATIVE_KEY, "5384");
        config.put(NATIVE_LIST_KEY, "5384");
        config.put(NATIVE_EXPRESS_KEY, "5386");
        config.put(NATIVE_EXPRESS_LIST_KEY, "5386");
        config.put(INTERACTION_AD_KEY, "5384");
        config.put(REWARD_VIDEO_KEY, "");
        config.put(DRAW_NATIVE_EXPRESS_KEY, "");
        config.put(SPLASH_KEY, "5387");
        config.put(EXTEND_DESKTOP_INSERT_KEY, "");
        config.put(NATIVE_DRAW_FEED_KEY, "");
        config.put(STREAM_KEY, "");
    }

    /**
     * Stores only INTERACTION_AD_KEY. With this slot selected, every other key yields null from
     * getValue rather than the default value, since currentConfig falls back only when the whole
     * slot map is absent.
     */
    public final void initSlot92() {
        Map<String, String> config = new HashMap<>();
        configs.put(SLOT_CODE_92, config);
        config.put(INTERACTION_AD_KEY,"5165");
    }

    public final void initSlot88() {
        Map<String, String> config = new HashMap<>();
        configs.put(SLOT_CODE_88, config);

        config.put(MULTI_TYPE_KEY, "5603");
        config.put(BANNER_POSITION_KEY, "5603");
        config.put(BANNER_KEY, "5603");
        config.put(MATERIAL_KEY, "");
        config.put(NATIVE_KEY, "5603");
        config.put(NATIVE_LIST_KEY, "5603");
        config.put(NATIVE_EXPRESS_KEY, "5604");
        config.put(NATIVE_EXPRESS_LIST_KEY, "5604");
        config.put(INTERACTION_AD_KEY, "");
        config.put(REWARD_VIDEO_KEY, "");
        config.put(DRAW_NATIVE_EXPRESS_KEY, "");
        config.put(SPLASH_KEY, "");
        config.put(EXTEND_DESKTOP_INSERT_KEY, "");
        config.put(NATIVE_DRAW_FEED_KEY, "");
        config.put(STREAM_KEY, "");
    }

    //未配置的key回退到默认配置
    public final Map<String, String> currentConfig() {
        // Fallback works per slot, not per key: a slot that exists but lacks a key returns null
        // for it. Example: after setCurrentKey(5), no map sits under 5, so the DEFAULT_KEY map is
        // returned; after setCurrentKey(SLOT_CODE_92), its one-entry map is returned.
        Map<String, String> config = configs.get(currentKey);
        return config != null ? config : configs.get(DEFAULT_KEY);
    }

    public int getCurrentKey() {
        return currentKey;
    }

    public String getValue(String key) {
        // Returns null for a key absent from the selected map, and an empty string for a key the
        // slot stores as empty.
        return currentConfig().get(key);
    }

    public boolean isDefaultKey() {
        // Compares the code only: after setCurrentKey(5) this is false, even though lookups are
        // served from the default map.
        return currentKey == DEFAULT_KEY;
    }

    public void setCurrentKey(int currentKey) {
        // No range check. The new code takes effect on the next getValue or currentConfig call,
        // and setVisibleIfConfigured must be called again to update views it has already set.
        this.currentKey = currentKey;
    }

    public void resetKey() {
        // Selects the default slot again, the same as setCurrentKey(DEFAULT_KEY).
        currentKey = DEFAULT_KEY;
    }
}
