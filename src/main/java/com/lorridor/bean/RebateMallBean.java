package com.lorridor.bean;

import java.io.Serializable;

/**
 * 初始化接口的返利商城配置（rebateMall），目前没有页面读取其中的字段
 */
public class RebateMallBean implements Serializable {
}
