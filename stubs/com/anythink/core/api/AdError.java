package com.anythink.core.api;

/**
 * Stand-in for the ad SDK's error: it carries the text of what went wrong.
 */
public class AdError {
    private final String text;

    public AdError(String text) {
        this.text = text;
    }

    public String printStackTrace() {
        return text;
    }
}
