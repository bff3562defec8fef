// Part of the stand-in for the app's backend server (see BackendServer).
package com.daltedor.gyb.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The backend stand-in's paths for the Search screen: user search, follow and unfollow. */
class SearchRoutes {
    static void register(BackendServer server) {
        server.route("/app/homepage/search", request -> search(server, request));
        server.route("/app/user/concern", request -> concern(server, request, true));
        server.route("/app/user/cancelConcern", request -> concern(server, request, false));
    }

    /**
     * Users whose nickname holds keyword (ignoring case), by userId, after the userId borderId,
     * "number" a page (12 when not sent); borderId in the answer is the last row's userId while
     * more follow, else null. isConcern tells whether the token's user follows the row's user.
     */
    static JsonObject search(BackendServer server, BackendServer.Request request) {
        String keyword = request.param("keyword") == null ? "" : request.param("keyword").toLowerCase();
        long after = request.param("borderId") == null ? Long.MIN_VALUE : Long.parseLong(request.param("borderId"));
        int number = request.param("number") == null ? 12 : Integer.parseInt(request.param("number"));
        JsonObject me = server.userByToken(request);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("userId").getAsLong() > after && u.get("nickName").getAsString().toLowerCase().contains(keyword)) {
                found.add(u);
            }
        }
        found.sort(Comparator.comparingLong(u -> u.get("userId").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject u : found.subList(0, Math.min(number, found.size()))) {
            JsonObject row = new JsonObject();
            row.add("userId", u.get("userId"));
            row.add("nickName", u.get("nickName"));
            row.add("borderId", u.get("userId"));
            row.addProperty("isConcern", me != null && follow(server, me.get("userId").getAsLong(), u.get("userId").getAsLong()) != null);
            list.add(row);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.add("borderId", found.size() > number ? list.get(number - 1).getAsJsonObject().get("userId") : null);
        return page;
    }

    /** Adds (on) or removes the token's user's follow of the user "user"; answers the new state. */
    static JsonObject concern(BackendServer server, BackendServer.Request request, boolean on) {
        JsonObject me = server.userByToken(request);
        if (me == null) throw new BackendServer.ApiError(401, "请先登录");
        long target = Long.parseLong(request.param("user"));
        if (server.userById(target) == null) throw new BackendServer.ApiError(404, "用户不存在");
        long userId = me.get("userId").getAsLong();
        JsonElement follow = follow(server, userId, target);
        JsonArray follows = server.data.getAsJsonArray("follows");
        if (on && follow == null) {
            JsonObject added = new JsonObject();
            added.addProperty("userId", userId);
            added.addProperty("target", target);
            follows.add(added);
        } else if (!on && follow != null) {
            follows.remove(follow);
        }
        request.message = on ? "关注成功" : "已取消关注";
        JsonObject answer = new JsonObject();
        answer.addProperty("user", target);
        answer.addProperty("isConcern", on);
        return answer;
    }

    private static JsonElement follow(BackendServer server, long userId, long target) {
        for (JsonElement e : server.data.getAsJsonArray("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("userId").getAsLong() == userId && f.get("target").getAsLong() == target) return f;
        }
        return null;
    }
}
