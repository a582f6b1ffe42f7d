/*
 * Holds a page of gold records and supplies the display text, color and background each record
 * needs, given as resource ids from the Android R class.
 */
package com.belrilin.modules.app.entity.gold;

import com.lorridor.R;

import java.util.List;

public class GoldListBean {


    public boolean isEnd;
    public String wp;
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getWp() {
        return wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public static class ListBean {

        public String gold;
        public String icon;
        public String time;
        public String title;
        public int type;

        public String getGold() {
            return gold;
        }

        public String getIcon() {
            return icon;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        /**
         * The sign depends only on type: 0 gives a minus and any other value a plus. For example,
         * gold "50" yields "-50" with type 0 and "+50" with type 2. A null gold is concatenated as
         * the text null.
         */
        public String returnGoldCount() {
            if (0 == type) {
                return  "-" + gold;
            }
            return "+" + gold;
        }


        /**
         * Uses the same type test as returnGoldCount, so type 0 returns color_00D22B and every
         * other type returns color_FF0000. The result is a resource id, not a color value.
         */
        public Integer returnGoldCountColor() {
            if (0 == type) {
                return R.color.color_00D22B;
            }
            return R.color.color_FF0000;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        // Background for the item at 1-based position current in a list of the given size
        public int getItemBg(int current, int size) {

            // Size 1 gives r8_ffffff. Size 2 gives shape_ffffff_t8 for current 1 and
            // shape_ffffff_r8 for any other value. Size 4 gives t8 for 1, white_bg for 2 and 3,
            // and r8 for 4. A size of 0 or less, or a middle or out-of-range current, falls
            // through to white_bg, so passing a 0-based index misplaces both end shapes.
            if (1 == size) {
                return R.drawable.r8_ffffff;
            } else if (2 == size) {
                if (current == 1) {
                    return R.drawable.shape_ffffff_t8;
                } else {
                    return R.drawable.shape_ffffff_r8;
                }
            } else if (size > 2) {
                if (current  == 1) {
                    return  R.drawable.shape_ffffff_t8;
                } else if (current == size){
                    return  R.drawable.shape_ffffff_r8;
                }
            }
            return R.drawable.white_bg;
        }

    }
}
