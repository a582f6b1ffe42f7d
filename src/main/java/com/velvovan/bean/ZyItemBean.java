package com.velvovan.bean;

import java.io.Serializable;

/*
 * Des: 限时抢购倒计时结束 (posted on EventBus so the index reloads its hot-top block)
 */
public class ZyItemBean implements Serializable {
}
