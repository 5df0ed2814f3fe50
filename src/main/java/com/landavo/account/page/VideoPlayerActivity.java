/*
 * Plays the video whose address arrives as the "url" extra. It loops the video, scales it to fit,
 * and offers a button that closes the page. The player is built in onCreate and released in
 * onDestroy. onStart and onStop forward to the PlayerView, and the screen is kept on only while
 * the page is resumed.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.ActivityVideoPlayerBinding;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public class VideoPlayerActivity extends BaseActivity<ActivityVideoPlayerBinding> {
    /**
     * Created in initPlayer during onCreate, so it is set for every later lifecycle callback.
     */
    public SimpleExoPlayer player;

    @Override
    public ActivityVideoPlayerBinding createBinding() {
        return ActivityVideoPlayerBinding.inflate(getLayoutInflater());
    }

    /**
     * Requires extras on the intent. setMediaItem and prepare run before play, and REPEAT_MODE_ALL
     * restarts the single item each time it ends.
     */
    public void initPlayer() {
        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString("url");
        player = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(url);
        player.setMediaItem(mediaItem);
        player.prepare();

        player.setRepeatMode(Player.REPEAT_MODE_ALL);

        player.play();
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlayer();

        binding.finishNowPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//全屏不延时
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//全屏不延时
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player built in initPlayer; it must not be used after this.
        player.release();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.playerView.onResume();
    }
    @Override
    public void onStop() {
        super.onStop();
        binding.playerView.onPause();
    }
}
