/*
 * Creates a fresh ExoPlayer each time the activity becomes visible, attaches it to the binding's
 * player view, and starts playback of the given URI as soon as it is ready; on stop the view is
 * detached and the player released.
 */
package com.selvivex.hagelapp.ui.videoplayer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.selvivex.hagelapp.databinding.ActivityPlayerBinding;

/**
 * Plays the video at the "MEDIA_URI" extra in a media3 PlayerView; the player lives from start
 * to stop.
 */
public class PlayerActivity extends AppCompatActivity {

    private ActivityPlayerBinding binding;

    private ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new player is built on every start because onStop releases the previous one.
        player = new ExoPlayer.Builder(this).build();
        binding.videoView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("MEDIA_URI")));
        // Set before prepare so playback starts as soon as the media is ready.
        player.setPlayWhenReady(true);
        player.prepare();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaching the view first keeps it from holding the player that is released next.
        binding.videoView.setPlayer(null);
        player.release();
        player = null;
    }
}
