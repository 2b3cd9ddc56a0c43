// Stands in for the app's REST backend and the valuation partner: car valuations, sell plans and buy plans.
package backend;

import static backend.Http.jsonBody;
import static backend.Http.string;

import backend.Http.Reply;
import backend.Http.Request;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A valuation starts from the model's new price (万) and loses 12 % a year since registration and
 * 3 % per 10,000 km (at most 60 %); the range is that value less and plus 7 %. Plans are kept per
 * phone. All access to the plans is synchronized.
 */
final class Valuations {
    /** The city table is the app's own (provinceCode|cityId|name), read from the working directory. */
    static final String CITY_FILE = "src/main/res/values/arrays.xml";

    private final Cars cars;
    private final Supplier<String> baseUrl;
    private final Map<String, String> cityNames = new HashMap<>();
    /** Phone → the phone's sell plan, each post adding its fields. */
    private final Map<String, Map<String, Object>> sellPlans = new HashMap<>();
    /** Phone → the phone's buy plans, in the order posted. */
    private final Map<String, List<Map<String, Object>>> buyPlans = new HashMap<>();
    private boolean estimateDown;

    Valuations(Cars cars, Supplier<String> baseUrl) {
        this.cars = cars;
        this.baseUrl = baseUrl;
        try {
            Matcher city = Pattern.compile("<item>\\d+\\|(\\d+)\\|([^<]+)</item>")
                    .matcher(Files.readString(Paths.get(CITY_FILE), StandardCharsets.UTF_8));
            while (city.find()) {
                cityNames.put(city.group(1), city.group(2));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** POST api/ccwdriver/car/estimate {city, product, date, mileage, devicetoken}: the valuation as JSON text. */
    Reply estimate(Request r) {
        if (estimateDown) {
            return Reply.error(503, "unavailable", "估价服务暂不可用");
        }
        JsonObject json = jsonBody(r.body);
        return valuation("0", string(json, "city"), string(json, "product"), string(json, "date"), string(json, "mileage"));
    }

    /** GET api/ccwdriver/car/valuationUrl: the partner's base URL, this server. */
    Reply url(Request r) {
        return Reply.text(baseUrl.get());
    }

    /** The partner's GET api/evaluation?type&cityId&productId&licenceDate&mileage. */
    Reply evaluation(Request r) {
        return valuation(r.query("type"), r.query("cityId"), r.query("productId"), r.query("licenceDate"), r.query("mileage"));
    }

    private Reply valuation(String type, String cityId, String productId, String date, String mileage) {
        Object[] line = cars.find(productId);
        Map<String, Object> answer = new LinkedHashMap<>();
        if (line == null) {
            answer.put("status", "107");
            answer.put("msg", "暂不支持该车型的估价");
            return Reply.json(answer);
        }
        LocalDate registered;
        double distance;
        try {
            String[] ymd = date.split("-");
            registered = LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
            distance = Double.parseDouble(mileage);
        } catch (RuntimeException e) {
            return Reply.error(400, "invalid_grant", "请填写注册时间和行驶里程");
        }
        Cars.Serial serial = (Cars.Serial) line[1];
        Cars.Model model = (Cars.Model) line[2];
        double years = Math.max(0, ChronoUnit.DAYS.between(registered, LocalDate.now()) / 365.0);
        double value = Double.parseDouble(model.price) * Math.pow(0.88, years) * (1 - Math.min(0.6, distance * 0.03));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Type", type);
        data.put("CityId", cityId);
        data.put("CityName", cityNames.getOrDefault(cityId, ""));
        data.put("ProductId", productId);
        data.put("ProductName", serial.name + "-" + model.name);
        data.put("SerialName", serial.name);
        data.put("NewCarPrice", model.price);
        data.put("LicenceDate", date);
        data.put("Mileage", mileage);
        data.put("EvaluationDate", LocalDate.now().toString());
        data.put("MinPrice", round(value * 0.93));
        data.put("MidPrice", round(value));
        data.put("MaxPrice", round(value * 1.07));
        answer.put("status", "100");
        answer.put("msg", "");
        answer.put("data", data);
        return Reply.json(answer);
    }

    /** POST api/ccwdriver/car/sellPlan: adds the body's fields to the plan of its "mobile"; true. */
    synchronized Reply sellPlan(Request r) {
        JsonObject json = jsonBody(r.body);
        String mobile = string(json, "mobile");
        if (mobile == null || mobile.length() != 11) {
            return Reply.error(400, "invalid_grant", "请正确输入手机号");
        }
        Map<String, Object> plan = sellPlans.computeIfAbsent(mobile, m -> new LinkedHashMap<>());
        for (String name : json.keySet()) {
            plan.put(name, string(json, name));
        }
        return Reply.json(true);
    }

    /** POST api/ccwdriver/car/buyPlan {type: new|used, ...mobile}: stores a buy plan; true. */
    synchronized Reply buyPlan(Request r) {
        JsonObject json = jsonBody(r.body);
        String mobile = string(json, "mobile");
        String type = string(json, "type");
        if (mobile == null || mobile.length() != 11) {
            return Reply.error(400, "invalid_grant", "请正确输入手机号");
        }
        if (!"new".equals(type) && !"used".equals(type) || cars.find(string(json, "carTypeId")) == null) {
            return Reply.error(400, "invalid_grant", "请选择品牌车型");
        }
        Map<String, Object> plan = new LinkedHashMap<>();
        for (String name : json.keySet()) {
            plan.put(name, string(json, name));
        }
        buyPlans.computeIfAbsent(mobile, m -> new ArrayList<>()).add(plan);
        return Reply.json(true);
    }

    synchronized Map<String, Object> sellPlan(String phone) {
        return sellPlans.get(phone);
    }

    synchronized List<Map<String, Object>> buyPlans(String phone) {
        return buyPlans.getOrDefault(phone, List.of());
    }

    void setEstimateDown(boolean down) {
        estimateDown = down;
    }

    private static float round(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).floatValue();
    }


}
