package com.soltelin.ring.fragment.Mearchant;

import com.soltelin.ring.fragment.Quality.QualityListDetailFragment;
import com.xuexiang.xpage.annotation.Page;

/**
 * 商家订单详情: the same order page as the inspector's, read from the merchant's endpoint. Reads "oid".
 */
@Page(name = "商家订单-详情")
public class MearchantOrderDetailFragment extends QualityListDetailFragment {

    @Override
    protected String getDetailUrl() {
        return "/api/port/ordermer/orderDetail";
    }
}
