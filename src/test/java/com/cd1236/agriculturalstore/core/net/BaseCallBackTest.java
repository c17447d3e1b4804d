/*
 * Drives DataManager requests against the test server and records each BaseCallBack answer as one
 * string in replies, so a test can pattern-match codes, messages and payloads, or the failure
 * path. After each request a test calls reply(), which blocks until a callback lands and then
 * takes the oldest entry off the list.
 */
package com.cd1236.agriculturalstore.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.core.DataManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The base layer: a DataManager request through RetrofitUtils, RxHelper and BaseCallBack. */
public class BaseCallBackTest extends AppTest {

    /**
     * The tests call only its request methods, each of which hands its answer to the BaseCallBack
     * passed in.
     */
    private final DataManager dataManager = new DataManager(null);
    private final List<String> replies = new ArrayList<>();

    private BaseCallBack callBack() {
        return new BaseCallBack(RuntimeEnvironment.getApplication(), false) {
            @Override
            protected void onSuccess(String result, String msg, int code) {
                // Success is recorded as code|msg|result, so a refusal with an empty payload reads
                // like 401|msg| and splitting on | puts the payload third.
                replies.add(code + "|" + msg + "|" + result);
            }

            @Override
            protected void onFailure(String msg, int code) {
                replies.add("failure|" + code + "|" + msg);
            }
        };
    }

    private String reply() {
        // waitUntil pumps the main looper for up to ten seconds and fails the test if no callback
        // arrives.
        waitUntil(() -> !replies.isEmpty());
        return replies.remove(0);
    }

    @Test
    public void refusalAndSuccessEnvelopesReachOnSuccessAndTheSessionIsKept() {
        dataManager.loginAdmin(MOBILE, "wrong", callBack());
        // A wrong password still reaches onSuccess, with a 4xx code, a non-empty message and an
        // empty payload.
        assertTrue(reply().matches("4\\d\\d\\|.+\\|"));

        dataManager.loginAdmin(MOBILE, PASSWORD, callBack());
        assertTrue(reply().matches("200\\|.*成功.*"));

        dataManager.getIsLogin(callBack());
        // This check returns 200 with a payload because the session cookie from the login above is
        // sent with it.
        assertTrue(reply().matches("200\\|.*\\|.+"));
    }

    @Test
    public void aStringPayloadArrivesUnquoted() {
        dataManager.loginAdmin(MOBILE, PASSWORD, callBack());
        String[] parts = reply().split("\\|");
        // The payload must equal the mobile number exactly, with no JSON quotes left around it.
        assertEquals(MOBILE, parts[2]);
    }

    @Test
    public void anUnreachableServerGoesToOnFailure() {
        // The base address now points at a closed loopback port, so the connection fails and
        // onFailure is called.
        serverDown();
        dataManager.checkUpdate(callBack());
        assertTrue(reply().startsWith("failure|"));
    }
}
