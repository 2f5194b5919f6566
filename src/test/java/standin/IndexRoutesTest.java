package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class IndexRoutesTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend(0).start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theHomeSubjectsAreMoreThanOne() throws Exception {
        JsonObject reply = Api.get(backend, "typelist/4");
        assertEquals(0, reply.get("code").getAsInt());
        assertTrue(reply.getAsJsonObject("data").getAsJsonArray("results").size() > 1);
    }

    @Test
    public void anUnknownTypeListIsAnError() throws Exception {
        JsonObject reply = Api.get(backend, "typelist/99");
        assertEquals(1, reply.get("code").getAsInt());
        assertEquals("没有该类别", reply.get("msg").getAsString());
    }

    @Test
    public void theHomeListsBelongToTheAskedSubject() throws Exception {
        JsonObject data = Api.get(backend, "index/list/3").getAsJsonObject("data");
        for (String list : new String[]{"study", "topic"}) {
            assertTrue(data.getAsJsonArray(list).size() >= 2);
            for (JsonElement course : data.getAsJsonArray(list)) {
                assertEquals("英语", course.getAsJsonObject().get("subjectName").getAsString());
            }
        }
        assertTrue(data.getAsJsonArray("hotdata").size() >= 2);
        assertEquals("完形填空解题专题", data.getAsJsonArray("topic").get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void aSubjectThatIsNotANumberIsAnError() throws Exception {
        assertEquals(1, Api.get(backend, "index/list/abc").get("code").getAsInt());
    }
}
