/*
 * Gson-mapped, Serializable response model holding one default entry plus a list of normal
 * entries, both of the NormalBean shape. Fields are public and also exposed through plain getters
 * and setters, so callers may use either. Fields missing from the JSON stay null, 0 or false.
 */
package com.belrilin.modules.yfd.bean.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExpandMaterialEntity implements Serializable {

    /**
     * The JSON key is "default", a Java keyword, so the field is named defaultX and tied to the
     * key through SerializedName.
     */
    @SerializedName("default")
    public NormalBean defaultX;
    public List<NormalBean> normal;

    public NormalBean getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(NormalBean defaultX) {
        this.defaultX = defaultX;
    }

    public List<NormalBean> getNormal() {
        return normal;
    }

    public void setNormal(List<NormalBean> normal) {
        this.normal = normal;
    }

    /**
     * One entry. Every field except switchX and isRecommend is kept as a string, so created,
     * updated, isDeleted and type are read without parsing.
     */
    public static class NormalBean implements Serializable{

        public String created;
        public String followDesc;
        public String followName;
        public String followSqbUserId;
        public String id;
        public String isDeleted;
        public String type;
        public String updated;
        /**
         * Maps the JSON key "switch", which is also a keyword; a missing key leaves 0.
         */
        @SerializedName("switch")
        public int switchX;
        /**
         * With no SerializedName, Gson reads the key "isRecommend" as written. The accessors are
         * named isRecommend and setRecommend, which does not change that key.
         */
        public boolean isRecommend;

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getFollowDesc() {
            return followDesc;
        }

        public void setFollowDesc(String followDesc) {
            this.followDesc = followDesc;
        }

        public String getFollowName() {
            return followName;
        }

        public void setFollowName(String followName) {
            this.followName = followName;
        }

        public String getFollowSqbUserId() {
            return followSqbUserId;
        }

        public void setFollowSqbUserId(String followSqbUserId) {
            this.followSqbUserId = followSqbUserId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUpdated() {
            return updated;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public int getSwitchX() {
            return switchX;
        }

        public void setSwitchX(int switchX) {
            this.switchX = switchX;
        }

        public boolean isRecommend() {
            return isRecommend;
        }

        public void setRecommend(boolean recommend) {
            isRecommend = recommend;
        }
    }
}
