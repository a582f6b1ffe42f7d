package com.belrilin.modules.cloud.interactor;

import com.belrilin.modules.cloud.entity.CloudInitEntity;
import com.belrilin.modules.cloud.entity.GroupEntity;
import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * Send tab: send config, robot login state, groups, and the results of switching, logging out and
 * removing a group.
 */
public interface CloudSendView extends LoadDataView {

    void sendInitSuccess(CloudInitEntity initEntity);

    void setUserInfo(UserLoginInfoEntity userInfoEntity);

    void setCheckUserInfo(UserLoginInfoEntity entity);

    void setGroupList(GroupEntity groupEntity);

    void setSwitchSuccess();

    void logoutSuccess();

    void delGroupSuccess();
}
