package standin;

import java.util.Map;

/** The stand-in server's views/comments answer. */
class Comments {

    static String answer(String data, Map<String, String> query) {
        return data;
    }
}
