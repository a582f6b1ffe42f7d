package binding.adapter;

import android.widget.TextView;

import com.lorridor.ui.widget.NewFlowDetailTextView;

import java.util.ArrayList;
import java.util.List;

import common.binding.ViewLayoutHelper;

/**
 * 首页商品卡片的数据绑定：带平台角标的标题、价格字号。
 * 标题字号按 750 宽的设计稿给出（px）。
 */
public class HomeIndexBinder {

    /**
     * 标题前面放角标图（tab 为角标图片地址，可为空），再设颜色、字号和最多行数。
     */
    public static void setTabTitle(NewFlowDetailTextView view, String tab, String title,
                                   Integer color, Integer textSize, Integer maxLines) {
        List<String> tabs = new ArrayList<>();
        if (tab != null && tab.length() > 0) {
            tabs.add(tab);
        }
        setTabsTitle(view, tabs, title, color, textSize, maxLines);
    }

    /** 标题前面放多个角标图（最多两个） */
    public static void setTabsTitle(NewFlowDetailTextView view, List<String> tabs, String title,
                                    Integer color, Integer textSize, Integer maxLines) {
        if (color != null) {
            view.line1.setTextColor(color);
            view.line2.setTextColor(color);
        }
        if (textSize != null) {
            view.setTextSizePx(ViewLayoutHelper.px(view, textSize));
        }
        if (maxLines != null) {
            view.setMaxLine(maxLines);
        }
        List<String> icons = tabs == null ? new ArrayList<String>() : tabs.size() > 2 ? tabs.subList(0, 2) : tabs;
        view.setIcon2AndText(icons, title == null ? "" : title, null);
    }

    public static void setTitle(NewFlowDetailTextView view, String tab, String title,
                                Integer color, Integer textSize, Integer maxLines) {
        setTabTitle(view, tab, title, color, textSize, maxLines);
    }

    public static void setTitleWithTab(NewFlowDetailTextView view, String tab, String title,
                                       Integer color, Integer textSize, Integer maxLines) {
        setTabTitle(view, tab, title, color, textSize, maxLines);
    }

    public static void FlowTextViewWithLinkColorWidthReturnTitleV6(NewFlowDetailTextView view, String tab, String title,
                                                                   Integer color, Integer textSize, Integer maxLines) {
        setTabTitle(view, tab, title, color, textSize, maxLines);
    }

    /** 字号（sp） */
    public static void setTextSize(TextView view, int textSizeSp) {
        view.setTextSize(textSizeSp);
    }
}
