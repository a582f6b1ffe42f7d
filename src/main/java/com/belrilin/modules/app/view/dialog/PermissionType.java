/*
 * Pairs each Android manifest permission this prompt covers with the title and explanation text
 * that PermissionTipDialog shows. The five constants are passed into that dialog, which reads
 * getTitle and getDesc.
 */
package com.belrilin.modules.app.view.dialog;

import android.Manifest;

public enum PermissionType {
    EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE, "示例需要获取您的存储权限", "\"示例\"访问您的照片以便您能正常使用图片上传，图片保存等服务"),

    PHONE_STATE(Manifest.permission.READ_PHONE_STATE, "示例需要获取您的设备信息", "仅用于获取设备ID，确保您的账户安全"),

    CAMERA(Manifest.permission.CAMERA, "示例需要获取您的摄像头权限", "用于扫描二维码、拍摄图片视频"),

    LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, "示例需要获取您的位置定位权限", "\"示例\"需要您的定位权限将用来获取您附近的商户、美食、优惠等信息"),

    RECORD(Manifest.permission.RECORD_AUDIO, "示例需要获取您的录音权限", "用于客服功能中的音频录制");

    /**
     * The fields are mutable, and each enum constant exists once per process.
     */
    public String permission;
    public String title;
    public String desc;

    PermissionType(String permission, String title, String desc) {
        this.permission = permission;
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getPermission() {
        return permission;
    }

    public String getTitle() {
        return title;
    }

    /**
     * These setters change the shared constant itself, so a new text or permission shows for every
     * later use of it until it is set again.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
