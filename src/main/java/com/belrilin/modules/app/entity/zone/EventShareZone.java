package com.belrilin.modules.app.entity.zone;

import com.lorridor.bean.ZoneDetailBean;
import com.lorridor.ui.widget.ZonePicWallView;

/**
 * EventBus event from a share zone card. action: 1 share, 2 first-mode share, 3 picture tapped,
 * 4 share from the material page, 5 copy a comment. isChild marks events posted by a list that
 * handles them itself, so the zone pages ignore them.
 */
public class EventShareZone {

    private int action;
    private String id;
    private String itemId;
    private String activityId;
    private String mCpsId;
    private int type;
    private int index;
    private ZonePicWallView picWallView;
    private ZoneDetailBean detailBean;
    private boolean isChild;

    public EventShareZone(int action, String id, boolean isChild) {
        this.action = action;
        this.id = id;
        this.isChild = isChild;
    }

    /**
     * Copy the comment of a goods card: the goods' item and activity ids.
     */
    public EventShareZone(int action, String itemId, String activityId, String cpsId, int type, boolean isChild) {
        this.action = action;
        this.itemId = itemId;
        this.activityId = activityId;
        this.mCpsId = cpsId;
        this.type = type;
        this.isChild = isChild;
    }

    /**
     * Copy one comment (type 2): the card id, the comment's item id and the comment text, which
     * travels in activityId.
     */
    public EventShareZone(int action, String id, String itemId, String comment, String cpsId, int type, boolean isChild) {
        this.action = action;
        this.id = id;
        this.itemId = itemId;
        this.activityId = comment;
        this.mCpsId = cpsId;
        this.type = type;
        this.isChild = isChild;
    }

    public EventShareZone(int action, String id, int index, ZonePicWallView picWallView, boolean isChild, ZoneDetailBean detailBean) {
        this.action = action;
        this.id = id;
        this.index = index;
        this.picWallView = picWallView;
        this.isChild = isChild;
        this.detailBean = detailBean;
    }

    public int getAction() {
        return action;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getmCpsId() {
        return mCpsId;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public ZonePicWallView getPicWallView() {
        return picWallView;
    }

    public ZoneDetailBean getDetailBean() {
        return detailBean;
    }

    public boolean isChild() {
        return isChild;
    }
}
