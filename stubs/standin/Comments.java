// Stand-in for the cricket API's views/comments: computes each page of commentary from comments.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's views/comments answer: from comments.json (fixture Id → innings → overs
 * with their balls and comments), one page of the overs of InningNumber (1-based), newest first,
 * at most OverLimit, only those before lastOverNumber when it is given, and with CommentType
 * four/six/wicket only the balls with a comment of that type (overs left without balls are
 * dropped). An unknown fixture (as a match not started) has no answer (404); an unknown innings
 * gives no overs. nextPage is the last over's number when older overs remain.
 */
class Comments {

    static String answer(String data, Map<String, String> query) {
        JsonObject fixture = data == null ? null
                : new JsonParser().parse(data).getAsJsonObject().getAsJsonObject(query.getOrDefault("FixtureId", ""));
        if (fixture == null) {
            return null;
        }
        int inning = Integer.parseInt(query.getOrDefault("InningNumber", "0"));
        List<JsonObject> all = new ArrayList<>();
        if (inning >= 1 && inning <= fixture.getAsJsonArray("innings").size()) {
            for (JsonElement over : fixture.getAsJsonArray("innings").get(inning - 1).getAsJsonObject().getAsJsonArray("overs")) {
                all.add(over.getAsJsonObject());
            }
        }
        all.sort((a, b) -> b.get("overNumber").getAsInt() - a.get("overNumber").getAsInt());
        String last = query.getOrDefault("lastOverNumber", "");
        String type = query.getOrDefault("CommentType", "");
        type = type.isEmpty() ? "" : type.substring(0, 1).toUpperCase() + type.substring(1);
        int limit = Integer.parseInt(query.getOrDefault("OverLimit", "0"));
        JsonArray overs = new JsonArray();
        String nextPage = null;
        for (JsonObject over : all) {
            if (!last.isEmpty() && over.get("overNumber").getAsInt() >= Integer.parseInt(last)) {
                continue;
            }
            if (!type.isEmpty()) {
                JsonArray balls = new JsonArray();
                for (JsonElement ball : over.getAsJsonArray("balls")) {
                    for (JsonElement comment : ball.getAsJsonObject().getAsJsonArray("comments")) {
                        if (type.equals(comment.getAsJsonObject().get("commentTypeId").getAsString())) {
                            balls.add(ball);
                            break;
                        }
                    }
                }
                if (balls.size() == 0) {
                    continue;
                }
                over = over.deepCopy();
                over.add("balls", balls);
            }
            if (overs.size() == limit) {
                nextPage = overs.get(limit - 1).getAsJsonObject().get("overNumber").getAsString();
                break;
            }
            overs.add(over);
        }
        JsonObject innings = new JsonObject();
        innings.add("overs", overs);
        JsonObject answer = new JsonObject();
        answer.add("innings", innings);
        answer.addProperty("nextPage", nextPage);
        return answer.toString();
    }
}
