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

    private static final String[] USER1 = {"user_id", "1", "userguid", "382916475"};

    private static String[] as(String[] user, String... more) {
        String[] all = new String[user.length + more.length];
        System.arraycopy(user, 0, all, 0, user.length);
        System.arraycopy(more, 0, all, user.length, more.length);
        return all;
    }

    @Test
    public void searchNeedsTheSignedInUser() throws Exception {
        assertEquals(401, Api.post(backend, "search/", "user_id", "1", "userguid", "1", "key", "函数", "keyid", "0").get("code").getAsInt());
    }

    @Test
    public void aHotKeywordIdSearchesForItsText() throws Exception {
        JsonObject data = Api.post(backend, "search/", as(USER1, "key", "", "keyid", "5")).getAsJsonObject("data");
        assertEquals("函数与方程体系课", data.getAsJsonArray("study").get(0).getAsJsonObject().get("title").getAsString());
        JsonObject none = Api.post(backend, "search/", as(USER1, "key", "", "keyid", "0")).getAsJsonObject("data");
        assertEquals(0, none.getAsJsonArray("study").size() + none.getAsJsonArray("topic").size() + none.getAsJsonArray("question").size());
    }

    @Test
    public void aUserDeletesOnlyTheirOwnMessages() throws Exception {
        // message 4 belongs to user 2
        assertEquals(0, Api.post(backend, "news/delete", "user_id", "1", "news_id", "1,4").get("code").getAsInt());
        assertEquals(2, Api.post(backend, "news/", USER1).getAsJsonObject("data").getAsJsonArray("results").size());
        assertEquals(2, Api.post(backend, "news/", "user_id", "2", "userguid", "517204968").getAsJsonObject("data").getAsJsonArray("results").size());
    }

    @Test
    public void deletingMessagesNeedsAKnownUserAndAtLeastOneId() throws Exception {
        assertEquals(401, Api.post(backend, "news/delete", "user_id", "99", "news_id", "1").get("code").getAsInt());
        JsonObject reply = Api.post(backend, "news/delete", "user_id", "1");
        assertEquals(1, reply.get("code").getAsInt());
        assertEquals("请选择要删除的消息", reply.get("msg").getAsString());
    }

    @Test
    public void theUnlockZoneOpensVipUnitsOnlyToAVipHolder() throws Exception {
        JsonObject plain = Api.post(backend, "locksubject/list", USER1).getAsJsonObject("data");
        assertEquals(1, plain.getAsJsonArray("results").get(0).getAsJsonObject().get("islock").getAsInt());
        assertEquals(0, plain.getAsJsonArray("results").get(1).getAsJsonObject().get("islock").getAsInt());
        Purchases.grantVip(backend, "2");
        assertEquals(0, Api.post(backend, "locksubject/list", USER1).getAsJsonObject("data")
                .getAsJsonArray("results").get(1).getAsJsonObject().get("islock").getAsInt());
        assertEquals(401, Api.post(backend, "locksubject/list", "user_id", "1", "userguid", "0").get("code").getAsInt());
    }

    @Test
    public void aPosterNeedsATextAndAKnownTemplateAndFollowsTheText() throws Exception {
        JsonObject a = Api.post(backend, "mycode/make", as(USER1, "img_id", "1", "content", "今天的努力，是明天的底气"));
        JsonObject b = Api.post(backend, "mycode/make", as(USER1, "img_id", "1", "content", "最亮的钻石，需要最痛的打磨"));
        assertTrue(a.getAsJsonObject("data").get("results").getAsString().startsWith("data:image/png;base64,"));
        assertTrue(!a.getAsJsonObject("data").get("results").equals(b.getAsJsonObject("data").get("results")));
        assertEquals("请选择励志语", Api.post(backend, "mycode/make", as(USER1, "img_id", "1")).get("msg").getAsString());
        assertEquals("没有该模板", Api.post(backend, "mycode/make", as(USER1, "img_id", "9", "content", "x")).get("msg").getAsString());
    }

    @Test
    public void signingInTwiceADayIsRefused() throws Exception {
        assertEquals(0, Api.post(backend, "sign/info", USER1).get("code").getAsInt());
        assertEquals("今日已签到", Api.post(backend, "sign/info", USER1).get("msg").getAsString());
        assertEquals(0, Api.post(backend, "sign/retroactive", USER1).get("code").getAsInt());
        assertEquals("昨日已签到", Api.post(backend, "sign/retroactive", USER1).get("msg").getAsString());
        // today, yesterday and the seeded day before it
        assertEquals(3, Api.post(backend, "sign/list", USER1).getAsJsonObject("data").get("signday").getAsInt());
    }
}
