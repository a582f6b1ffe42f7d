/*
 * ImageView that plays an animated GIF through android.graphics.Movie, loaded from a raw resource
 * (XML attribute or setGifResource) or downloaded by GifTask on the AsyncTask thread pool.
 * onMeasure scales the movie to the measure spec, onLayout centres it, and onDraw picks the frame
 * from elapsed uptime and schedules the next draw, which forms the animation loop. Window, screen
 * and visibility callbacks set mVisible, which stops or restarts that loop. URL loads report to a
 * FoxImageLoaderCalback; with no movie the view draws as a plain ImageView.
 */
package com.solvivan.android.view.imageloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.solvivan.android.view.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@SuppressLint("AppCompatCustomView")
public class FoxGifView extends ImageView implements FoxImageWorker.LoadImgCallable {

    /**
     * Used when the movie reports a duration of 0, so the modulo in updateAnimationTime never
     * divides by zero.
     */
    private static final int DEFAULT_MOVIE_VIEW_DURATION = 1000;

    private boolean mVisible = true;

    private Movie movie;
    private int mMovieResourceId;
    /**
     * 0 means not started; the first animated draw stores the uptime there.
     */
    private long mMovieStart;
    /**
     * Always in [0, duration) while animating; a paused view keeps drawing this frame.
     */
    private int mCurrentAnimationTime;

    private float mLeft;
    private float mTop;
    /**
     * Computed in onMeasure and used by drawMovieFrame; offsets are in view pixels.
     */
    private float mScale;

    private int mMeasuredMovieWidth;
    private int mMeasuredMovieHeight;

    /**
     * Initial value comes from the paused XML attribute; when true, onDraw shows a fixed frame and
     * does not re-invalidate.
     */
    private volatile boolean mPaused;

    public FoxGifView(Context context) {
        this(context, null);
    }

