/*
 * Stand-in for the ad service, which is not rebuilt here: it loads no ad.
 */
package com.ixlerel.dev318620.app706234;

public final class AdLoader {

    private AdLoader() {
    }

    public static void load() {
    }
}
