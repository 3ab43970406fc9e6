/*
 * Calls RequestManager's rank and novelDetail against the test server and checks which listener
 * callback fires, with what message and code. A valid rank request returns four entries; a
 * rejected one fails with code 1 and the server's own message; with the server stopped, both
 * requests fail with fixed messages, rank with code 2. rank() blocks until its RankResult has seen
 * either callback.
 */
package com.zalratec.zhuiss.ui.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalratec.zhuiss.TestBackend;
import com.zalratec.zhuiss.ui.entity.Novel;
import com.zalratec.zhuiss.ui.entity.Rank;
import com.zalratec.zhuiss.ui.listener.OnNovelListener;
import com.zalratec.zhuiss.ui.listener.OnRankListener;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request rules, through RequestManager, RemoteRepository and Retrofit to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    /** Collects what one rank request hands its listener. */
    private static class RankResult implements OnRankListener {
        List<Rank.MsgBean> list;
        String fail;
        int code;

        @Override
        public void onRankSuccess(List<Rank.MsgBean> rank) {
            list = rank;
        }

        @Override
        public void onRankFail(String msg, int failCode) {
            fail = msg;
            code = failCode;
        }

        /**
         * True once either callback has run; a success carrying a null list would leave it false.
         */
        boolean done() {
            return list != null || fail != null;
        }
    }

    /**
     * Blocks until the listener has received a success or a failure.
     */
    private static RankResult rank(int sex, int mtype) {
        RankResult result = new RankResult();
        RequestManager.getInstance().rank(sex, mtype, result);
        TestBackend.waitFor(result::done);
        return result;
    }

    @Test
    public void answersReachTheSuccessOrFailCallback() {
        TestBackend.server();

        RankResult ok = rank(15, 1);
        assertNull(ok.fail);
        assertEquals(4, ok.list.size());
        assertNotNull(ok.list.get(0).getBook_name());

        // mtype 9 is refused by the server: code 1, with a non-empty message that is not the
        // client's fixed rank text.
        RankResult rejected = rank(15, 9);
        assertNull(rejected.list);
        assertEquals(1, rejected.code);
        assertTrue(rejected.fail, rejected.fail.length() > 0 && !rejected.fail.contains("rank data"));

        // With the server down the request itself fails: code 2 and the fixed text.
        TestBackend.stopServer();
        try {
            RankResult down = rank(15, 1);
            assertEquals("rank data is error", down.fail);
            assertEquals(2, down.code);
            // a book's detail reports the failure too
            String[] detail = new String[1];
            RequestManager.getInstance().novelDetail("101", new OnNovelListener() {
                @Override
                public void onSuccess(Novel novel) {
                    detail[0] = "ok";
                }

                @Override
                public void onFail(String msg) {
                    detail[0] = msg;
                }
            });
            TestBackend.waitFor(() -> detail[0] != null);
            assertEquals("novel detail data is error", detail[0]);
        } finally {
            TestBackend.server();
        }
    }
}
