package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in server: one decrypted call, with the app's "header" (sessionId, onlyId, deviceToken,
 * isPad, ...), its "body" and the user of its session (null where no session is needed and none
 * is live).
 */
public class Call {
    public final StandInServer server;
    public final JsonObject header;
    public final JsonObject body;
    public final State.User user;

    Call(StandInServer server, JsonObject header, JsonObject body, State.User user) {
        this.server = server;
        this.header = header;
        this.body = body;
        this.user = user;
    }

    /**
     * The value named name in the body or in one of its objects (nleeUser, searchCriteria, ...), as
     * the app names it; null when absent.
     */
    public JsonElement get(String name) {
        if (body.has(name)) {
            return body.get(name);
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has(name)) {
                return e.getValue().getAsJsonObject().get(name);
            }
        }
        return null;
    }

    /** Text value, "" when absent or null. */
    public String str(String name) {
        JsonElement v = get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** Number value, def when absent or not a number. */
    public long num(String name, long def) {
        try {
            return Long.parseLong(str(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String headerStr(String name) {
        JsonElement v = header.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
