package shared.business.modules.home.utils;

import android.text.TextUtils;

import com.lorridor.bean.TagBar;

import java.util.List;

/**
 * 首页分类标签的比较
 */
public class HomeTagUtils {

    /**
     * 两组标签个数相同、每个位置的 id 和名称都相同时算同一组
     */
    public static boolean isSameTags(List<TagBar> tags, List<TagBar> oldTags) {
        if (tags == null || oldTags == null) {
            return tags == oldTags;
        }
        if (tags.size() != oldTags.size()) {
            return false;
        }
        for (int i = 0; i < tags.size(); i++) {
            TagBar a = tags.get(i);
            TagBar b = oldTags.get(i);
            if (a == null || b == null) {
                if (a != b) return false;
                continue;
            }
            if (!TextUtils.equals(a.getId(), b.getId()) || !TextUtils.equals(a.getName(), b.getName())
                    || !TextUtils.equals(a.getTitle(), b.getTitle())) {
                return false;
            }
        }
        return true;
    }
}
