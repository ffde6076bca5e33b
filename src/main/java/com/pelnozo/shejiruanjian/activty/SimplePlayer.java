/*
 * start puts the title and URL into the intent; initViews reads them back, sets the title text and
 * starts the VideoView on the parsed URI as soon as the screen is built.
 */
package com.pelnozo.shejiruanjian.activty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.VideoView;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.base.BaseActivity;

/**
 * Plays a video URL under its title.
 */
public class SimplePlayer extends BaseActivity {

    public static void start(Activity activity, String title, String url) {
        activity.startActivity(new Intent(activity, SimplePlayer.class).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        VideoView video = findViewById(R.id.video);
        // VideoView prepares the stream itself, and start called before preparation makes playback
        // begin once it is ready.
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        video.start();
    }
}
