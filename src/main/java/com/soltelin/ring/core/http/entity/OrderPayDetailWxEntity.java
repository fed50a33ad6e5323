/*
 * Carries the reply data of a pay request as string fields plus one nested object, with a getter
 * and setter per field and no checks or conversion. Every value, including the amount, times and
 * response code, is kept as the text it was set with, so callers parse or compare it themselves.
 * Getter and setter names repeat the snake_case field names as they stand.
 */
package com.soltelin.ring.core.http.entity;

public  class OrderPayDetailWxEntity {
    /**
     * current_time, req_date and time_expire are strings, so no format is checked here and
     * ordering them needs parsing by the caller.
     */
    private String current_time;
    private String goods_desc;
    private String huifu_id;
    private String jump_url;
    /**
     * Null until setMiniapp_data is called, so callers reading its path or scheme_code must check
     * for null first.
     */
    private MiniappDataEntity miniapp_data;
    private String order_type;
    private String pre_order_id;
    private String pre_order_type;
    private String product_id;
    private String req_date;
    private String req_seq_id;
    /**
     * resp_code and resp_desc are opaque strings; any success test is a string comparison made
     * outside this class.
     */
    private String resp_code;
    private String resp_desc;
    private String time_expire;
    /**
     * trans_amt is text, so arithmetic on it needs explicit parsing, which fails on an empty or
     * malformed value.
     */
    private String trans_amt;

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public String getHuifu_id() {
        return huifu_id;
    }

    public void setHuifu_id(String huifu_id) {
        this.huifu_id = huifu_id;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public MiniappDataEntity getMiniapp_data() {
        return miniapp_data;
    }

    /**
     * Stores the given object itself, so later changes to it show through this entity.
     */
    public void setMiniapp_data(MiniappDataEntity miniapp_data) {
        this.miniapp_data = miniapp_data;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getPre_order_id() {
        return pre_order_id;
    }

    public void setPre_order_id(String pre_order_id) {
        this.pre_order_id = pre_order_id;
    }

    public String getPre_order_type() {
        return pre_order_type;
    }

    public void setPre_order_type(String pre_order_type) {
        this.pre_order_type = pre_order_type;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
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

    public String getTime_expire() {
        return time_expire;
    }

    public void setTime_expire(String time_expire) {
        this.time_expire = time_expire;
    }

    public String getTrans_amt() {
        return trans_amt;
    }

    public void setTrans_amt(String trans_amt) {
        this.trans_amt = trans_amt;
    }

    /**
     * Static nested class, so it can be created without an outer OrderPayDetailWxEntity instance.
     */
    public  static class MiniappDataEntity {
        private String gh_id;
        private String need_scheme;
        private String path;
        /**
         * need_scheme is a string, not a boolean, so whoever uses it reads its value as text.
         */
        private String scheme_code;

        public String getGh_id() {
            return gh_id;
        }

        public void setGh_id(String gh_id) {
            this.gh_id = gh_id;
        }

        public String getNeed_scheme() {
            return need_scheme;
        }

        public void setNeed_scheme(String need_scheme) {
            this.need_scheme = need_scheme;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getScheme_code() {
            return scheme_code;
        }

        public void setScheme_code(String scheme_code) {
            this.scheme_code = scheme_code;
        }
    }
}
