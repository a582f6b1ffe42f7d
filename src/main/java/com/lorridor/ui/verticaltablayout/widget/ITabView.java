package com.lorridor.ui.verticaltablayout.widget;

/**
 * 竖向标签的一格：标题样式（文字、字号、选中/未选中颜色）。
 */
public interface ITabView {

    TabView getTabView();

    ITabView setTitle(TabTitle title);

    TabTitle getTitle();

    class TabTitle {
        private final String content;
        private final int textSize;
        private final int colorSelected;
        private final int colorNormal;

        private TabTitle(Builder builder) {
            this.content = builder.content;
            this.textSize = builder.textSize;
            this.colorSelected = builder.colorSelected;
            this.colorNormal = builder.colorNormal;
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
            private int colorSelected = 0xFFF23030;
            private int colorNormal = 0xFF333333;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            /** 字号，单位sp。 */
            public Builder setTextSize(int textSize) {
                this.textSize = textSize;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
