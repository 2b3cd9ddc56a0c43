/*
 * Turns any Throwable from network or API calls into a user-facing toast, and sometimes a log
 * entry or a global token-expired event. The three short handleError overloads all funnel into the
 * full one, filling in the application context from CarRentalApp or a null callback. The full
 * method picks a branch by exception type. HttpException goes to handleHttpException and
 * ApiException goes to handleApiException, and each reports whether it dealt with the error.
 * Anything unhandled falls back to a toast of the exception's own message. Expired or invalid
 * login tokens are broadcast as EvtInvalidUserToken on RxBus, so whoever subscribes there can
 * react.
 */
package com.brimevex.carrental.api.util;

import android.content.Context;
import android.os.NetworkOnMainThreadException;
import android.text.TextUtils;
import android.widget.Toast;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.entity.ErrorToken;
import com.brimevex.carrental.api.retrofit.ApiException;
import com.brimevex.carrental.evt.EvtInvalidUserToken;
import com.brimevex.carrental.ui.login.account.WxInfo;
import com.brimevex.common.MyLog;
import com.brimevex.common.base.RxBus;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

public class ErrorProcess {

    public static void handleError(Throwable e) {
        handleError(e, null);
    }

    public static void handleError(Context context, Throwable e) {
        handleError(context, e, null);
    }

    /**
     * Uses the application instance as context, so callers without an Activity can still show
     * toasts.
     */
    public static void handleError(Throwable e, ErrorCb errorCb) {
        Context context = CarRentalApp.getInstance();
        handleError(context, e, errorCb);
    }

