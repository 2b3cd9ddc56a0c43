// Stands in for the app's REST backend: the news items of news.json, served by type and page,
// and their cover image.
package backend;

import backend.Http.Reply;
import backend.Http.Request;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The news items, in the order of the data file. Read-only, so no locking. */
final class News {
    /** Field names are those of the app's News. cover is a path on this server. */
    static final class Item {
        String id;
        String title;
        String cover;
        String author;
        String publishTime;
        String url;
        String type;
    }

    private final List<Item> items;
    private final byte[] cover;

    News() {
        try (Reader in = new InputStreamReader(News.class.getResourceAsStream("news.json"), StandardCharsets.UTF_8);
             InputStream image = News.class.getResourceAsStream("news-cover.png")) {
            items = Http.GSON.fromJson(in, new TypeToken<List<Item>>() { }.getType());
            cover = image.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * GET api/ccwdriver/news/list?pageIndex=&pageSize=&type=: page pageIndex (from 1) of the items
     * of the type; pageSize 0 gives all of them. {"list": [...]}.
     */
    Reply list(Request r) {
        List<Item> ofType = new ArrayList<>();
        for (Item item : items) {
            if (item.type.equals(r.query("type"))) {
                ofType.add(item);
            }
        }
        List<Item> page = r.page(ofType);
        if (page == null) {
            return Reply.error(400, "invalid_request", "No such page: " + r.query("pageIndex") + " of " + r.query("pageSize"));
        }
        List<Map<String, String>> list = new ArrayList<>();
        for (Item item : page) {
            Map<String, String> news = new LinkedHashMap<>();
            news.put("id", item.id);
            news.put("title", item.title);
            news.put("cover", "http://" + r.header("Host") + "/" + item.cover);
            news.put("author", item.author);
            news.put("publishTime", item.publishTime);
            news.put("url", item.url);
            news.put("type", item.type);
            list.add(news);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("list", list);
        return Reply.json(body);
    }

    /** GET files/news/cover.png: the one cover image, a plain placeholder. */
    Reply cover(Request r) {
        return Reply.png(cover);
    }
}
