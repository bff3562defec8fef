// Part of the stand-in for the app's backend server (see BackendServer).
package com.daltedor.gyb.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The backend stand-in's paths for the Home screen. */
class HomeRoutes {
    static void register(BackendServer server) {
        server.route("/app/course/homepage", request -> homepage(server.data));
    }

    /**
     * One homepage: bannerList from the banner's course ids, then one list a category (named by
     * its key: arts, music, dance, sculpture) of that category's courses.
     */
    static JsonArray homepage(JsonObject data) {
        JsonObject page = new JsonObject();
        JsonArray banner = new JsonArray();
        for (JsonElement id : data.getAsJsonArray("banner")) {
            for (JsonElement course : data.getAsJsonArray("courses")) {
                if (course.getAsJsonObject().get("id").equals(id)) banner.add(item(course.getAsJsonObject()));
            }
        }
        page.add("bannerList", banner);
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            JsonArray courses = new JsonArray();
            for (JsonElement course : data.getAsJsonArray("courses")) {
                if (course.getAsJsonObject().get("categoryId").equals(category.get("id"))) {
                    courses.add(item(course.getAsJsonObject()));
                }
            }
            page.add(category.get("key").getAsString(), courses);
        }
        JsonArray answer = new JsonArray();
        answer.add(page);
        return answer;
    }

    private static JsonObject item(JsonObject course) {
        JsonObject item = new JsonObject();
        item.add("id", course.get("id"));
        item.add("courseId", course.get("id"));
        item.add("poster", course.get("poster"));
        item.add("title", course.get("title"));
        item.addProperty("studentNumber", course.getAsJsonArray("students").size());
        return item;
    }
}
