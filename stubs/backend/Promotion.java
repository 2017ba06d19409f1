package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import backend.BackendServer.Failure;
import backend.BackendServer.User;

/**
 * The /promotion endpoints of the backend stand-in (see BackendServer): coins, tasks, sign-ins, withdrawals, quiz
 * content and nicknames. 10000 coins make one yuan.
 */
final class Promotion {
    static final int COINS_PER_YUAN = 10000;
    final BackendServer server;
    final Random random = new Random();

    Promotion(BackendServer server) {
        this.server = server;
    }

    JsonArray file(String name) throws Failure {
        try {
            return server.data(name).getAsJsonArray();
        } catch (IOException e) {
            throw new Failure(500, e.getMessage());
        }
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static int intOf(JsonObject body, String key, int def) {
        return body.has(key) ? body.get(key).getAsInt() : def;
    }

    /** A task's status for the user; a daily task starts again each day. */
    JsonObject status(User user, JsonObject task) {
        String name = task.get("taskName").getAsString();
        JsonObject status = user.taskStatus.get(name);
        boolean daily = task.has("daily") && task.get("daily").getAsBoolean();
        if (status == null || daily && !today().equals(status.get("day").getAsString())) {
            status = new JsonObject();
            status.addProperty("done", 0);
            status.addProperty("completed", 0);
            status.addProperty("total", task.get("quota").getAsInt());
            status.addProperty("day", today());
            user.taskStatus.put(name, status);
        }
        status.addProperty("leftCount", task.get("quota").getAsInt() - status.get("done").getAsInt());
        return status;
    }

    JsonObject userInfo(User user) {
        JsonObject info = new JsonObject();
        info.addProperty("coins", user.coins);
        JsonArray panels = new JsonArray();
        panels.add(panel("coins", 1, String.valueOf(user.coins)));
        panels.add(panel("money", 0, String.format("%.2f", user.coins / (double) COINS_PER_YUAN)));
        info.add("panels", panels);
        info.addProperty("wthdrawed", !user.withdraws.isEmpty());
        return info;
    }

    static JsonObject panel(String name, int type, String value) {
        JsonObject panel = new JsonObject();
        panel.addProperty("name", name);
        panel.addProperty("type", type);
        panel.addProperty("value", value);
        return panel;
    }

    /** The home tab: the task groups with the user's status of each task, and the user's panels. */
    Object home(User user, JsonObject body) throws Failure {
        Map<String, JsonArray> groups = new java.util.LinkedHashMap<>();
        for (JsonElement e : file("tasks.json")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            task.add("status", status(user, task));
            groups.computeIfAbsent(task.get("group").getAsString(), g -> new JsonArray()).add(task);
        }
        JsonArray taskInfo = new JsonArray();
        groups.forEach((group, tasks) -> {
            JsonObject item = new JsonObject();
            item.addProperty("group", group);
            item.add("tasks", tasks);
            taskInfo.add(item);
        });
        JsonObject out = new JsonObject();
        out.add("taskInfo", taskInfo);
        out.add("userInfo", userInfo(user));
        return out;
    }

    /**
     * Completes a task (the relation names it) and grants its reward, or, for a withdraw relation, pays out a withdraw
     * level from the user's coins. The content field is the JSON the app sends with the amount and the reward or
     * withdraw parameters. A token is taken once.
     */
    Object relationTask(User user, JsonObject body) throws Failure {
        String relation = body.has("relation") ? body.get("relation").getAsString() : "";
        String token = body.has("token") ? body.get("token").getAsString() : "";
        if (!token.isEmpty() && user.tokens.contains(token)) {
            throw new Failure(1001, "token already used");
        }
        JsonObject content = body.has("content") ? JsonParser.parseString(body.get("content").getAsString()).getAsJsonObject() : new JsonObject();
        JsonObject withdraw = null;
        JsonObject reward = null;
        for (Map.Entry<String, JsonElement> e : content.entrySet()) {
            if (e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has("levelId")) {
                withdraw = e.getValue().getAsJsonObject();
            } else if (e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has("expire")) {
                reward = e.getValue().getAsJsonObject();
            }
        }
        JsonObject promotion;
        if (withdraw != null || relation.startsWith("withdraw")) {
            promotion = withdraw(user, relation, withdraw);
        } else {
            promotion = completeTask(user, relation, reward, content.has("amount") ? content.get("amount").getAsDouble() : 0);
        }
        if (!token.isEmpty()) {
            user.tokens.add(token);
        }
        JsonObject out = new JsonObject();
        out.addProperty("submitTaskCode", "0");
        out.addProperty("submitTaskMessage", "ok");
        out.add("promotion", promotion);
        out.add("userInfo", userInfo(user));
        return out;
    }

    JsonObject completeTask(User user, String relation, JsonObject reward, double amount) throws Failure {
        JsonObject task = null;
        int id = 0;
        for (JsonElement e : file("tasks.json")) {
            id++;
            if (relation.equals(e.getAsJsonObject().get("taskName").getAsString())) {
                task = e.getAsJsonObject();
                break;
            }
        }
        if (task == null) {
            throw new Failure(1004, "unknown task " + relation);
        }
        JsonObject status = status(user, task);
        int quota = task.get("quota").getAsInt();
        int done = status.get("done").getAsInt();
        if (done >= quota) {
            throw new Failure(1002, "task already completed");
        }
        int coins = reward != null ? reward.get("value").getAsInt() : amount > 0 ? (int) amount : task.get("reward").getAsInt();
        user.coins += coins;
        status.addProperty("done", done + 1);
        status.addProperty("completed", done + 1 >= quota ? 1 : 0);
        if (relation.startsWith("signin") || relation.equals("task_7days")) {
            if (!user.signInDays.contains(today())) {
                user.signInDays.add(today());
            }
        }
        JsonObject granted = new JsonObject();
        granted.addProperty("relation", relation);
        granted.addProperty("coins", coins);
        granted.addProperty("time", System.currentTimeMillis());
        user.rewards.add(granted);

        JsonObject promotion = new JsonObject();
        promotion.addProperty("id", id);
        promotion.addProperty("title", task.get("title").getAsString());
        promotion.addProperty("total", user.coins);
        promotion.addProperty("today", today());
        promotion.addProperty("quota", quota);
        promotion.addProperty("count", coins);
        promotion.addProperty("done", done + 1);
        promotion.addProperty("completed", done + 1 >= quota ? 1 : 0);
        JsonObject incentive = new JsonObject();
        incentive.addProperty("value", coins);
        incentive.addProperty("total", user.coins);
        JsonArray incentContents = new JsonArray();
        incentContents.add(incentive);
        promotion.add("incentContents", incentContents);
        promotion.addProperty("serverTime", System.currentTimeMillis());
        promotion.addProperty("showRewards", true);
        return promotion;
    }

    JsonObject withdraw(User user, String relation, JsonObject params) throws Failure {
        int levelId = params != null ? params.get("levelId").getAsInt() : 1;
        JsonObject level = null;
        for (JsonElement e : file("withdraw_levels.json")) {
            if (e.getAsJsonObject().get("levelId").getAsInt() == levelId) {
                level = e.getAsJsonObject();
            }
        }
        if (level == null) {
            throw new Failure(2002, "unknown withdraw level " + levelId);
        }
        int needed = level.get("coins").getAsInt();
        if (user.coins < needed) {
            throw new Failure(2001, "not enough coins");
        }
        user.coins -= needed;
        JsonObject record = new JsonObject();
        record.addProperty("amount", needed * 100 / COINS_PER_YUAN);
        record.addProperty("state", 0);
        record.addProperty("createTimestamp", System.currentTimeMillis());
        record.addProperty("levelId", levelId);
        record.addProperty("relation", relation);
        if (params != null && params.has("withdrawName")) {
            record.addProperty("withdrawName", params.get("withdrawName").getAsString());
        }
        user.withdraws.add(0, record);
        JsonObject promotion = new JsonObject();
        promotion.addProperty("total", user.coins);
        promotion.addProperty("count", -needed);
        promotion.addProperty("today", today());
        promotion.addProperty("serverTime", System.currentTimeMillis());
        return promotion;
    }

    /** The withdraw levels as panels, with the user's withdrawals per level. */
    Object relationStatus(User user, JsonObject body) throws Failure {
        JsonArray panels = new JsonArray();
        JsonObject withdrawn = new JsonObject();
        for (JsonElement e : file("withdraw_levels.json")) {
            JsonObject level = e.getAsJsonObject();
            panels.add(panel(level.get("withdrawLevel").getAsString(), level.get("levelId").getAsInt(), level.get("coins").getAsString()));
            int count = 0;
            for (JsonObject w : user.withdraws) {
                if (w.get("levelId").getAsInt() == level.get("levelId").getAsInt()) {
                    count++;
                }
            }
            withdrawn.addProperty(level.get("levelId").getAsString(), count);
        }
        JsonObject status = new JsonObject();
        status.addProperty("rate", COINS_PER_YUAN);
        JsonObject info = new JsonObject();
        info.addProperty("coins", user.coins);
        info.addProperty("relation", body.has("relation") ? body.get("relation").getAsString() : "");
        status.add("withdrawInfo", info);
        status.add("withdrawn", withdrawn);
        JsonObject out = new JsonObject();
        out.add("panels", panels);
        out.add("status", status);
        return out;
    }

    /** The user's withdraw records, newest first, one page. */
    Object withdrawInfos(User user, JsonObject body) {
        int page = Math.max(1, intOf(body, "pageNo", 1));
        int size = Math.max(1, intOf(body, "pageSize", 10));
        List<JsonObject> list = user.withdraws;
        int from = Math.min(list.size(), (page - 1) * size);
        JsonObject out = new JsonObject();
        out.add("dataList", BackendServer.array(list.subList(from, Math.min(list.size(), from + size))));
        return out;
    }

    /** Content by relation: the idiom game's quiz items, `size` of them, going on where the user's last page ended. */
    Object content(User user, JsonObject body) throws Failure {
        String relation = body.has("relation") ? body.get("relation").getAsString() : "";
        JsonArray out = new JsonArray();
        if (!relation.startsWith("idiom")) {
            return out;
        }
        JsonArray items = file("idioms.json");
        int size = intOf(body, "size", 10);
        JsonObject progress = user.taskStatus.computeIfAbsent("content:" + relation, k -> new JsonObject());
        int offset = progress.has("offset") ? progress.get("offset").getAsInt() : 0;
        for (int i = 0; i < size && i < items.size(); i++) {
            out.add(items.get((offset + i) % items.size()));
        }
        progress.addProperty("offset", (offset + Math.min(size, items.size())) % items.size());
        return out;
    }

    /** `size` robot users with nicknames drawn from the nickname file. */
    Object randomNickname(User user, JsonObject body) throws Failure {
        JsonArray names = file("nicknames.json");
        List<JsonObject> users = new ArrayList<>();
        for (int i = 0, n = intOf(body, "size", 10); i < n; i++) {
            JsonObject robot = new JsonObject();
            robot.addProperty("nickName", names.get(random.nextInt(names.size())).getAsString());
            robot.addProperty("pic", "");
            users.add(robot);
        }
        return BackendServer.array(users);
    }

    /** The user's basic account info: coins, money, sign-in days, withdrawals. */
    Object basic(User user, JsonObject body) {
        JsonObject out = userInfo(user);
        out.addProperty("userId", user.id);
        out.addProperty("money", user.coins / (double) COINS_PER_YUAN);
        out.addProperty("signInDays", user.signInDays.size());
        out.addProperty("withdrawCount", user.withdraws.size());
        return out;
    }
}
