// Stands in for the app's REST backend: users, SMS codes and OAuth tokens, kept in memory.
package backend;

import backend.Http.Reply;
import backend.Http.Request;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/** Account state and the handlers of the token, user-info and SMS endpoints. All access is synchronized. */
final class Accounts {
    private static final Logger LOG = Logger.getLogger("backend");

    static final String MSG_CODE_SENT = "验证码已发送";
    static final String MSG_REGISTERED = "该手机号码已注册";
    static final String MSG_NOT_REGISTERED = "该手机号码未注册";
    static final long SMS_RESEND_MILLIS = 60_000;
    static final long ACCESS_TOKEN_LIFETIME_MILLIS = 2 * 60 * 60 * 1000L;
    private static final Set<String> SMS_TYPES =
            Set.of("LOGIN", "FORGET_PWD", "MODIFY_PWD", "MODIFY_MOBILE", "REGISTER");

    /** Field names are those of the app's UserInfo, so Gson writes this as the user JSON. */
    static final class User {
        final String id;
        String mobile;
        String avatar;
        String unionId;
        String nickname;
        String wxName;
        String attr1;
        String attr2;
        String attr3;
        String attr4;

        User(String id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            this.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        }
    }

    private static final class SmsCode {
        final String code;
        final long sentAt;
        boolean used;

        SmsCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private static final class AccessToken {
        final String userId;
        final long expiresAt;

        AccessToken(String userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private int nextUserId = 10001;
    /** Last code per "phone/type". */
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, Integer> smsSentCount = new HashMap<>();
    private final Map<String, AccessToken> accessTokens = new HashMap<>();
    /** Refresh token → user id. Old ones stay valid: the app keeps its first refresh token. */
    private final Map<String, String> refreshTokens = new HashMap<>();

    // ---- handlers -------------------------------------------------------------------------

    /** POST api/ccwdriver/oauth/token: password grant (phone + LOGIN SMS code) or refresh_token grant. */
    synchronized Reply token(Request r) {
        String grant = r.form("grant_type");
        if ("password".equals(grant)) {
            String phone = r.form("username");
            if (!useSmsCode(phone, "LOGIN", r.form("sms_code"))) {
                return Reply.error(400, "invalid_grant", "验证码错误");
            }
            User user = usersByPhone.get(phone);
            return issueTokens(user != null ? user.id : register(phone));
        }
        if ("refresh_token".equals(grant)) {
            String refresh = r.form("refresh_token");
            String userId = refresh == null ? null : refreshTokens.get(refresh);
            if (userId == null) {
                return Reply.error(400, "invalid_token", "Invalid refresh token: " + refresh);
            }
            return issueTokens(userId);
        }
        return Reply.error(400, "unsupported_grant_type", "Unsupported grant type: " + grant);
    }

    /**
     * Checks "Authorization: Bearer <token>". Returns null and sets r.userId when the token is
     * valid, else the 401 reply to send.
     */
    synchronized Reply authenticate(Request r) {
        String header = r.header("Authorization");
        AccessToken token = null;
        if (header != null && header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            token = accessTokens.get(header.substring(7).trim());
        }
        if (token == null) {
            return Reply.error(401, "unauthorized", "Full authentication is required");
        }
        if (System.currentTimeMillis() >= token.expiresAt) {
            // status must be a JSON number: ProxyHandler refreshes only on a numeric 40101.
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", 40101);
            body.put("error", "invalid_token");
            body.put("error_description", "Access token expired");
            return Reply.json(401, body);
        }
        r.userId = token.userId;
        return null;
    }

    /** GET api/ccwdriver/user/info (protected). */
    synchronized Reply userInfo(Request r) {
        return Reply.json(usersById.get(r.userId));
    }

    /** GET api/ccwdriver/sms/vrfCode?mobile=&type=: "sends" a 6-digit code unless the type's rule refuses. */
    synchronized Reply sendVrfCode(Request r) {
        String mobile = r.query("mobile");
        String type = r.query("type");
        if (!validMobile(mobile)) {
            return Reply.error(400, "invalid_grant", "手机号码格式不正确");
        }
        if (type == null || !SMS_TYPES.contains(type)) {
            return Reply.error(400, "invalid_grant", "验证码类型不正确");
        }
        boolean registered = usersByPhone.containsKey(mobile);
        if (!registered && (type.equals("FORGET_PWD") || type.equals("MODIFY_PWD"))) {
            return Reply.text(MSG_NOT_REGISTERED);
        }
        if (registered && (type.equals("MODIFY_MOBILE") || type.equals("REGISTER"))) {
            return Reply.text(MSG_REGISTERED);
        }
        long now = System.currentTimeMillis();
        SmsCode last = smsCodes.get(mobile + "/" + type);
        if (last != null && now - last.sentAt < SMS_RESEND_MILLIS) {
            return Reply.error(400, "invalid_grant", "发送过于频繁，请稍后再试");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile + "/" + type, new SmsCode(code, now));
        smsSentCount.merge(mobile, 1, Integer::sum);
        LOG.info("SMS to " + mobile + " (" + type + "): verification code " + code);
        return Reply.text(MSG_CODE_SENT);
    }

    /** GET api/ccwdriver/sms/checkVrfCode?mobile=&type=&smsCode=: true when it is the last code sent. */
    synchronized Reply checkVrfCode(Request r) {
        SmsCode sent = smsCodes.get(r.query("mobile") + "/" + r.query("type"));
        String code = r.query("smsCode");
        return Reply.json(sent != null && sent.code.equals(code));
    }

    /** GET api/ccwdriver/sms/checkPhone?mobile=: true when the number is registered. */
    synchronized Reply checkPhone(Request r) {
        String mobile = r.query("mobile");
        return Reply.json(mobile != null && usersByPhone.containsKey(mobile));
    }

    // ---- state used by the handlers and by tests ------------------------------------------

    /** Registers a user for the phone (or finds the existing one); returns its id. */
    synchronized String register(String phone) {
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User(String.valueOf(nextUserId++), phone);
            usersByPhone.put(phone, user);
            usersById.put(user.id, user);
        }
        return user.id;
    }

    /** The id of the user registered with the phone, or null. */
    synchronized String userIdByPhone(String phone) {
        User user = phone == null ? null : usersByPhone.get(phone);
        return user == null ? null : user.id;
    }

    /** Uses up the last code sent to the phone for the type; false when it is not that code or was used. */
    synchronized boolean useSmsCode(String phone, String type, String code) {
        SmsCode sent = smsCodes.get(phone + "/" + type);
        if (code == null || sent == null || sent.used || !sent.code.equals(code)) {
            return false;
        }
        sent.used = true;
        return true;
    }

    /** Moves the user to the new phone; the old number is free again. */
    synchronized void changePhone(String userId, String newPhone) {
        User user = usersById.get(userId);
        usersByPhone.remove(user.mobile);
        user.mobile = newPhone;
        usersByPhone.put(newPhone, user);
    }

    synchronized String lastSmsCode(String phone, String type) {
        SmsCode sent = smsCodes.get(phone + "/" + type);
        return sent == null ? null : sent.code;
    }

    synchronized int sentSmsCount(String phone) {
        return smsSentCount.getOrDefault(phone, 0);
    }

    private Reply issueTokens(String userId) {
        String access = randomToken();
        String refresh = randomToken();
        accessTokens.put(access, new AccessToken(userId, System.currentTimeMillis() + ACCESS_TOKEN_LIFETIME_MILLIS));
        refreshTokens.put(refresh, userId);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", access);
        body.put("refresh_token", refresh);
        body.put("token_type", "bearer");
        body.put("expires_in", ACCESS_TOKEN_LIFETIME_MILLIS / 1000);
        return Reply.json(body);
    }

    private String randomToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    static boolean validMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }
}
