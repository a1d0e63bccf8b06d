/*
 * Plays one video full screen from the url and title passed in the launching intent, jumping to
 * the passed start position once the player is prepared. Its lifecycle callbacks are forwarded to
 * the player after the superclass runs. The iv_back icon takes the same path as the system back
 * key.
 */
package com.norritix.tourism.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.amasz.library.entrance.MediaPlayer;
import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;

/**
 * 全屏播放首页视频：从 currentPosition 处接着播放；返回时带回播放位置（1000），播完返回 1001
 */
public class HomeVideoActivity extends BaseActivity {

    @BindView(R.id.view_super_player)
    public MediaPlayer mediaPlayer;

    public int currentPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_video;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Defaults to 0 when the caller passes no position, so the seek then targets the start.
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
        mediaPlayer.setScaleType("fitXY");
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                mediaPlayer.seekTo(currentPosition, true);
            }
        }).setOnCompleteListener(new Runnable() {
            @Override
            public void run() {
                // Completion finishes without an intent, so the caller gets no position back in
                // this case.
                setResult(1001);
                finish();
            }
        });
        mediaPlayer.setTitle(getIntent().getStringExtra("title"))
                .play(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Reads the live position from the player at the moment back is pressed.
        intent.putExtra("currentPosition", mediaPlayer.getCurrentPosition());
        setResult(1000, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        mediaPlayer.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mediaPlayer.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.onDestroy();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            // Routing through onBackPressed means the back icon also returns the position.
            onBackPressed();
        }
    }
}
