/*
 * Declares the events a web page can raise through the bridge. Most take an int type code plus a
 * JSON payload, while the two boolean setters report whether the reward view or the landing page
 * is shown.
 */
package com.solvivan.android.nativead.jsbridgeimpl.interfaces;

import org.json.JSONObject;

public interface H5CallBack {

    void btnClick(int eventType, JSONObject object);

    void changeActivity(int type, JSONObject data);

    void jump2Land(int type, JSONObject o);

    void imgClick(int type, JSONObject o);

    void userStartBtn(int type, JSONObject o);

    void hasNoTimes(int type, JSONObject o);

    void myPrize(int type, JSONObject o);

    void modalShow(int type, JSONObject o);

    void modalClose(int type, JSONObject o);

    void initRewardWebView(int type, JSONObject o);

    void setRewardShow(boolean is);

    void setLandPageShow(boolean b);
}
