package com.anythink.core.b.c;

/**
 * Stand-in for the ad SDK's unit group info, which a load passes on to the adapter's extras.
 */
public class b {
}
