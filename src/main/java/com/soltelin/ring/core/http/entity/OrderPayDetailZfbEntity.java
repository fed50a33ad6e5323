/*
 * Carries the reply of a pay request that includes a QR code, as fifteen string fields with one
 * getter and setter each and no checks. It shares field names with OrderPayDetailWxEntity, such as
 * req_seq_id, resp_code and trans_amt, but the two classes are unrelated types, so code handling
 * both must read each separately.
 */
package com.soltelin.ring.core.http.entity;

public class OrderPayDetailZfbEntity {
    private  String atu_sub_mer_id;
    private  String bank_message;
    private  String hf_seq_id;
    private  String huifu_id;
    /**
     * is_clean_split is a string rather than a boolean, so callers compare its value as text.
     */
    private  String is_clean_split;
    private  String party_order_id;
    /**
     * qr_code is held as a raw string; this class does no encoding or rendering of it.
     */
    private  String qr_code;
    private  String req_date;
    private String req_seq_id;
    private  String resp_code;
    private  String resp_desc;
    private  String trade_type;
    /**
     * trans_amt and unconfirm_amt are text, so summing or comparing them needs explicit parsing,
     * which fails on an empty or malformed value.
     */
    private  String trans_amt;
    /**
     * trans_stat, like resp_code, is an opaque string; any status test is a string comparison made
     * by the caller.
     */
    private  String trans_stat;
    private  String unconfirm_amt;

    public String getAtu_sub_mer_id() {
        return atu_sub_mer_id;
    }

    public void setAtu_sub_mer_id(String atu_sub_mer_id) {
        this.atu_sub_mer_id = atu_sub_mer_id;
    }

    public String getBank_message() {
        return bank_message;
    }

    public void setBank_message(String bank_message) {
        this.bank_message = bank_message;
    }

    public String getHf_seq_id() {
        return hf_seq_id;
    }

    public void setHf_seq_id(String hf_seq_id) {
        this.hf_seq_id = hf_seq_id;
    }

    public String getHuifu_id() {
        return huifu_id;
    }

    public void setHuifu_id(String huifu_id) {
        this.huifu_id = huifu_id;
    }

    public String getIs_clean_split() {
        return is_clean_split;
    }

    public void setIs_clean_split(String is_clean_split) {
        this.is_clean_split = is_clean_split;
    }

    public String getParty_order_id() {
        return party_order_id;
    }

    public void setParty_order_id(String party_order_id) {
        this.party_order_id = party_order_id;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getReq_date() {
        return req_date;
    }

    public void setReq_date(String req_date) {
        this.req_date = req_date;
    }

    public String getReq_seq_id() {
        return req_seq_id;
    }

    public void setReq_seq_id(String req_seq_id) {
        this.req_seq_id = req_seq_id;
    }

    public String getResp_code() {
        return resp_code;
    }

    public void setResp_code(String resp_code) {
        this.resp_code = resp_code;
    }

    public String getResp_desc() {
        return resp_desc;
    }

    public void setResp_desc(String resp_desc) {
        this.resp_desc = resp_desc;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getTrans_amt() {
        return trans_amt;
    }

    public void setTrans_amt(String trans_amt) {
        this.trans_amt = trans_amt;
    }

    public String getTrans_stat() {
        return trans_stat;
    }

    public void setTrans_stat(String trans_stat) {
        this.trans_stat = trans_stat;
    }

    public String getUnconfirm_amt() {
        return unconfirm_amt;
    }

    public void setUnconfirm_amt(String unconfirm_amt) {
        this.unconfirm_amt = unconfirm_amt;
    }
}