    public FoxGifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoxGifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setViewAttributes(context, attrs, defStyle);
    }

    @SuppressLint("NewApi")
    private void setViewAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Movie draws onto a software layer, since hardware-accelerated canvases do not render
        // Movie.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // -1 marks the absence of a gif attribute, so no decode is attempted.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FoxGifView, defStyle, R.style.Widget_GifView);
        mMovieResourceId = array.getResourceId(R.styleable.FoxGifView_gif, -1);
        mPaused = array.getBoolean(R.styleable.FoxGifView_paused, false);
        array.recycle();

        if (mMovieResourceId != -1) {
            movie = decodeRawMovie(mMovieResourceId);
        }
    }

    /**
     * Decodes on the calling thread, then requests layout so onMeasure resizes to the new movie.
     */
    public void setGifResource(int resId) {
        this.mMovieResourceId = resId;
        movie = decodeRawMovie(mMovieResourceId);
        requestLayout();
    }

    /**
     * The stream is closed even when decoding throws; close errors are ignored. A null result
     * leaves the view in plain ImageView mode.
     */
    private Movie decodeRawMovie(int resId) {
        InputStream is = getResources().openRawResource(resId);
        try {
            return Movie.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (java.io.IOException e) {
            }
        }
    }

    /**
     * Each call starts an independent task; when several are in flight, the one that finishes last
     * sets the movie.
     */
    public void setGifUrl(String url) {
        new GifTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    private FoxImageLoaderCalback imageLoaderCalback;

    public void setLoadCallback(FoxImageLoaderCalback loadCalback) {
        imageLoaderCalback = loadCalback;
    }


    /**
     * Each scale is movie size divided by available size; an UNSPECIFIED dimension leaves its
     * scale at 1.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            int movieWidth = movie.width();
            int movieHeight = movie.height();
            float scaleH = 1f;
            float scaleW = 1f;

            int measureModeWidth = MeasureSpec.getMode(widthMeasureSpec);
            if (measureModeWidth != MeasureSpec.UNSPECIFIED) {
                int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
                scaleW = (float) movieWidth / (float) maximumWidth;
            }

            int measureModeHeight = MeasureSpec.getMode(heightMeasureSpec);
            if (measureModeHeight != MeasureSpec.UNSPECIFIED) {
                int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);
                scaleH = (float) movieHeight / (float) maximumHeight;
            }

            // E.g. a 200x100 movie in exactly 400x400: scaleW 0.5, scaleH 0.25, inverses 2 and 4
            // differ by more than 1, so mScale = 1/0.5 = 2 and the view is 400x200.
            if (Math.abs(1.0f / scaleH - 1.0f / scaleW) / 1 > 1) {
                mScale = 1f / Math.max(scaleW, scaleH);
            } else {
                mScale = 1f / Math.min(scaleW, scaleH);
            }

            // The int cast truncates, so fractional pixels are dropped.
            mMeasuredMovieWidth = (int) (movieWidth * mScale);
            mMeasuredMovieHeight = (int) (movieHeight * mScale);


            setMeasuredDimension(mMeasuredMovieWidth, mMeasuredMovieHeight);
        } else {
            setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (movie != null) {
            // Centres the movie; offsets go negative when the scaled movie is larger than the
            // view.
            mLeft = (getWidth() - mMeasuredMovieWidth) / 2f;
            mTop = (getHeight() - mMeasuredMovieHeight) / 2f;
            mVisible = getVisibility() == VISIBLE;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie != null) {
            // The frame time only advances while not paused.
            if (!mPaused) {
                updateAnimationTime();
                drawMovieFrame(canvas);
                // Schedules the next onDraw, which repeats this branch and keeps the animation
                // running.
                invalidateView();
            } else {
                drawMovieFrame(canvas);
            }
        } else {
            super.onDraw(canvas);
        }
    }

    @SuppressLint("NewApi")
    private void invalidateView() {
        // While not visible no new frame is scheduled; the visibility callbacks call this again to
        // resume.
        if (mVisible) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation();
            } else {
                invalidate();
            }
        }
    }

    private void updateAnimationTime() {
        long now = SystemClock.uptimeMillis();

        if (mMovieStart == 0) {
            mMovieStart = now;
        }

        int dur = movie.duration();

        if (dur == 0) {
            dur = DEFAULT_MOVIE_VIEW_DURATION;
        }

        // E.g. start 1000, now 3500, duration 1000: (3500-1000) % 1000 = 500 ms into the loop.
        mCurrentAnimationTime = (int) ((now - mMovieStart) % dur);
    }

    private void drawMovieFrame(Canvas canvas) {
        movie.setTime(mCurrentAnimationTime);

        // save/restore keep the scale from leaking into later drawing on this canvas.
        canvas.save();
        canvas.scale(mScale, mScale);
        // Offsets are divided by mScale because the canvas is already scaled; mLeft 50 at scale 2
        // draws at 25, which lands at 50 px.
        movie.draw(canvas, mLeft / mScale, mTop / mScale);
        canvas.restore();
    }

    @Override
    @SuppressLint("NewApi")
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Each of these three callbacks overwrites mVisible, so the most recent event decides
        // whether frames are scheduled.
        mVisible = screenState == SCREEN_STATE_ON;
        invalidateView();
    }

    @Override
    @SuppressLint("NewApi")
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        mVisible = visibility == VISIBLE;
        invalidateView();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        mVisible = visibility == VISIBLE;
        invalidateView();
    }


    private static byte[] streamToBytes(InputStream is) {
        ByteArrayOutputStream os = new ByteArrayOutputStream(1024);
        byte[] buffer = new byte[1024];
        int len;
        try {
            // Reads until -1. An IOException returns null. The caller closes
            // the stream.
            while ((len = is.read(buffer)) >= 0) {
                os.write(buffer, 0, len);
            }
        } catch (java.io.IOException e) {
            return null;
        }
        return os.toByteArray();
    }

    /**
     * The bitmap is not displayed here; a valid, unrecycled bitmap only triggers finish() on the
     * callback.
     */
    @Override
    public void setImage(Bitmap bitmap, String url) {
        if (bitmap != null && !bitmap.isRecycled() && imageLoaderCalback != null) {
            imageLoaderCalback.finish();
        }
    }

    @Override
    public void loadFaild() {
        if (imageLoaderCalback != null)
            imageLoaderCalback.failed();
    }

    /**
     * Returns the GIF bytes on success or a String describing the failure; onPostExecute tells
     * them apart by type.
     */
    public class GifTask extends AsyncTask<String, Void, Object> {
        @Override
        protected Object doInBackground(String... params) {
            Object ret = null;
            HttpURLConnection conn = null;
            try {
                URL url = new URL(params[0]);
                conn = (HttpURLConnection) url.openConnection();

                conn.connect();

                // A non-200 status becomes a message string, reported as a failure.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    ret = "Server returned HTTP " + conn.getResponseCode() + " " + conn.getResponseMessage();
                } else {
                    conn.getContentLength();
                    InputStream is = conn.getInputStream();
                    // A read error gives null, which onPostExecute also treats as a failure since
                    // null is not a byte[].
                    ret = streamToBytes(is);
                    if (is != null) {
                        is.close();
                    }
                }

            } catch (Exception ex) {
                ret = ex.toString();
            } finally {
                // Runs for every outcome, including exceptions.
                if (conn != null) conn.disconnect();
            }

            return ret;
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof byte[]) {
                byte[] ba = (byte[]) result;
                invalidateView();
                // A failed decode also sets movie to null, dropping any GIF shown before and
                // returning to plain ImageView drawing.
                movie = Movie.decodeByteArray(ba, 0, ba.length);
                requestLayout();
                if (movie == null) {
                    loadFaild();
                } else if (imageLoaderCalback != null) {
                    imageLoaderCalback.finish();
                }
            } else {
                loadFaild();
            }
        }
    }
}
