/*
 * Reads a numeric code from each response body and maps the token and auth failure codes to an
 * expired type, then acts on that type. isResponseExpired fills an ExpiredInfo first, and
 * responseExpired reads only its expired type, so raw codes never reach the second switch. Token
 * failures end all activities and run the logout handler, while an auth failure is replaced with
 * an error response.
 */
package com.soltelin.ring.core.http.interceptor;

import com.soltelin.ring.utils.TokenUtils;
import com.xuexiang.xhttp2.interceptor.BaseExpiredInterceptor;
import com.xuexiang.xhttp2.logs.HttpLog;
import com.xuexiang.xhttp2.model.ExpiredInfo;
import com.xuexiang.xhttp2.utils.HttpUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.net.JSONUtils;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CustomExpiredInterceptor extends BaseExpiredInterceptor {
    /**
     * 参数错误
     */
    public static final int ERROR_REQUEST = 0;

    /**
     * Token过期
     */
    public static final int TOKEN_INVALID = 401;

    /**
     * Token缺失
     */
    public static final int TOKEN_MISSING = 402;

    /**
     * 鉴权失败
     */
    public static final int AUTH_ERROR = 403;


    /**
     * Expired types reuse numbers from the response codes but form a separate set: a 402 code
     * becomes type 401, and a 403 code becomes type 402.
     */
    static final class ExpiredType {

        /**
         * 参数错误
         */
        static final int ERROR_REQUEST = 0;

        /**
         * Token过期
         */
        static final int KEY_TOKEN_EXPIRED = 401;

        /**
         * 未注册的用户
         */
        static final int KEY_UNREGISTERED_USER = 402;
    }

    /**
     * 判断响应是否过期
     *
     * @param response     HTTP 响应
     * @param bodyAsString 请求体body转string
     * @return 响应过期信息
     */
    @Override
    protected ExpiredInfo isResponseExpired(Response response, String bodyAsString) {
        // The whole body is lowercased before reading, so keys such as Code or CODE also match; a
        // body without a code yields 1, which falls to default and sets no expired type here.
        int code = JSONUtils.getInt(bodyAsString.toLowerCase(), "code", 1);
        ExpiredInfo expiredInfo = new ExpiredInfo(code);
        switch (code) {
            case TOKEN_INVALID: // Token过期或无效
            case TOKEN_MISSING: // Token缺失
                // The original body, not the lowercased copy, is kept with the info.
                expiredInfo.setExpiredType(ExpiredType.KEY_TOKEN_EXPIRED).setBodyString(bodyAsString);
                break;
            case AUTH_ERROR://鉴权失败，按未注册用户处理
                expiredInfo.setExpiredType(ExpiredType.KEY_UNREGISTERED_USER).setBodyString(bodyAsString);
                break;
            default:
                break;
        }
        return expiredInfo;
    }

    /**
     * 响应过期处理
     *
     * @param oldResponse 旧的响应
     * @param chain       拦截器链
     * @param expiredInfo 响应过期信息
     * @return 新的响应
     */
    @Override
    protected Response responseExpired(Response oldResponse, Chain chain, ExpiredInfo expiredInfo) {
        switch (expiredInfo.getExpiredType()) {
            case ExpiredType.KEY_TOKEN_EXPIRED://token过期
                HttpLog.e("--------------拦截器------------");
                XUtil.getActivityLifecycleHelper().exit();
                TokenUtils.handleLogoutSuccess();
                break;
            case ExpiredType.KEY_UNREGISTERED_USER://未注册的用户
                // Replaces the response with an error that carries the original code, for example
                // 403.
                return HttpUtils.getErrorResponse(oldResponse, expiredInfo.getCode(), "非法用户登录！");
            default:
                break;
        }
        // Token expiry breaks out to here after logout, so it also returns null, as does any other
        // type.
        return null;
    }
}
