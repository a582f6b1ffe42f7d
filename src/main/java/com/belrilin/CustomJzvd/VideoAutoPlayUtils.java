package com.belrilin.CustomJzvd;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

/**
 * Plays the first fully visible list video when scrolling stops, and releases the playing video
 * once too little of it is left on screen.
 */
public final class VideoAutoPlayUtils {

    private VideoAutoPlayUtils() {
    }

    /**
     * Starts the player with id playerId in the first row of first..last that shows it whole,
     * unless that player already plays.
     */
    public static void playVideoOnScroll(RecyclerView recyclerView, int playerId, int first, int last) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null || first < 0) {
            return;
        }
        for (int position = first; position <= last; position++) {
            View row = recyclerView.getLayoutManager().findViewByPosition(position);
            if (row == null) {
                continue;
            }
            View view = row.findViewById(playerId);
            if (!(view instanceof Jzvd) || view.getVisibility() != View.VISIBLE) {
                continue;
            }
            Jzvd player = (Jzvd) view;
            if (visibleFraction(player) < 1f) {
                continue;
            }
            if (Jzvd.CURRENT_JZVD != player || player.state != Jzvd.STATE_PLAYING) {
                player.positionInList = position;
                player.startVideo();
            }
            return;
        }
    }

    /**
     * Releases the playing list video when its row left first..last or less than minFraction of
     * its height is visible.
     */
    public static void releaseVideoOnScroll(int first, int last, float minFraction) {
        Jzvd player = Jzvd.CURRENT_JZVD;
        if (player == null || player.screen == Jzvd.SCREEN_FULLSCREEN) {
            return;
        }
        boolean outOfRange = player.positionInList >= 0 && (player.positionInList < first || player.positionInList > last);
        if (outOfRange || visibleFraction(player) < minFraction) {
            Jzvd.releaseAllVideos();
        }
    }

    private static float visibleFraction(View view) {
        Rect rect = new Rect();
        if (view.getHeight() <= 0 || !view.getLocalVisibleRect(rect)) {
            return 0f;
        }
        return rect.height() / (float) view.getHeight();
    }
}
