/*
 * Declares one XHttp2 request type per backend endpoint, each a static nested subclass of
 * XHttpRequest. Each @RequestParams annotation holds the endpoint path, written without a leading
 * slash. The type-list, register and both login requests set accessToken to false, while the rest
 * leave it at the annotation's default. Public fields hold the request inputs, which ApiProvider
 * fills.
 */
package com.soltelin.ring.core.http;

import com.soltelin.ring.adapter.entity.videoList;
import com.soltelin.ring.core.http.entity.HomeheadInfo;
import com.soltelin.ring.core.http.entity.UserLoginInfo;
import com.soltelin.ring.core.http.entity.UserMyInfo;
import com.soltelin.ring.core.http.entity.UserRegisterEntity;
import com.xuexiang.xhttp2.annotation.RequestParams;
import com.xuexiang.xhttp2.model.ApiResult;
import com.xuexiang.xhttp2.model.XHttpRequest;

import java.util.List;

public class TestApi {
    @RequestParams(accessToken = false, url = "app/video/type_list")

    public static class UserService_findUsers extends XHttpRequest {
        public int page;
        public int limit;
        /**
         * The body returns null, so any caller can rely only on the declared return type,
         * List<videoList>, which names the expected response shape.
         */
        @Override
        protected List<videoList> getResponseEntityType() {
            return  null;
        }
    }

    @RequestParams(accessToken = false, url = "api/user/register")
    public static class UserRegister extends XHttpRequest {

        public String mobile ;
        public String password;
        public String repassword;
        public String code;
        @Override
        protected UserRegisterEntity getResponseEntityType() {
           return  null;
        }
    }
    @RequestParams(accessToken = false, url = "api/user/login")
    public static class userLoginByPassword extends XHttpRequest {
        public String account ;
        public String password ;
        @Override
        protected UserLoginInfo getResponseEntityType() {
            return  null;
        }
    }
    /**
     * Declares the same UserLoginInfo response type as password login, so both login paths give
     * one result shape.
     */
    @RequestParams(accessToken = false, url = "api/user/mobilelogin")
    public static class userLoginByVerifyCode extends XHttpRequest {
        public String mobile ;
        public String captcha ;
        @Override
        protected UserLoginInfo getResponseEntityType() {
            return  null;
        }
    }
    /**
     * This request sets no accessToken attribute, so it takes whatever default RequestParams
     * defines.
     */
    @RequestParams( url = "api/user/logout")
    public static class userLogout extends XHttpRequest {

        /**
         * Declares the raw ApiResult with no payload type as the response shape for logout.
         */
        @Override
        protected ApiResult getResponseEntityType() {
            return  null;
        }
    }


    /**
     * This is the endpoint that ApiService names homepage_sysHomepage, given here without the
     * leading slash.
     */
    @RequestParams(  url = "api/port/homepage/sysHomepage")
    public static class getHomeHead extends XHttpRequest {

        @Override
        protected HomeheadInfo getResponseEntityType() {
               return  null;
        }
    }
    @RequestParams( url = "api/user/getUserInfo")
    public static class getUserInfo extends XHttpRequest {

        @Override
        protected UserMyInfo getResponseEntityType() {
            return  null;
        }
    }

}
