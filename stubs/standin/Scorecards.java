package standin;

import java.util.Map;

/** The stand-in server's views/scorecard answer. */
class Scorecards {

    static String answer(String data, Map<String, String> query) {
        return data;
    }
}
