package com.ixlerel.dev318620.app706234.ads;

/**
 * How the screens' content ad slot is filled.
 */
public final class AdSettings {

    public static int mode = 0;

    private AdSettings() {
    }
}
