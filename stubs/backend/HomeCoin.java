package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.BackendServer.Failure;
import backend.BackendServer.User;

/**
 * The home coin tab's part of /promotion/home in the backend stand-in (see BackendServer). Besides the task list, the
 * home data carries two tasks the app looks up by names that are hidden strings in its code, so the server names them
 * as the app sends them: the daily withdraw (its status holds the rate and the daily withdraw levels, as the wallet's
 * relation status gives them) and the withdraw progress (its leftCount is what is left of the user's reward videos
 * today; the lottery opens once five are used).
 */
final class HomeCoin {
    static final String DAILY_WITHDRAW = "BA0SWxcWB0QsAANDHBcPRw==";
    static final String PROGRESS = "BwUVWCwCCUEsCxJbFhYV";
    final Promotion promotion;
    final Wallet wallet;

    HomeCoin(Promotion promotion, Wallet wallet) {
        this.promotion = promotion;
        this.wallet = wallet;
    }

    Object home(User user, JsonObject body) throws Failure {
        JsonObject out = (JsonObject) promotion.home(user, body);
        JsonObject relation = new JsonObject();
        relation.addProperty("relation", "withdraw_deposit_3_every_day");
        JsonArray tasks = new JsonArray();
        tasks.add(task(DAILY_WITHDRAW, ((JsonObject) wallet.relationStatus(user, relation)).getAsJsonObject("status")));
        for (JsonElement e : promotion.file("tasks.json")) {
            if (e.getAsJsonObject().get("taskName").getAsString().equals("task_for_others")) {
                tasks.add(task(PROGRESS, promotion.status(user, e.getAsJsonObject())));
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty("group", "withdraw");
        group.add("tasks", tasks);
        out.getAsJsonArray("taskInfo").add(group);
        return out;
    }

    static JsonObject task(String name, JsonObject status) {
        JsonObject task = new JsonObject();
        task.addProperty("taskName", name);
        task.add("status", status);
        return task;
    }
}
