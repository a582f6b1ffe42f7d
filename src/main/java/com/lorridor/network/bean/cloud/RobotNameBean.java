/*
 * Gson response bean that adds one string, mapped to the JSON key "RobotsName", to the fields it
 * inherits from BaseRespBean.
 */
package com.lorridor.network.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RobotNameBean extends BaseRespBean implements Serializable{

    @Expose
    @SerializedName("RobotsName")
    String RobotsName;


    public String getRobotsName() {
        return RobotsName;
    }

    public void setRobotsName(String robotsName) {
        RobotsName = robotsName;
    }
}
