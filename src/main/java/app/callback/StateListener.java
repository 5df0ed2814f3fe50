package app.callback;

import java.util.HashMap;

/**
 * Gets the downloader's state map (url -> JSONObject with "state" and "p") whenever it changes.
 */
public interface StateListener {
    void onStatesChanged(HashMap states);
}
