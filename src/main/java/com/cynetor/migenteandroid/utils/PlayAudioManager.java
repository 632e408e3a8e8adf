package com.cynetor.migenteandroid.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one audio URL at a time (the anthem preview of the Home deck card). The player is prepared
 * in the background and starts once ready, unless it was paused before that.
 */
public class PlayAudioManager {

    public static MediaPlayer mediaPlayer;
    private static boolean prepared;
    private static boolean playWhenReady;

    /**
     * Stops whatever plays and starts the given URL.
     */
    public static void playAudio(Context context, String url) throws Exception {
        killMediaPlayer();
        playWhenReady = true;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(context, Uri.parse(url));
        mediaPlayer.setOnPreparedListener(player -> {
            prepared = true;
            if (playWhenReady) {
                player.start();
            }
        });
        mediaPlayer.prepareAsync();
    }

    public static void pausePlayer() {
        playWhenReady = false;
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Resumes where it was paused, or from the start once the track has played to its end.
     */
    public static void restartPlayer() {
        playWhenReady = true;
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public static void killMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
