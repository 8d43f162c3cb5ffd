package com.anythink.core.c;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's placement settings: b is a placement config, and a builds the extras
 * an adapter's load receives.
 */
public class c {
    public interface b {
        /** The placement's settings, as text. */
        String D();
    }

    public static Map<String, Object> a(String placementSettings, com.anythink.core.b.c.b unitGroupInfo, String extra) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("placement_settings", placementSettings);
        extras.put("unit_group_info", unitGroupInfo);
        extras.put("extra", extra);
        return extras;
    }
}
