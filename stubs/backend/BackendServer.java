// Stands in for the app's REST backend: an in-memory HTTP server on 127.0.0.1 for tests and the start command.
package backend;

import backend.Http.Handler;
import backend.Http.Reply;
import backend.Http.Request;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Serves the endpoints of the app's Retrofit interfaces. Start with {@link #start()}, point the
 * app's base URL at {@link #baseUrl()}, and {@link #stop()} when done.
 */
public final class BackendServer {
    private static final Logger LOG = Logger.getLogger("backend");

    private static final class Route {
        final boolean authenticated;
        final Handler handler;

        Route(boolean authenticated, Handler handler) {
            this.authenticated = authenticated;
            this.handler = handler;
        }
    }

    /** path → HTTP method → route. */
    private final Map<String, Map<String, Route>> routes = new HashMap<>();
    private final Accounts accounts = new Accounts();
    private final Logs logs = new Logs();
    private final Cars cars = new Cars();
    private final News news = new News();
    private final AccountSettings accountSettings = new AccountSettings(accounts);
    private final Violations violations = new Violations(cars);
    private final Rescues rescues = new Rescues();
    private final Valuations valuations = new Valuations(cars, this::baseUrl);
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendServer() throws IOException {
        // The route table. true = needs a valid Bearer access token.
        route("POST", "/api/ccwdriver/oauth/token", false, accounts::token);
        route("GET", "/api/ccwdriver/sms/vrfCode", false, accounts::sendVrfCode);
        route("GET", "/api/ccwdriver/sms/checkVrfCode", false, accounts::checkVrfCode);
        route("GET", "/api/ccwdriver/sms/checkPhone", false, accounts::checkPhone);
        route("GET", "/api/ccwdriver/user/info", true, accounts::userInfo);
        route("POST", "/api/ccwdriver/log/upload", false, logs::upload);
        route("GET", "/api/ccwdriver/car/brands", false, cars::brands);
        route("GET", "/api/ccwdriver/car/serials", false, cars::serials);
        route("GET", "/api/ccwdriver/car/types", false, cars::types);
        route("GET", "/api/ccwdriver/car/bind", true, cars::boundCars);
        route("POST", "/api/ccwdriver/car/bind", true, cars::bind);
        route("PUT", "/api/ccwdriver/car/bind", true, cars::edit);
        route("GET", "/api/ccwdriver/news/list", false, news::list);
        route("GET", "/files/news/cover.png", false, news::cover);
        route("POST", "/api/ccwdriver/user/pwd/verify", true, accountSettings::pwdVerify);
        route("PUT", "/api/ccwdriver/user/pwd/reset", false, accountSettings::resetPwd);
        route("PUT", "/api/ccwdriver/user/pwd/modify", true, accountSettings::modifyPwd);
        route("PUT", "/api/ccwdriver/user/mobile", true, accountSettings::changePhone);
        route("POST", "/api/ccwdriver/feedback", false, accountSettings::feedback);
        route("GET", "/api/ccwdriver/illegal/list", true, violations::list);
        route("GET", "/api/ccwdriver/illegal/detail", true, violations::detail);
        route("GET", "/api/ccwdriver/illegal/collect", true, violations::collect);
        route("POST", "/api/ccwdriver/rescue", true, rescues::rescue);
        route("POST", "/api/ccwdriver/car/estimate", false, valuations::estimate);
        route("GET", "/api/ccwdriver/car/valuationUrl", false, valuations::url);
        route("GET", "/api/evaluation", false, valuations::evaluation);
        route("POST", "/api/ccwdriver/car/sellPlan", true, valuations::sellPlan);
        route("POST", "/api/ccwdriver/car/buyPlan", true, valuations::buyPlan);

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::dispatch);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stub");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1 with a free port. */
    public static BackendServer start() {
        try {
            BackendServer backend = new BackendServer();
            backend.server.start();
            LOG.info("Backend stand-in listening at " + backend.baseUrl());
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:<port>/", the app's base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last code sent to the phone for the type (LOGIN, FORGET_PWD, ...), or null. */
    public String lastSmsCode(String phone, String type) {
        return accounts.lastSmsCode(phone, type);
    }

    /** How many codes were sent to the phone, all types together. */
    public int sentSmsCount(String phone) {
        return accounts.sentSmsCount(phone);
    }

    /** Registers a user with the phone unless there is one; returns the user's id. */
    public String registerUser(String phone) {
        return accounts.register(phone);
    }

    /** Binds a car (the catalogue's first model) with the plate to the phone's user. */
    public void bindCar(String phone, String plateNo) {
        cars.bindForTest(accounts.register(phone), plateNo);
    }

    /**
     * Adds a violation of the phone's user's car (state a ViolationState name, time "yyyy-MM-dd
     * HH:mm"); returns its id.
     */
    public String addViolation(String phone, String plateNo, String state, int score, int fine, String time,
                               String address, String content, String driver) {
        return violations.add(accounts.register(phone), plateNo, state, score, fine, time, address, content, driver);
    }

    /** The JSON bodies of the rescue requests the phone's user sent, in order. */
    public List<String> rescueRequests(String phone) {
        return rescues.of(accounts.register(phone));
    }

    /** The text of the log file the app uploaded under this name, or null. */
    public String uploadedLog(String name) {
        return logs.file(name);
    }

    /** The feedback stored so far, oldest first: description, type, phone and source of each. */
    public List<Map<String, String>> feedbacks() {
        return accountSettings.feedbacks();
    }

    /** Sets the password of the user registered with the phone. */
    public void setPassword(String phone, String password) {
        accountSettings.setPassword(phone, password);
    }

    /** True when the user registered with the phone has that password. */
    public boolean passwordIs(String phone, String password) {
        return accountSettings.passwordIs(phone, password);
    }

    /** While down, the own estimate answers 503, so the app turns to the valuation partner. */
    public void setEstimateDown(boolean down) {
        valuations.setEstimateDown(down);
    }

    /** The phone's sell plan (the fields posted for it), or null. */
    public Map<String, Object> sellPlan(String phone) {
        return valuations.sellPlan(phone);
    }

    /** The phone's buy plans, in the order posted. */
    public List<Map<String, Object>> buyPlans(String phone) {
        return valuations.buyPlans(phone);
    }

    private void route(String method, String path, boolean authenticated, Handler handler) {
        routes.computeIfAbsent(path, p -> new HashMap<>()).put(method, new Route(authenticated, handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            Reply reply;
            try {
                reply = handle(new Request(exchange));
            } catch (IOException e) {
                reply = Reply.error(400, "invalid_request", "Unreadable request body: " + e.getMessage());
            } catch (RuntimeException e) {
                LOG.log(Level.WARNING, "Backend stand-in failed on " + exchange.getRequestURI(), e);
                reply = Reply.error(500, "server_error", String.valueOf(e.getMessage()));
            }
            LOG.fine(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
            reply.send(exchange);
        } finally {
            exchange.close();
        }
    }

    private Reply handle(Request request) {
        Map<String, Route> byMethod = routes.get(request.path);
        if (byMethod == null) {
            return Reply.error(404, "not_found", "No such path: " + request.path);
        }
        Route route = byMethod.get(request.method);
        if (route == null) {
            return Reply.error(405, "method_not_allowed", request.method + " not allowed on " + request.path);
        }
        if (route.authenticated) {
            Reply denied = accounts.authenticate(request);
            if (denied != null) {
                return denied;
            }
        }
        return route.handler.handle(request);
    }
}
