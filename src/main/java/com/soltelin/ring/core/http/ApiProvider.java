/*
 * Builds the XHttp2 request objects declared in TestApi. Each static method creates a fresh
 * request instance, copies its arguments into that instance's public fields and returns it for the
 * caller to send. No argument is checked, so null or empty strings and any page or limit pass
 * through unchanged. Methods for endpoints with no inputs just return a new empty request.
 */
package com.soltelin.ring.core.http;

public class ApiProvider {

    public static TestApi.UserService_findUsers getUsersReq(int page, int limit) {
        TestApi.UserService_findUsers testApi = new TestApi.UserService_findUsers();
        testApi.page=page;
        testApi.limit=limit;
        return testApi ;
    }
    /**
     * Both password and repassword are stored exactly as received, and the two are not compared
     * here.
     */
    public static TestApi.UserRegister userRegister(String mobile,String password,String repassword,String code){
        TestApi.UserRegister testApi =new TestApi.UserRegister();
        testApi.mobile=mobile;
        testApi.password=password;
        testApi.repassword=repassword;
        testApi.code=code;
        return testApi;

    }

    public static TestApi.userLoginByPassword userLoginByPassword(String account,String password){
        TestApi.userLoginByPassword testApi =new TestApi.userLoginByPassword();
        testApi.account=account;
        testApi.password=password;
        return testApi;
    }
    public static TestApi.userLoginByVerifyCode userLoginByVerifyCode(String mobile, String captcha){
        TestApi.userLoginByVerifyCode testApi =new TestApi.userLoginByVerifyCode();
        testApi.mobile=mobile;
        testApi.captcha=captcha;
        return testApi;
    }

    public static TestApi.getHomeHead getHomeHead(){
        TestApi.getHomeHead testApi =new TestApi.getHomeHead();
        return testApi;
    }
    public static TestApi.getUserInfo getUserInfo(){
        TestApi.getUserInfo testApi =new TestApi.getUserInfo();
        return testApi;
    }

    public static TestApi.userLogout userLogout(){
        TestApi.userLogout testApi =new TestApi.userLogout();
        return testApi;
    }

}
