/*
 * Namespace for the playback state enum, whose only value is Paused.
 */
package com.ixlerel.dev318620.app706234;

public final class AudioPlayback {

    private AudioPlayback() {
    }

    public enum PlaybackState {
        Paused
    }
}
