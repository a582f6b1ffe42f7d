// Stand-in for the BeeCloud payment SDK (cn.beecloud, not served by any registry): request
// parameter types.
package cn.beecloud.entity;

public class BCReqParams {

    public enum BCChannelTypes {
        ALI_APP
    }
}
