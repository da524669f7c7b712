/*
 * Holder for the support contacts: tel, wx, wx_qr and an array of QQ numbers, each of which
 * ServiceQqAdapter.openQqChat can open.
 */
package com.quasanex.app.huov7.model;

/**
 * 客服信息: the data of system/get_help_info.
 */
public class HelpInfoBean {
    private String tel;
    private String wx;
    private String[] qq;
    private String wx_qr;

    public String getTel() {
        return tel;
    }

    public String getWx() {
        return wx;
    }

    public String[] getQq() {
        return qq;
    }

    public String getWx_qr() {
        return wx_qr;
    }
}
