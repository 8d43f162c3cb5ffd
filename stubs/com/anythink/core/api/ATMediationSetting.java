package com.anythink.core.api;

/**
 * Stand-in for the ad SDK's mediation setting that a reward video load passes on.
 */
public interface ATMediationSetting {
}
