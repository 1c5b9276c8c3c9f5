// Stand-in for the video player library's player view: a plain FrameLayout whose children
// (fullscreen and volume buttons) come from the layout XML; it only remembers its settings and,
// when its height is not fixed, takes a 16:9 video frame's height.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import playback.PlaybackEngine;

public class StyledPlayerView extends FrameLayout {
    public PlaybackEngine player;
    public int resizeMode;

    public StyledPlayerView(Context context) {
        super(context);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = MeasureSpec.getSize(widthMeasureSpec) * 9 / 16;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setPlayer(PlaybackEngine player) {
        // Only stored; the real view also binds the player to its surface.
        this.player = player;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }
}
