package com.belrilin.modules.coupon.redpacket.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrilin.entity.WithDrawItemBean;
import com.belrilin.modules.coupon.redpacket.viewmodel.RedPacketRecordVM;
import com.belrilin.modules.coupon.view.activity.SearchAllResultActivity;
import com.lorridor.R;
import com.lorridor.activity.ItemDetailActivity;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.GoodsTestSupport;
import com.lorridor.testing.StoreFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer;

/**
 * Red packets from the program's start: the red packet home, reached from the red packet block of
 * a goods' detail (the caller's balance and what waits to be credited, from the stand-in), then the
 * records and the pending list it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
        BackendServer.stop();
    }

    /** A goods with a red packet found by search, its detail's red packet block tapped. */
    private RedPacketHomeActivity openHome() {
        SearchAllResultActivity results = GoodsTestSupport.searchFromHome(main, "连衣裙");
        GoodsTestSupport.clickRow(results, "夏季新款碎花连衣裙女中长款");
        ItemDetailActivity detail = GoodsTestSupport.open(results, ItemDetailActivity.class).get();
        List<String> texts = StoreFlow.texts(detail);
        assertTrue(texts.toString(), texts.contains("红包￥2.00"));
        detail.findViewById(R.id.rl_to_red_index).performClick();
        return GoodsTestSupport.open(detail, RedPacketHomeActivity.class).get();
    }

    @Test
    public void homeLeadsToTheRecordsAndThePendingRedPackets() throws Exception {
        AppTestSupport.logIn(main, "10001");
        RedPacketHomeActivity home = openHome();
        List<String> texts = StoreFlow.texts(home);
        assertTrue(texts.toString(), texts.contains("12.50"));
        assertTrue(texts.contains("2笔红包待到账"));
        assertTrue(texts.contains("购物红包"));

        home.getBinding().openButton.performClick();
        AppTestSupport.idle();
        RedPacketRecordActivity records = AppTestSupport.openNextStarted();
        texts = StoreFlow.texts(records);
        assertTrue(texts.toString(), texts.contains("下单返红包"));
        assertTrue(texts.contains("+3.00"));
        assertTrue(texts.contains("-1.50"));
        assertTrue(texts.contains("待到账"));

        AppTestSupport.findText(records.getWindow().getDecorView(), "查看更多").performClick();
        AppTestSupport.idle();
        DaiDaoZhangRedPacketActivity pending = AppTestSupport.openNextStarted();
        texts = StoreFlow.texts(pending);
        assertTrue(texts.toString(), texts.contains("+0.80"));
    }

    @Test
    public void loadingMoreRecordsAddsTheNextPage() throws Exception {
        AppTestSupport.logIn(main, "10003");
        RedPacketHomeActivity home = openHome();
        home.getBinding().openButton.performClick();
        AppTestSupport.idle();
        RedPacketRecordActivity records = AppTestSupport.openNextStarted();
        RedPacketRecordVM model = records.getViewModel();
        assertEquals(10, model.getWithDrawItems().size());

        // what the list's load-more asks of its model at the end of the page
        model.loadMoreData();
        AppTestSupport.idle();
        Set<String> ids = new HashSet<>();
        for (WithDrawItemBean item : model.getWithDrawItems()) {
            ids.add(item.getId());
        }
        assertEquals(12, model.getWithDrawItems().size());
        assertEquals(12, ids.size());
    }
}
