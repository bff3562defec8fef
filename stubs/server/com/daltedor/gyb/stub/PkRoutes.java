// Part of the stand-in for the app's backend server (see BackendServer).
package com.daltedor.gyb.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The backend stand-in's paths for the PK contest screen: works, uploads, shares. */
class PkRoutes {
    static void register(final BackendServer server) {
        final Map<String, byte[]> files = new HashMap<>();
        server.route("/app/activity/pk/getList", r -> works(server, r));
        server.route("/app/activity/pk/getMyList", r -> myWorks(server, r));
        server.route("/image/gok4", r -> image(server, files, r));
        server.route("/app/activity/pk/upload", r -> upload(server, r));
        server.route("/app/activity/pk/share", r -> share(server, null));
        server.route("/app/activity/pk/shareNew", r -> share(server, entry(server, Long.parseLong(r.param("id")))));
    }

    /** The contest's works, newest first, each with the contest's texts and whether the token's user has a work in. */
    private static Object works(BackendServer server, BackendServer.Request request) {
        JsonObject contest = server.data.getAsJsonObject("contest");
        JsonObject user = server.userByToken(request);
        boolean hasUploaded = false;
        for (JsonElement e : server.data.getAsJsonArray("entries")) {
            hasUploaded |= user != null && e.getAsJsonObject().get("userId").equals(user.get("userId"));
        }
        JsonArray answer = new JsonArray();
        for (JsonElement e : newestFirst(server)) {
            JsonObject work = work(server, e.getAsJsonObject());
            work.add("title", contest.get("title"));
            work.add("content", contest.get("content"));
            work.add("starttime", contest.get("starttime"));
            work.addProperty("hasUploaded", hasUploaded);
            answer.add(work);
        }
        return answer;
    }

    /** The token's user's works, newest first, each with its own title. */
    private static Object myWorks(BackendServer server, BackendServer.Request request) {
        JsonObject user = user(server, request);
        JsonArray answer = new JsonArray();
        for (JsonElement e : newestFirst(server)) {
            if (e.getAsJsonObject().get("userId").equals(user.get("userId"))) {
                JsonObject work = work(server, e.getAsJsonObject());
                work.add("title", e.getAsJsonObject().get("title"));
                answer.add(work);
            }
        }
        return answer;
    }

    /** POST (multipart): stores the file part and answers its address; GET ?name= gives a stored file back. */
    private static Object image(BackendServer server, Map<String, byte[]> files, BackendServer.Request request) {
        if (request.method.equals("GET")) {
            byte[] file = files.get(request.param("name"));
            if (file == null) throw new BackendServer.ApiError(404, "图片不存在");
            return file;
        }
        String boundary = "--" + request.contentType.substring(request.contentType.indexOf("boundary=") + 9);
        byte[] body = request.body;
        int filename = indexOf(body, "filename=\"", 0);
        if (filename < 0) throw new BackendServer.ApiError(1, "没有文件");
        String original = new String(body, filename + 10, indexOf(body, "\"", filename + 10) - filename - 10, StandardCharsets.UTF_8);
        int start = indexOf(body, "\r\n\r\n", filename) + 4;
        int end = indexOf(body, "\r\n" + boundary, start);
        String name = "upload-" + (files.size() + 1) + (original.contains(".") ? original.substring(original.lastIndexOf('.')) : "");
        byte[] file = new byte[end - start];
        System.arraycopy(body, start, file, 0, file.length);
        files.put(name, file);
        return "http://127.0.0.1:" + server.port() + "/image/gok4?name=" + name;
    }

    /** JSON body {image, title}: adds a work of the token's user; answers its id. */
    private static Object upload(BackendServer server, BackendServer.Request request) {
        JsonObject user = user(server, request);
        JsonObject body = request.json();
        long id = 0;
        for (JsonElement e : server.data.getAsJsonArray("entries")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id + 1);
        entry.add("userId", user.get("userId"));
        entry.add("image", body.get("image"));
        entry.add("title", body.get("title"));
        entry.addProperty("votes", 0);
        server.data.getAsJsonArray("entries").add(entry);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id + 1);
        return answer;
    }

    /** The share of the contest, or of one work when entry is given. */
    private static Object share(BackendServer server, JsonObject entry) {
        JsonObject contest = server.data.getAsJsonObject("contest");
        String link = "http://127.0.0.1:" + server.port() + "/pk?contest=" + contest.get("id").getAsLong();
        JsonObject answer = new JsonObject();
        if (entry == null) {
            answer.add("title", contest.get("title"));
            answer.add("content", contest.get("content"));
            answer.addProperty("url", link);
        } else {
            String author = server.userById(entry.get("userId").getAsLong()).get("nickName").getAsString();
            answer.addProperty("title", author + "的作品《" + entry.get("title").getAsString() + "》");
            answer.addProperty("content", "我在" + contest.get("title").getAsString() + "中已得 " + entry.get("votes").getAsInt() + " 票，快来给我投票吧");
            answer.addProperty("url", link + "&work=" + entry.get("id").getAsLong());
            answer.add("image", entry.get("image"));
        }
        return answer;
    }

    private static JsonObject entry(BackendServer server, long id) {
        for (JsonElement e : server.data.getAsJsonArray("entries")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new BackendServer.ApiError(404, "作品不存在");
    }

    private static JsonObject user(BackendServer server, BackendServer.Request request) {
        JsonObject user = server.userByToken(request);
        if (user == null) throw new BackendServer.ApiError(401, "请先登录");
        return user;
    }

    /** A work as a cell shows it: id, image, author, votes. */
    private static JsonObject work(BackendServer server, JsonObject entry) {
        JsonObject work = new JsonObject();
        work.add("id", entry.get("id"));
        work.add("image", entry.get("image"));
        work.add("nickName", server.userById(entry.get("userId").getAsLong()).get("nickName"));
        work.add("votes", entry.get("votes"));
        return work;
    }

    /** The works, newest (last added) first. */
    private static JsonArray newestFirst(BackendServer server) {
        JsonArray entries = server.data.getAsJsonArray("entries");
        JsonArray reversed = new JsonArray();
        for (int i = entries.size() - 1; i >= 0; i--) reversed.add(entries.get(i));
        return reversed;
    }

    private static int indexOf(byte[] bytes, String text, int from) {
        byte[] needle = text.getBytes(StandardCharsets.UTF_8);
        for (int i = Math.max(0, from); i <= bytes.length - needle.length; i++) {
            int j = 0;
            while (j < needle.length && bytes[i + j] == needle[j]) j++;
            if (j == needle.length) return i;
        }
        return -1;
    }
}
