/*
 * Gson-mapped, Serializable label tree in two levels. The top holds a list of LabelsBean groups.
 * Each group carries its own id, title, subtitle, switch value and a list of LabelBean entries,
 * each with an id, a name and a switch value. Public fields and matching getters and setters reach
 * the same data. Missing lists stay null rather than empty, so callers must check before
 * iterating.
 */
package com.belrilin.modules.yfd.bean.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserCricleLableEntity implements Serializable {


    public List<LabelsBean> labels;

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelsBean> labels) {
        this.labels = labels;
    }

    public static class LabelsBean implements Serializable{

        public String id;
        public String subTitle;
        /**
         * The JSON key "switch" is a Java keyword, hence the switchX name through SerializedName;
         * if the key is absent, the value is 0.
         */
        @SerializedName("switch")
        public int switchX;
        public String title;
        public List<LabelBean> label;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public int getSwitchX() {
            return switchX;
        }

        public void setSwitchX(int switchX) {
            this.switchX = switchX;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

        /**
         * Leaf entry of a group. Its switchX maps "switch" the same way as the group's field, but
         * the two are read independently.
         */
        public static class LabelBean implements Serializable{

            public String id;
            public String name;
            @SerializedName("switch")
            public int switchX;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSwitchX() {
                return switchX;
            }

            public void setSwitchX(int switchX) {
                this.switchX = switchX;
            }
        }
    }
}
