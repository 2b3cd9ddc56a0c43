// Stands in for the app's REST backend: passwords, changing the bound phone, and feedback, kept in memory.
package backend;

import static backend.Http.jsonBody;
import static backend.Http.string;

import backend.Http.Reply;
import backend.Http.Request;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The handlers of the password, phone and feedback endpoints. Users are those of {@link Accounts};
 * a user has no password until a reset or a change sets one. All access locks the Accounts.
 */
final class AccountSettings {
    static final String MSG_PWD_CHANGED = "修改密码成功";
    static final String MSG_PHONE_CHANGED = "修改手机号码成功";
    static final String MSG_FEEDBACK_SAVED = "反馈已提交";

    private final Accounts accounts;
    /** User id → password. */
    private final Map<String, String> passwords = new HashMap<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();

    AccountSettings(Accounts accounts) {
        this.accounts = accounts;
    }

    /** POST api/ccwdriver/user/pwd/verify (protected), form pwd: true when it is the user's password. */
    Reply pwdVerify(Request r) {
        synchronized (accounts) {
            return Reply.json(passwordMatches(r.userId, r.form("pwd")));
        }
    }

    /** PUT api/ccwdriver/user/pwd/reset, JSON {mobile, newPwd, smsCode}: the FORGET_PWD code sets a new password. */
    Reply resetPwd(Request r) {
        JsonObject body = jsonBody(r.body);
        String mobile = string(body, "mobile");
        String newPwd = string(body, "newPwd");
        synchronized (accounts) {
            String userId = accounts.userIdByPhone(mobile);
            if (userId == null) {
                return Reply.error(400, "invalid_grant", Accounts.MSG_NOT_REGISTERED);
            }
            if (newPwd == null || newPwd.isEmpty()) {
                return Reply.error(400, "invalid_grant", "新密码不能为空");
            }
            if (!accounts.useSmsCode(mobile, "FORGET_PWD", string(body, "smsCode"))) {
                return Reply.error(400, "invalid_grant", "验证码错误");
            }
            passwords.put(userId, newPwd);
            return Reply.text(MSG_PWD_CHANGED);
        }
    }

    /** PUT api/ccwdriver/user/pwd/modify (protected), JSON {oldPwd, newPwd}: the old password sets a new one. */
    Reply modifyPwd(Request r) {
        JsonObject body = jsonBody(r.body);
        String newPwd = string(body, "newPwd");
        synchronized (accounts) {
            if (!passwordMatches(r.userId, string(body, "oldPwd"))) {
                return Reply.error(400, "invalid_grant", "原密码不正确");
            }
            if (newPwd == null || newPwd.isEmpty()) {
                return Reply.error(400, "invalid_grant", "新密码不能为空");
            }
            passwords.put(r.userId, newPwd);
            return Reply.text(MSG_PWD_CHANGED);
        }
    }

    /**
     * PUT api/ccwdriver/user/mobile (protected), JSON {newMobile, smsCode, password}: with the
     * password and the MODIFY_MOBILE code sent to the new number, the user moves to that number.
     */
    Reply changePhone(Request r) {
        JsonObject body = jsonBody(r.body);
        String newMobile = string(body, "newMobile");
        synchronized (accounts) {
            if (!passwordMatches(r.userId, string(body, "password"))) {
                return Reply.error(400, "invalid_grant", "登录密码不正确");
            }
            if (!Accounts.validMobile(newMobile)) {
                return Reply.error(400, "invalid_grant", "手机号码格式不正确");
            }
            if (accounts.userIdByPhone(newMobile) != null) {
                return Reply.error(400, "invalid_grant", Accounts.MSG_REGISTERED);
            }
            if (!accounts.useSmsCode(newMobile, "MODIFY_MOBILE", string(body, "smsCode"))) {
                return Reply.error(400, "invalid_grant", "验证码错误");
            }
            accounts.changePhone(r.userId, newMobile);
            return Reply.text(MSG_PHONE_CHANGED);
        }
    }

    /** POST api/ccwdriver/feedback, JSON {description, type, phone, source}: stored when it has a description. */
    Reply feedback(Request r) {
        JsonObject body = jsonBody(r.body);
        String description = string(body, "description");
        if (description == null || description.trim().isEmpty()) {
            return Reply.error(400, "invalid_grant", "请输入问题描述");
        }
        Map<String, String> entry = new LinkedHashMap<>();
        for (String name : new String[]{"description", "type", "phone", "source"}) {
            entry.put(name, string(body, name));
        }
        synchronized (accounts) {
            feedbacks.add(entry);
        }
        return Reply.text(MSG_FEEDBACK_SAVED);
    }

    /** The feedback stored so far, oldest first. */
    List<Map<String, String>> feedbacks() {
        synchronized (accounts) {
            return new ArrayList<>(feedbacks);
        }
    }

    /** Sets the password of the user registered with the phone. */
    void setPassword(String phone, String password) {
        synchronized (accounts) {
            passwords.put(accounts.userIdByPhone(phone), password);
        }
    }

    /** True when the phone's user has that password. */
    boolean passwordIs(String phone, String password) {
        synchronized (accounts) {
            return passwordMatches(accounts.userIdByPhone(phone), password);
        }
    }

    private boolean passwordMatches(String userId, String password) {
        String set = userId == null ? null : passwords.get(userId);
        return set != null && set.equals(password);
    }


}
