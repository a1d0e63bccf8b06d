// Stand-in for the video player library: a plain view over android.media.MediaPlayer.
package com.amasz.library.entrance;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Plays one video url on a surface that fills the view (so every scale type is "fitXY").
 * Children declared in XML are laid over the surface.
 */
public class MediaPlayer extends FrameLayout {

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    /** True once the current url is prepared; start, pause, seek and position need it. */
    public boolean isPrepared;

    private final SurfaceView surfaceView;
    private android.media.MediaPlayer player;
    /**
     * The scale type, nav icon, network-change flag, top-control flag and title are only stored;
     * nothing in this stub reads them, so setting them changes nothing on screen.
     */
    private String scaleType;
    private boolean showNavIcon;
    private boolean netChangeListener;
    private boolean showTopControl;
    private CharSequence title;
    private OnPreparedListener preparedListener;
    private Runnable completeListener;
    private OnInfoListener infoListener;
    private OnErrorListener errorListener;
    private boolean playingBeforePause;

    public MediaPlayer(Context context) {
        this(context, null);
    }

    public MediaPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
    }

    public MediaPlayer setScaleType(String type) {
        scaleType = type;
        return this;
    }

    public MediaPlayer setShowNavIcon(boolean show) {
        showNavIcon = show;
        return this;
    }

    public MediaPlayer setNetChangeListener(boolean listen) {
        netChangeListener = listen;
        return this;
    }

    public MediaPlayer setShowTopControl(boolean show) {
        showTopControl = show;
        return this;
    }

    public MediaPlayer setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
        return this;
    }

    /** Runs when the video plays to its end. */
    public MediaPlayer setOnCompleteListener(Runnable listener) {
        completeListener = listener;
        return this;
    }

    public MediaPlayer setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
        return this;
    }

    public MediaPlayer setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
        return this;
    }

    public MediaPlayer setTitle(CharSequence text) {
        title = text;
        return this;
    }

    /** Prepares url in the background; once prepared it starts playing and tells the listener. */
    public void play(String url) {
        release();
        player = new android.media.MediaPlayer();
        player.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer mp) {
                isPrepared = true;
                mp.start();
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
            }
        });
        player.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(android.media.MediaPlayer mp) {
                if (completeListener != null) {
                    completeListener.run();
                }
            }
        });
        player.setOnInfoListener(new android.media.MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(android.media.MediaPlayer mp, int what, int extra) {
                if (infoListener != null) {
                    infoListener.onInfo(what, extra);
                }
                return false;
            }
        });
        player.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
                isPrepared = false;
                if (errorListener != null) {
                    errorListener.onError(what, extra);
                }
                return true;
            }
        });
        SurfaceHolder holder = surfaceView.getHolder();
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            player.setDisplay(holder);
        }
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            release();
            if (errorListener != null) {
                errorListener.onError(android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN,
                        android.media.MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    public void start() {
        if (player != null && isPrepared) {
            player.start();
        }
    }

    public void pause() {
        if (player != null && isPrepared && player.isPlaying()) {
            player.pause();
        }
    }

    /** Stops playback and rewinds; the player stays prepared, so start() plays from the beginning. */
    public void stop() {
        if (player != null && isPrepared) {
            pause();
            player.seekTo(0);
        }
    }

    /** Moves to msec, then plays if play is true. */
    public void seekTo(int msec, boolean play) {
        if (player != null && isPrepared) {
            player.seekTo(msec);
            if (play) {
                player.start();
            }
        }
    }

    public int getCurrentPosition() {
        if (player != null && isPrepared) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    /** Plays again if the video was playing when onPause() paused it. */
    public void onResume() {
        if (playingBeforePause) {
            playingBeforePause = false;
            start();
        }
    }

    public void onPause() {
        playingBeforePause = player != null && isPrepared && player.isPlaying();
        pause();
    }

    public void onDestroy() {
        release();
    }

    /**
     * Only passes the change on to FrameLayout; this stub does nothing of its own when the
     * configuration changes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void release() {
        isPrepared = false;
        playingBeforePause = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
