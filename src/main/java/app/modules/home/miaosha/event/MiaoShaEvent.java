package app.modules.home.miaosha.event;

import com.lorridor.mvvm.RedPacketListModel;

/**
 * 首页秒杀页的事件：列表页的刷新、加载更多结束，其余同页面事件
 */
public class MiaoShaEvent extends RedPacketListModel {
}
