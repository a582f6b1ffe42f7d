/*
 * Holds four string identifiers that Gson maps to and from JSON. @SerializedName links each
 * capitalised key, such as TbCellId, to a camel-case field, and plain getters and setters wrap
 * each field, with Java serialization support.
 */
package com.lorridor.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TbCellIdBean implements Serializable{

    @SerializedName("TbCellId")
    @Expose
    String tbCellId;
    @SerializedName("TbSpecialId")
    @Expose
    String tbSpecialId;
    @SerializedName("TbRelationId")
    @Expose
    String tbRelationId;
    @SerializedName("GroupId")
    @Expose
    String groupId;


    public String getTbRelationId() {
        return tbRelationId;
    }

    public void setTbRelationId(String tbRelationId) {
        this.tbRelationId = tbRelationId;
    }

    public String getTbSpecialId() {
        return tbSpecialId;
    }

    public void setTbSpecialId(String tbSpecialId) {
        this.tbSpecialId = tbSpecialId;
    }

    public String getTbCellId() {
        return tbCellId;
    }

    public void setTbCellId(String tbCellId) {
        this.tbCellId = tbCellId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

}
