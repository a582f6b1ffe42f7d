package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 银行卡返佣概览：返佣总额、已打款金额、提示语，以及用户绑定的支付宝账户（未绑定时为 null）
 */
public class BankCardOverviewEntity implements Serializable {

    @Expose
    @SerializedName("total")
    String total;

    @Expose
    @SerializedName("withdraw")
    String withdraw;

    @Expose
    @SerializedName("notice")
    String notice;

    /**
     * 1 或 2，见 BankCardOrderActivity 的 ROLE_1 / ROLE_2
     */
    @Expose
    @SerializedName("role")
    int role;

    /**
     * 账户不可用时展示给用户的原因
     */
    @Expose
    @SerializedName("errorMsg")
    String errorMsg;

    @Expose
    @SerializedName("account")
    Account account;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * 打款用的支付宝账户
     */
    public static class Account implements Serializable {

        @Expose
        @SerializedName("userName")
        String userName;

        @Expose
        @SerializedName("aliPay")
        String aliPay;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAliPay() {
            return aliPay;
        }

        public void setAliPay(String aliPay) {
            this.aliPay = aliPay;
        }
    }
}
