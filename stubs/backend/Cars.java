// Stands in for the app's REST backend: the car catalogue (from car_catalogue.json) and the cars users bind.
package backend;

import static backend.Http.jsonBody;
import static backend.Http.string;

import backend.Http.Reply;
import backend.Http.Request;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Catalogue and bound-car handlers. All access to the bound cars is synchronized. */
final class Cars {
    static final class Model {
        int id;
        String name;
        String price;
    }

    static final class Serial {
        int id;
        String name;
        List<Model> models;
    }

    static final class Brand {
        int id;
        String initial;
        String name;
        List<Serial> serials;
    }

    /** Field names are those of the app's MyCarInfo (all strings). */
    static final class Car {
        String id;
        String carBrandId;
        String carSerialId;
        String carTypeId;
        String carTypeName;
        String engineNo;
        String mileage;
        String plateNo;
        String registDate;
        String vin;
    }

    private final List<Brand> brands;
    /** Car id → owner's user id. */
    private final Map<String, String> owners = new HashMap<>();
    /** User id → the user's cars, in the order bound. */
    private final Map<String, List<Car>> carsByUser = new HashMap<>();
    private int nextCarId = 1;

    Cars() {
        try (Reader in = new InputStreamReader(Cars.class.getResourceAsStream("car_catalogue.json"), StandardCharsets.UTF_8)) {
            brands = Http.GSON.fromJson(in, new TypeToken<List<Brand>>() { }.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- catalogue --------------------------------------------------------------------------

    /** GET api/ccwdriver/car/brands: [{brand_id, name, initial}]. */
    Reply brands(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Brand brand : brands) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("brand_id", brand.id);
            item.put("name", brand.name);
            item.put("initial", brand.initial);
            list.add(item);
        }
        return Reply.json(list);
    }

    /** GET api/ccwdriver/car/serials?brandId=: [{serialid, serialname, serialimgurl}]. */
    Reply serials(Request r) {
        Brand brand = null;
        for (Brand b : brands) {
            if (String.valueOf(b.id).equals(r.query("brandId"))) {
                brand = b;
            }
        }
        if (brand == null) {
            return Reply.error(404, "not_found", "没有该品牌");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Serial serial : brand.serials) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("serialid", serial.id);
            item.put("serialname", serial.name);
            item.put("serialimgurl", null);
            list.add(item);
        }
        return Reply.json(list);
    }

    /** GET api/ccwdriver/car/types?serialId=: [{id, name, price}]. */
    Reply types(Request r) {
        for (Brand brand : brands) {
            for (Serial serial : brand.serials) {
                if (String.valueOf(serial.id).equals(r.query("serialId"))) {
                    return Reply.json(serial.models);
                }
            }
        }
        return Reply.error(404, "not_found", "没有该车系");
    }

    /** The [brand, serial, model] of the model id, or null when the catalogue has no such model. */
    Object[] find(String modelId) {
        for (Brand brand : brands) {
            for (Serial serial : brand.serials) {
                for (Model model : serial.models) {
                    if (String.valueOf(model.id).equals(modelId)) {
                        return new Object[]{brand, serial, model};
                    }
                }
            }
        }
        return null;
    }

    // ---- bound cars (protected routes: r.userId is set) ---------------------------------------

    /** GET api/ccwdriver/car/bind: the caller's cars. */
    synchronized Reply boundCars(Request r) {
        return Reply.json(carsByUser.getOrDefault(r.userId, List.of()));
    }

    /** POST api/ccwdriver/car/bind: binds a new car to the caller; true. */
    synchronized Reply bind(Request r) {
        Car car = new Car();
        String refused = fill(car, r.body);
        if (refused != null) {
            return Reply.error(400, "invalid_grant", refused);
        }
        car.id = String.valueOf(nextCarId++);
        owners.put(car.id, r.userId);
        carsByUser.computeIfAbsent(r.userId, id -> new ArrayList<>()).add(car);
        return Reply.json(true);
    }

    /** PUT api/ccwdriver/car/bind: changes one of the caller's cars (by "id"); true. */
    synchronized Reply edit(Request r) {
        String carId = string(jsonBody(r.body), "id");
        if (carId == null || !owners.containsKey(carId)) {
            return Reply.error(404, "not_found", "没有该车辆");
        }
        if (!owners.get(carId).equals(r.userId)) {
            return Reply.error(403, "access_denied", "不能修改他人的车辆");
        }
        Car changed = new Car();
        String refused = fill(changed, r.body);
        if (refused != null) {
            return Reply.error(400, "invalid_grant", refused);
        }
        changed.id = carId;
        List<Car> cars = carsByUser.get(r.userId);
        for (int i = 0; i < cars.size(); i++) {
            if (cars.get(i).id.equals(carId)) {
                cars.set(i, changed);
            }
        }
        return Reply.json(true);
    }

    /** The plates of the user's cars, in the order bound. */
    synchronized List<String> plates(String userId) {
        List<String> plates = new ArrayList<>();
        for (Car car : carsByUser.getOrDefault(userId, List.of())) {
            plates.add(car.plateNo);
        }
        return plates;
    }

    /** Binds a car of the catalogue's first model to the user, as the app would; for tests. */
    synchronized void bindForTest(String userId, String plateNo) {
        Brand brand = brands.get(0);
        Serial serial = brand.serials.get(0);
        Model model = serial.models.get(0);
        Car car = new Car();
        car.id = String.valueOf(nextCarId++);
        car.carBrandId = String.valueOf(brand.id);
        car.carSerialId = String.valueOf(serial.id);
        car.carTypeId = String.valueOf(model.id);
        car.carTypeName = serial.name + "-" + model.name;
        car.plateNo = plateNo;
        car.vin = "LFV2A21K8D4000001";
        car.engineNo = "CUF123456";
        car.registDate = "2020-05-01";
        car.mileage = "3.5";
        owners.put(car.id, userId);
        carsByUser.computeIfAbsent(userId, id -> new ArrayList<>()).add(car);
    }

    /** Copies the body's fields into the car; returns why it is refused, or null. */
    private String fill(Car car, String body) {
        JsonObject json = jsonBody(body);
        car.carBrandId = string(json, "carBrandId");
        car.carSerialId = string(json, "carSerialId");
        car.carTypeId = string(json, "carTypeId");
        car.carTypeName = string(json, "carTypeName");
        car.plateNo = string(json, "plateNo");
        car.vin = string(json, "vin");
        car.engineNo = string(json, "engineNo");
        car.registDate = string(json, "registDate");
        car.mileage = string(json, "mileage");
        if (car.plateNo == null || car.plateNo.isEmpty()) {
            return "请输入车牌号码";
        }
        Object[] line = find(car.carTypeId);
        if (line == null || !String.valueOf(((Brand) line[0]).id).equals(car.carBrandId)
                || !String.valueOf(((Serial) line[1]).id).equals(car.carSerialId)) {
            return "请选择品牌车型";
        }
        if (car.vin == null || car.vin.length() != 17) {
            return "请正确输入车架号";
        }
        if (car.engineNo == null || car.engineNo.length() < 6) {
            return "请正确输入发动机号";
        }
        if (car.registDate == null || !car.registDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            return "请选择注册时间";
        }
        if (car.mileage == null || car.mileage.isEmpty()) {
            return "请输入行驶里程数";
        }
        return null;
    }


}
