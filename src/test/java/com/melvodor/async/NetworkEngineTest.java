/*
 * Exercises NetworkEngine.loginUser directly, once against the test server and once against a port
 * that nothing listens on. Recorder keeps the id, the reply or the timeout message from the last
 * callback, and whether the success callback ran on the main looper, so each test can check them
 * once waitUntil sees a value.
 */
package com.melvodor.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.melvodor.AppTestBase;
import com.melvodor.Utils.Util;
import com.melvodor.listener.ParserCallbackInterface;

import java.io.IOException;
import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NetworkEngineTest extends AppTestBase {

    private static class Recorder implements ParserCallbackInterface {
        int id;
        Object reply;
        String timeout;
        boolean onMainThread;

        @Override
        public void onResponseSuccess(int id, Object obj) {
            this.id = id;
            reply = obj;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onConnectionTimeout(int id, String message) {
            this.id = id;
            timeout = message;
        }
    }

    @Test
    public void theServersReplyReachesTheCallerOnTheMainThread() throws Exception {
        Recorder recorder = new Recorder();
        // The password argument is encodeIntoMd5 of a fixed string followed by the plain password,
        // the form in which this login call receives it.
        new NetworkEngine(RuntimeEnvironment.getApplication()).loginUser(recorder, 42, false, "demo@melvodor.example",
                Util.encodeIntoMd5("P*9A(9A!9S@1s#5w$2O%1R^9d&6L-1+=?" + "Demo@1234"));
        waitUntil(() -> recorder.reply != null);

        // The request id passed in comes back unchanged with the reply, which lets a caller tell
        // its requests apart.
        assertEquals(42, recorder.id);
        assertTrue(recorder.onMainThread);
        JSONObject reply = new JSONObject(recorder.reply.toString());
        assertEquals(0, reply.getInt("returncode"));
        assertEquals("demo@melvodor.example", reply.getJSONObject("response").getString("EmailId"));
    }

    @Test
    public void anUnreachableServerIsReportedAsATimeout() throws IOException {
        int closedPort;
        // Port 0 asks the system for a free port; closing the socket at once leaves that port with
        // nothing listening, so the request cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Points the engine at the closed port through a system property set before the engine is
        // built.
        System.setProperty("melvodor.server", "http://localhost:" + closedPort + "/api");
        Recorder recorder = new Recorder();
        new NetworkEngine(RuntimeEnvironment.getApplication()).loginUser(recorder, 7, false, "demo@melvodor.example", "x");
        waitUntil(() -> recorder.timeout != null);

        assertEquals(7, recorder.id);
        // The failure arrives through onConnectionTimeout with the same id, and the success
        // callback has not been called.
        assertEquals(null, recorder.reply);
    }
}
