package com.lorridor.bean;

import androidx.databinding.ObservableField;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 分类标签栏的一项：id为分类id(cid)，name/title为显示名，type/value供订单、抽奖等固定标签使用，
 * list为该分类下的二级菜单；首页标签的选中状态与倒计时只在内存中，不参与解析
 */
public class TagBar implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("countDown")
    private long countDown;

    @Expose
    @SerializedName("list")
    private List<MoreMenu> list;

    //是否选中
    public transient ObservableField<Boolean> isSelect = new ObservableField<>(false);

    //是否正在倒计时
    public transient ObservableField<Boolean> isCountDown = new ObservableField<>(false);

    //倒计时文字 时:分:秒
    public transient ObservableField<String> countDownTitle = new ObservableField<>("00:00:00");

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public List<MoreMenu> getList() {
        return list;
    }

    public void setList(List<MoreMenu> list) {
        this.list = list;
    }

    /**
     * 标签下方的小字：有副标题显示副标题，否则显示倒计时
     */
    public String returnTagText(String countDownText) {
        if (subTitle != null && subTitle.length() > 0) {
            return subTitle;
        }
        return countDownText;
    }
}