    /**
     * handled is cleared only by the final else or by a helper returning false; recorded becomes
     * true only for ApiException. handleApiException returns true on every path, so ApiException
     * never reaches the fallback toast and is never passed to MyLog.
     */
    public static void handleError(Context context, Throwable e, ErrorCb errorCb) {
        boolean handled = true;
        boolean recorded = false;

        if (e instanceof ApiException) {
            ApiException apiError = (ApiException) e;
            handled = handleApiException(context, apiError, errorCb);
            recorded = handled;
        } else if (e instanceof NetworkOnMainThreadException) {
            Toast.makeText(context, "不能在主线程运行", Toast.LENGTH_SHORT).show();
        } else if (e instanceof HttpException) {
            handled = handleHttpException(context, (HttpException) e, errorCb);
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            Toast.makeText(context, "数据解析错误！", Toast.LENGTH_SHORT).show();
        } else if (e instanceof ConnectException) {
            Toast.makeText(context, "连接错误！", Toast.LENGTH_SHORT).show();
        } else if (e instanceof UnknownHostException) {
            Toast.makeText(context, "网络不是很好，请稍后重试！", Toast.LENGTH_SHORT).show();
        } else if (e instanceof SocketException) {
            Toast.makeText(context, "Socket异常，请稍后重试！", Toast.LENGTH_SHORT).show();
        } else if (e instanceof SocketTimeoutException) {
            Toast.makeText(context, "连接超时，请稍后重试！", Toast.LENGTH_SHORT).show();
        } else if (e instanceof SSLHandshakeException) {
            Toast.makeText(context, "证书验证失败！", Toast.LENGTH_SHORT).show();
        } else {
            handled = false;
        }

        if (!handled) {
            // TextUtils.isEmpty covers both null and "", so a message-less exception gets the
            // fixed fallback text.
            String msg = TextUtils.isEmpty(e.getMessage()) ? "发生未知错误，请联系管理员！" : e.getMessage();
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

        if (!recorded) {
            MyLog.error("", e.getMessage(), e);
        }
    }

    /**
     * Returns true when a toast or event has covered the error. It returns false for unlisted
     * codes, for 400 or 403 with a null body, and for 400 or 403 whose body fails to parse or
     * branch; handleError then toasts the raw exception message. errorCb is consulted only in the
     * 400 branch.
     */
    private static boolean handleHttpException(Context context, HttpException httpError, ErrorCb errorCb) {
        if (httpError.code() == 400) {
            ResponseBody body = httpError.response().errorBody();
            if (body != null) {
                try {
                    // OkHttp response bodies can be read only once, so the string is read here and
                    // reused for every check below.
                    String errorBody = body.string();

                    Gson gson = new Gson();
                    ErrorToken errorToken = gson.fromJson(errorBody, ErrorToken.class);
                    // A null error or description field makes these equals calls throw; the catch
                    // below then returns false.
                    if (errorToken.getError().equals("invalid_grant")) {
                        Toast.makeText(context, errorToken.getErrorDescription(), Toast.LENGTH_SHORT).show();
                    } else if (errorToken.getErrorDescription().equals("40402")) {
                        Toast.makeText(context, context.getString(R.string.tip_msg_login_error), Toast.LENGTH_SHORT).show();
                    } else if (errorToken.getErrorDescription().equals("40101")) {
                        // 40101 不提示
                    } else if (errorToken.getErrorDescription().startsWith("Invalid refresh token:")) {
                        Toast.makeText(context, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                        // 更新token时，refreshToken无效,统一处理
                        XLog.w("Invalid refresh token: 登录已过期，请重新登录");
                        RxBus.getDefault().post(new EvtInvalidUserToken());
                    } else {
                        // The description carries HTML-escaped JSON; &quot; is turned back into
                        // quotes before parsing it as WxInfo.
                        String errorString = errorToken.getErrorDescription().replace("&quot;", "\"");
                        // The callback sees code 400 with the parsed WxInfo first. Returning true
                        // suppresses the "bad req:" toast, while false or no callback still shows
                        // it.
                        WxInfo wx = gson.fromJson(errorString, WxInfo.class);
                        if (errorCb != null) {
                            boolean result = errorCb.onError(400, wx);
                            if (result) {
                                return true;
                            }
                        }

                        Toast.makeText(context, "bad req:" + wx.getNickname(), Toast.LENGTH_SHORT).show();
                    }

                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        } else if (httpError.code() == 401) {
            ResponseBody body = httpError.response().errorBody();
            if (body != null) {
                try {
                    String errorBody = body.string();
                    // Both accepted error values get the same treatment: the expiry toast, a
                    // warning log and EvtInvalidUserToken.
                    ErrorToken errorToken = ErrorToken.parse(errorBody);
                    if (errorToken.getError().equals("unauthorized")) {
                        Toast.makeText(context, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                        XLog.w("Invalid refresh token: 登录已过期，请重新登录");
                        RxBus.getDefault().post(new EvtInvalidUserToken());
                        return true;
                    } else if (errorToken.getError().equals("invalid_token")) {
                        Toast.makeText(context, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                        XLog.w("Invalid refresh token: 登录已过期，请重新登录");
                        RxBus.getDefault().post(new EvtInvalidUserToken());
                        return true;
                    }
                } catch (Exception e) {
                    // An unreadable 401 body is still treated as an expired login rather than
                    // being passed on as unhandled.
                    e.printStackTrace();
                    Toast.makeText(context, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                    RxBus.getDefault().post(new EvtInvalidUserToken());
                    return true;
                }
            }

            // Reached for a 401 whose error is any other value, or whose body is null.
            Toast.makeText(context, "没有权限访问！", Toast.LENGTH_SHORT).show();
            return true;
        } else if (httpError.code() == 403) {
            ResponseBody body = httpError.response().errorBody();
            if (body != null) {
                try {
                    String errorBody = body.string();

                    ErrorToken errorToken = ErrorToken.parse(errorBody);
                    String msg = "没有权限:" + errorToken.getErrorDescription();
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }

            return false;
        } else if (httpError.code() == 404
                || httpError.code() == 408
                || httpError.code() == 500
                || httpError.code() == 502
                || httpError.code() == 503
                || httpError.code() == 504) {

            // Shows the bare status, for example "HTTP:503", for this fixed set of server and
            // timeout codes.
            Toast.makeText(context, "HTTP:" + httpError.code(), Toast.LENGTH_SHORT).show();
            return true;
        }

        return false;
    }


    /**
     * Code 400 toasts msg only when it is non-empty. Codes 210 and 212 are silent, and 200 only
     * logs code;msg as a warning. Every other code toasts msg as is.
     */
    private static boolean handleApiException(Context context, ApiException apiError, ErrorCb errorCb) {
        switch (apiError.code) {
            case 400:
                if (!TextUtils.isEmpty(apiError.msg)) {
                    Toast.makeText(context, apiError.msg, Toast.LENGTH_SHORT).show();
                }
                break;

            case 210:
                return true;

            case 212:
                return true;

            case 200:
                XLog.w(apiError.code + ";" + apiError.msg);
                return true;

            default:
                Toast.makeText(context, apiError.msg, Toast.LENGTH_SHORT).show();
        }

        return true;
    }

    /**
     * Lets a caller take over an error before the default toast. Returning true means the caller
     * has handled it and the toast is skipped.
     */
    public interface ErrorCb {
        boolean onError(int code, Object obj);
    }
}
