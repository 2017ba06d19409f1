package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.BackendServer.Failure;
import backend.BackendServer.User;

/**
 * The wallet's /promotion/task/relation_status of the backend stand-in (see BackendServer): the withdraw levels a
 * relation offers (withdraw_level: all of data/withdraw_levels.json, another relation: the levels naming it) as the
 * daily list the app reads, level in hundredths of a yuan, and the levels the user has withdrawn with their counts.
 */
final class Wallet {
    final Promotion promotion;

    Wallet(Promotion promotion) {
        this.promotion = promotion;
    }

    Object relationStatus(User user, JsonObject body) throws Failure {
        String relation = body.has("relation") ? body.get("relation").getAsString() : "withdraw_level";
        JsonArray panels = new JsonArray();
        JsonArray daily = new JsonArray();
        JsonObject withdrawn = new JsonObject();
        for (JsonElement e : promotion.file("withdraw_levels.json")) {
            JsonObject level = e.getAsJsonObject();
            boolean offered = relation.equals("withdraw_level")
                    || level.has("relations") && level.getAsJsonArray("relations").toString().contains('"' + relation + '"');
            if (!offered) {
                continue;
            }
            int id = level.get("levelId").getAsInt();
            String yuan = level.get("withdrawLevel").getAsString();
            panels.add(Promotion.panel(yuan, id, level.get("coins").getAsString()));
            JsonObject item = new JsonObject();
            item.addProperty("desc", yuan + "元");
            item.addProperty("level_id", id);
            item.addProperty("level", Math.round(Double.parseDouble(yuan) * 100));
            daily.add(item);
            long count = user.withdraws.stream().filter(w -> w.get("levelId").getAsInt() == id).count();
            if (count > 0) {
                withdrawn.addProperty(String.valueOf(id), count);
            }
        }
        JsonObject info = new JsonObject();
        info.add("daily", daily);
        JsonObject status = new JsonObject();
        status.addProperty("rate", Promotion.COINS_PER_YUAN / 100);
        status.add("withdrawInfo", info);
        status.add("withdrawn", withdrawn);
        JsonObject out = new JsonObject();
        out.add("panels", panels);
        out.add("status", status);
        return out;
    }
}
