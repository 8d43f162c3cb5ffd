package com.anythink.core.b.a;

/**
 * Stand-in for the ad SDK's adapter base: an ad network's adapter, with the unit group it loads.
 */
public abstract class b {
    protected com.anythink.core.b.c.b mUnitgroupInfo;

    public com.anythink.core.b.c.b getmUnitgroupInfo() {
        return mUnitgroupInfo;
    }
}
