/*
 * Describes one ad source entry: three keys, a server ad type, a channel, a size and a priority.
 * Most setters return this for chaining. getAdtype folds the channel and a converted type into one
 * number. compareTo orders entries by priority, so a sorted list puts the lowest number first.
 */
package com.seldeno.sdk.comm.models;

import com.seldeno.sdk.comm.util.TransFormUtil;

public class Ration implements Comparable<Ration> {
    public String key1;
    public String key2;
    public String key3;

    public int adtype;
    /**
     * 广告优先级，数字越小层级越高
     */
    public int priority;
    public int channel_id;
    public String channel_name;
    public int width;
    public int height;

    /**
     * Combines the channel with the type from TransFormUtil.STYPE2CTYPE as channel_id * 100 +
     * type; for channel_id 3 and a converted type of 5 this gives 305. The two parts read back
     * apart only while the converted type stays within 0 to 99. Use getServerAdType for the raw
     * adtype field.
     */
    public int getAdtype() {
        int  type = TransFormUtil.STYPE2CTYPE(adtype);
        return channel_id * 100 + type;
    }
    public int getChannel_id() {
        return channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public int getHeight() {
        return height;
    }

    public String getKey1() {
        return key1;
    }

    public String getKey2() {
        return key2;
    }

    public String getKey3() {
        return key3;
    }

    public int getPriority() {
        return priority;
    }

    public Ration setAdtype(int adtype) {
        this.adtype = adtype;
        return this;
    }

    public Ration setChannel_id(int channel_id) {
        this.channel_id = channel_id;
        return this;
    }

    public Ration setChannel_name(String channel_name) {
        this.channel_name = channel_name;
        return this;
    }

    /**
     * Unlike most setters here, setHeight and setWidth return void, so they end a setter chain.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public Ration setKey1(String key1) {
        this.key1 = key1;
        return this;
    }

    public Ration setKey2(String key2) {
        this.key2 = key2;
        return this;
    }

    public Ration setKey3(String key3) {
        this.key3 = key3;
        return this;
    }

    public Ration setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public int getServerAdType() {
        return adtype;
    }

    @Override
    public String toString() {
        return "Ration{" +
                "key1='" + key1 + '\'' +
                ", key2='" + key2 + '\'' +
                ", key3='" + key3 + '\'' +
                ", adtype=" + adtype +
                ", priority=" + priority +
                ", channel_id=" + channel_id +
                ", channel_name='" + channel_name + '\'' +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    @Override
    public int compareTo(Ration o) {
        // Orders by priority only, ascending. Equal priorities compare as 0, so a stable sort such
        // as Collections.sort keeps them in their input order.
        int new_priority = o.priority;
        if (this.priority < new_priority) {
            return -1;
        } else if (this.priority > new_priority) {
            return 1;
        } else {
            return 0;
        }
    }
}
