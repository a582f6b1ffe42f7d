package com.seldeno.sdk.comm.models.bean;

/**
 * 请求里的用户信息（本 SDK 不填任何字段）
 */
public class User {
}
