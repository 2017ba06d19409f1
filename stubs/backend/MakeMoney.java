package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import backend.BackendServer.Failure;
import backend.BackendServer.Handler;
import backend.BackendServer.User;

/**
 * The make-money tab's part of the backend stand-in (see BackendServer): the hourly punch slots in /promotion/home,
 * and a slot's reward through /promotion/relation_task. The app finds the slots by a name that is a hidden string in
 * its code, so the server names them as the app sends it, with the slot's hour after it. A slot is open during its
 * hour and pays once a day; the last one pays double.
 */
public final class MakeMoney {
    public static final String PUNCH = "BwUVWCwQD14WOwpaHg0SbA==";
    static final int[] HOURS = {9, 12, 18, 21};
    static final int REWARD = 100;
    /** The server's clock (tests set it). */
    public static Clock clock = Clock.systemDefaultZone();

    /** Wraps the home and relation_task endpoints already routed. */
    static void install(BackendServer backend) {
        Handler home = backend.handler("/promotion/home");
        Handler relation = backend.handler("/promotion/relation_task");
        backend.route("/promotion/home", (user, body) -> withSlots(user, (JsonObject) home.handle(user, body)));
        backend.route("/promotion/relation_task", (user, body) -> body.has("relation")
                && body.get("relation").getAsString().startsWith(PUNCH) ? claim(backend, user, body) : relation.handle(user, body));
    }

    static boolean claimedToday(User user, int hour) {
        JsonObject status = user.taskStatus.get(PUNCH + hour);
        return status != null && LocalDate.now(clock).toString().equals(status.get("day").getAsString());
    }

    /** wait_seconds: 0 while the slot is open and not claimed, the seconds to its start before it, -1 after or claimed. */
    static JsonObject withSlots(User user, JsonObject home) {
        LocalDateTime now = LocalDateTime.now(clock);
        JsonArray tasks = new JsonArray();
        for (int hour : HOURS) {
            JsonObject status = new JsonObject();
            status.addProperty("now_time", clock.millis());
            status.addProperty("double_flag", hour == HOURS[HOURS.length - 1]);
            status.addProperty("start_hour", String.format("%02d:00", hour));
            long wait = now.until(now.toLocalDate().atTime(hour, 0), ChronoUnit.SECONDS);
            status.addProperty("wait_seconds", claimedToday(user, hour) || now.getHour() > hour ? -1 : Math.max(0, wait));
            tasks.add(HomeCoin.task(PUNCH + hour, status));
        }
        JsonObject group = new JsonObject();
        group.addProperty("group", "punch");
        group.add("tasks", tasks);
        home.getAsJsonArray("taskInfo").add(group);
        return home;
    }

    static Object claim(BackendServer backend, User user, JsonObject body) throws Failure {
        String relation = body.get("relation").getAsString();
        int hour = Integer.parseInt(relation.substring(PUNCH.length()));
        if (LocalDateTime.now(clock).getHour() != hour || claimedToday(user, hour)) {
            throw new Failure(1002, "slot not open");
        }
        int coins = hour == HOURS[HOURS.length - 1] ? 2 * REWARD : REWARD;
        user.coins += coins;
        JsonObject status = new JsonObject();
        status.addProperty("day", LocalDate.now(clock).toString());
        user.taskStatus.put(relation, status);
        JsonObject incentive = new JsonObject();
        incentive.addProperty("value", coins);
        incentive.addProperty("total", user.coins);
        JsonArray incentContents = new JsonArray();
        incentContents.add(incentive);
        JsonObject promotion = new JsonObject();
        promotion.add("incentContents", incentContents);
        JsonObject out = new JsonObject();
        out.addProperty("submitTaskCode", "0");
        out.add("promotion", promotion);
        out.add("userInfo", new Promotion(backend).userInfo(user));
        return out;
    }
}
