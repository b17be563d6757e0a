// Stand-in for the cricket API's views/scorecard: computes the answer for the FixtureId asked
// from scorecards.json (the fixtures' scorecards and one list of all players).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The stand-in server's views/scorecard answer. */
class Scorecards {

    /** {"fixture", "players": those who batted, bowled or fell in it}; null (404) for an unknown FixtureId. */
    static String answer(String data, Map<String, String> query) {
        if (data == null) {
            return null;
        }
        JsonObject all = new JsonParser().parse(data).getAsJsonObject();
        JsonObject fixture = all.getAsJsonObject("scorecards").getAsJsonObject(query.getOrDefault("FixtureId", ""));
        if (fixture == null) {
            return null;
        }
        Set<Integer> ids = new HashSet<>();
        for (JsonElement innings : fixture.getAsJsonArray("innings")) {
            for (String list : new String[]{"batsmen", "bowlers", "wickets"}) {
                for (JsonElement row : innings.getAsJsonObject().getAsJsonArray(list)) {
                    ids.add(row.getAsJsonObject().get("playerId").getAsInt());
                }
            }
        }
        JsonArray players = new JsonArray();
        for (JsonElement player : all.getAsJsonArray("players")) {
            if (ids.contains(player.getAsJsonObject().get("id").getAsInt())) {
                players.add(player);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("fixture", fixture);
        answer.add("players", players);
        return answer.toString();
    }
}
