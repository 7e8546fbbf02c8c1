/*
 * Holds static state shared by every subclass and caller: a c instance, one receiver, the current
 * audio item, and an audioPending flag. AudioServiceReceiver reads a playback state from each
 * broadcast whose action matches. When that state is Paused while audioPending is set, it stores
 * the broadcast's audio item as currentAudioItem and clears the flag, so only the first pause
 * after audio is marked pending is captured.
 */
package com.ixlerel.dev318620.app706234;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class InterstitialHelperBase {
    static android.support.v4.content.c localBroadcastManager;
    static AudioServiceReceiver audioReceiver;
    static AudioItem currentAudioItem;
    static boolean audioPending;
    
    public static class AudioServiceReceiver  extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if ("".equals(intent.getAction())) {
                    final String stateString = intent.getStringExtra("");             
                    // valueOf needs the extra to hold the exact name of a PlaybackState constant.
                    // Any other string, or a missing extra, makes it throw instead of reaching the
                    // switch.
                    final AudioPlayback.PlaybackState state = AudioPlayback.PlaybackState.valueOf(stateString);
                    // Only Paused is acted on, and every other state is ignored.
                    switch (state) {
                    case Paused:
                        if (audioPending) {
                            InterstitialHelperBase.currentAudioItem = intent.getParcelableExtra("");
                            audioPending = false;
                        }
                        break;
                    }
                }
            }
        }
    }
}
