// Stands in for the app's REST backend: each user's traffic violations, by car, and their per-car summary.
package backend;

import backend.Http.Reply;
import backend.Http.Request;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The violations of every user. All access is synchronized. */
final class Violations {
    /** Field names are those of the app's Illegal; userId is the owner's and is not sent. */
    static final class Record {
        String id;
        String state;
        String plateNumber;
        int score;
        int fine;
        long time;
        String address;
        String content;
        String driver;
        transient String userId;
    }

    private final Cars cars;
    private final List<Record> records = new ArrayList<>();
    private int nextId = 1;

    Violations(Cars cars) {
        this.cars = cars;
    }

    /** Adds a violation of the user's car; time is "yyyy-MM-dd HH:mm" on this machine's clock. Returns its id. */
    synchronized String add(String userId, String plateNumber, String state, int score, int fine, String time,
                            String address, String content, String driver) {
        Record record = new Record();
        record.id = String.valueOf(nextId++);
        record.userId = userId;
        record.plateNumber = plateNumber;
        record.state = state;
        record.score = score;
        record.fine = fine;
        try {
            record.time = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        record.address = address;
        record.content = content;
        record.driver = driver;
        records.add(record);
        return record.id;
    }

    /**
     * GET api/ccwdriver/illegal/list?[plateNo=]&pageIndex=&pageSize=: the caller's violations (of
     * one car, when plateNo is given), newest first; page pageIndex (from 1), pageSize 0 gives all.
     * {"list": [...]}.
     */
    synchronized Reply list(Request r) {
        String plateNo = r.query("plateNo");
        List<Record> mine = new ArrayList<>();
        for (Record record : records) {
            if (record.userId.equals(r.userId) && (plateNo == null || plateNo.equals(record.plateNumber))) {
                mine.add(record);
            }
        }
        mine.sort(Comparator.comparingLong((Record record) -> record.time).reversed());
        List<Record> page = r.page(mine);
        if (page == null) {
            return Reply.error(400, "invalid_request", "No such page: " + r.query("pageIndex") + " of " + r.query("pageSize"));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("list", page);
        return Reply.json(body);
    }

    /** GET api/ccwdriver/illegal/detail?id=: one of the caller's violations. */
    synchronized Reply detail(Request r) {
        for (Record record : records) {
            if (record.id.equals(r.query("id")) && record.userId.equals(r.userId)) {
                return Reply.json(record);
            }
        }
        return Reply.error(404, "not_found", "没有该违章记录");
    }

    /**
     * GET api/ccwdriver/illegal/collect: per car of the caller (the bound ones, then any other with
     * violations) the count, fines and points of its STATE_UNHANDLE violations:
     * [{plateNo, notHandleCount, fine, points}].
     */
    synchronized Reply collect(Request r) {
        Map<String, Map<String, Object>> byPlate = new LinkedHashMap<>();
        List<String> plates = new ArrayList<>(cars.plates(r.userId));
        for (Record record : records) {
            if (record.userId.equals(r.userId) && !plates.contains(record.plateNumber)) {
                plates.add(record.plateNumber);
            }
        }
        for (String plate : plates) {
            int count = 0;
            int fine = 0;
            int points = 0;
            for (Record record : records) {
                if (record.userId.equals(r.userId) && record.plateNumber.equals(plate)
                        && "STATE_UNHANDLE".equals(record.state)) {
                    count++;
                    fine += record.fine;
                    points += record.score;
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("plateNo", plate);
            item.put("notHandleCount", count);
            item.put("fine", String.valueOf(fine));
            item.put("points", points);
            byPlate.put(plate, item);
        }
        return Reply.json(new ArrayList<>(byPlate.values()));
    }
}
