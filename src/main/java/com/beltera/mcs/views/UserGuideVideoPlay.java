package com.beltera.mcs.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.beltera.mcs.R;
import com.beltera.mcs.views.videoview.VideoViewFragment;

/**
 * The user guide video, opened from the login screen's menu: the video fragment plays it full
 * screen, and the screen closes when it ends or cannot play.
 */
public class UserGuideVideoPlay extends BaseActivity implements VideoViewFragment.OnVideoPlaybackCallback {

    @Override
    public void buildUserInterface() {
        View content = LayoutInflater.from(this).inflate(R.layout.activity_fragment_container, null);
        setMainContent(content);
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, VideoViewFragment.getInstance(args))
                    .commit();
        }
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoCompletion() {
        finish();
    }

    @Override
    public void onVideoError() {
        finish();
    }
}
