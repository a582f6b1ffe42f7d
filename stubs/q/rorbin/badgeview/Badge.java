// Stand-in for BadgeView (q.rorbin:badgeview; not served by any registry).
// Written from the app's call sites: a count badge shown over a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    Badge bindTarget(View targetView);

    /** 0 hides the badge, a negative number shows a plain dot, above 99 shows "99+". */
    Badge setBadgeNumber(int badgeNumber);

    Badge setBadgeBackgroundColor(int color);

    /** Where the badge sits over the target, as {@link android.view.Gravity} flags. */
    Badge setBadgeGravity(int gravity);

    /** Moves the badge in from the gravity edges, in dp when {@code isDpValue}, else pixels. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    void hide(boolean animate);
}
