package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.landavo.account.data.ResponseResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * JsonUtil.fromJson, which every response handler (and the session check) parses bodies with:
 * a typed bean for good JSON, null for anything else.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonUtilTest {

    @Test
    public void parsesIntoTheGivenClass() {
        ResponseResult result = JsonUtil.fromJson("{\"code\":100,\"resMsg\":\"expired\"}", ResponseResult.class);
        assertEquals(100, result.code);
        assertEquals("expired", result.resMsg);
    }

    @Test
    public void badOrEmptyJsonGivesNull() {
        assertNull(JsonUtil.fromJson("{\"code\":", ResponseResult.class));
        assertNull(JsonUtil.fromJson("<html>502 Bad Gateway</html>", ResponseResult.class));
        assertNull(JsonUtil.fromJson("", ResponseResult.class));
        assertNull(JsonUtil.fromJson(null, ResponseResult.class));
    }
}
