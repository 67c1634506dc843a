// Stand-in for the ad aggregation SDK (admob_lib), which isn't served: the transport failure codes after which a cached ad config is dropped (the code's HTTP client defines none).
package com.ads.admob_lib.bean;

import java.util.Collections;
import java.util.Set;

public class Constant {
    public static final Set<Integer> INVALID_CODES = Collections.emptySet();
    public static final Set<Integer> CACHE_RESET_CODES = Collections.emptySet();
    public static final Set<Integer> CLEAR_CONFIG_ERROR_CODES = Collections.emptySet();
}
