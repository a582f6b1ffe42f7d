package com.belrilin.modules.cloud.repository;

import com.belrilin.modules.cloud.entity.CloudInitEntity;
import com.belrilin.modules.cloud.entity.GroupEntity;
import com.belrilin.modules.cloud.entity.PublicRebateEntity;
import com.belrilin.modules.cloud.entity.QrInfoEntity;
import com.belrilin.modules.cloud.entity.RebateEntity;
import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.lorridor.network.bean.cloud.BillResp;
import com.lorridor.network.bean.cloud.GetAmountResp;
import com.velvovan.bean.ChargeOrderBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The cloud dispatch: init and send config, the robot's WeChat login, the groups, the rebate
 * settings and the wallet.
 */
public interface CloudRepository {

    Observable<CloudInitEntity> fetchCloudInit();

    Observable<GroupEntity> fetchGroups();

    /**
     * @param wp cursor of the page, empty for the first page
     */
    Observable<BillResp> fetchBill(String wp);

    /**
     * Switches sending on or off, with the send settings in map.
     */
    Observable<Object> sendData(Map<String, String> map);

    Observable<UserLoginInfoEntity> fetchUserLoginInfo();

    /**
     * Logs the robot's WeChat out.
     */
    Observable<Object> postToken(String wxId);

    Observable<QrInfoEntity> fetchQrInfo();

    Observable<GetAmountResp> fetchAmount();

    Observable<ChargeOrderBean> fetchChargeOrder(Map<String, String> map);

    /**
     * Removes a group.
     */
    Observable<Object> postPair(String wxId, String groupId);

    Observable<RebateEntity> fetchRebate();

    /**
     * Switches the single rebate on or off.
     */
    Observable<Object> submitPowerRebate(int isAutoCallBack, int status, String wxId);

    Observable<PublicRebateEntity> fetchPublicRebate();

    /**
     * Saves the official-account rebate settings.
     */
    Observable<Object> submitMap(Map<String, String> map);

    /**
     * Switches the official-account rebate on or off.
     */
    Observable<Object> fetchPage(int status, int isCheck);

    Observable<CloudInitEntity> fetchCloudConfig();
}
