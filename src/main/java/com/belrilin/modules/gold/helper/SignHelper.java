package com.belrilin.modules.gold.helper;

import android.app.Activity;

/**
 * Gets the reward of a sign-in day (e.g. doubling today's gold) by watching a reward video.
 */
public class SignHelper {

    private final Activity activity;

    public SignHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * count is the number of days signed in so far; the reward itself is the server's answer for
     * date once the video is watched.
     */
    public void signIn(int count, String date) {
        new AdHelper(activity).show(0, date);
    }
}
