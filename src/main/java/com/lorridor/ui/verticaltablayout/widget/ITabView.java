package com.lorridor.ui.verticaltablayout.widget;

import android.graphics.Color;

/**
 * 竖向tab栏中的一个tab
 */
public interface ITabView {

    ITabView setTitle(TabTitle title);

    TabTitle getTitle();

    TabView getTabView();

    /**
     * tab的文字、字号和选中/未选中颜色
     */
    class TabTitle {
        private final String content;
        private final int textSize;
        private final int colorSelected;
        private final int colorNormal;

        private TabTitle(Builder builder) {
            content = builder.content;
            textSize = builder.textSize;
            colorSelected = builder.colorSelected;
            colorNormal = builder.colorNormal;
        }

        public String getContent() {
            return content;
        }

        public int getTextSize() {
            return textSize;
        }

        public int getColorSelected() {
            return colorSelected;
        }

        public int getColorNormal() {
            return colorNormal;
        }

        public static class Builder {
            private String content = "";
            private int textSize = 14;
            private int colorSelected = Color.parseColor("#FF0000");
            private int colorNormal = Color.parseColor("#333333");

            public Builder setContent(String content) {
                this.content = content == null ? "" : content;
                return this;
            }

            /**
             * 单位sp
             */
            public Builder setTextSize(int textSize) {
                this.textSize = textSize;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
