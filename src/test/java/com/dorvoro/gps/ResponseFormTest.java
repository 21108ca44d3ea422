/*
 * Feeds literal server replies straight to DataUnwrapInterceptor, with no network, and checks the
 * JSON text it hands on for each reply form. The forms are an asmx-style object whose "d" string
 * holds the result, a plain errCode/errMsg/data object, and an XML string element.
 */
package com.dorvoro.gps;

import com.dorvoro.gps.ui.login.LoginPassdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiException;
import app.api.DataUnwrapInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The three reply forms the client unwraps (app.api.DataUnwrapInterceptor) before Gson reads them. */
@RunWith(RobolectricTestRunner.class)
public class ResponseFormTest {
    private final DataUnwrapInterceptor unwrap = new DataUnwrapInterceptor();

    @Test
    public void asmxReplyGivesItsDataOrTheWholeResultWithItsErrCode() throws Exception {
        // The "d" value is itself JSON held in a string; when its data is set, only that data
        // comes back.
        assertEquals("{\"Type\":\"0\"}",
                unwrap.parseResponse("{\"d\":\"{\\\"errCode\\\":0,\\\"errMsg\\\":\\\"\\\",\\\"data\\\":{\\\"Type\\\":\\\"0\\\"}}\"}"));
        // no data: the whole result, so the caller still reads errCode / errMsg
        assertEquals("{\"errCode\":0,\"errMsg\":\"ok\",\"data\":null}",
                unwrap.parseResponse("{\"d\":\"{\\\"errCode\\\":0,\\\"errMsg\\\":\\\"ok\\\",\\\"data\\\":null}\"}"));
        // In this form a non-zero errCode is not thrown: the whole result comes back, unlike the
        // plain form below.
        assertEquals("{\"errCode\":-5,\"errMsg\":\"密码错误\",\"data\":null}",
                unwrap.parseResponse("{\"d\":\"{\\\"errCode\\\":-5,\\\"errMsg\\\":\\\"密码错误\\\",\\\"data\\\":null}\"}"));
    }

    @Test
    public void plainReplyGivesItsDataAndAnErrorCodeBecomesApiException() throws Exception {
        assertEquals("[1,2]", unwrap.parseResponse("{\"errCode\":0,\"errMsg\":\"\",\"data\":[1,2]}"));
        Robolectric.buildActivity(LoginPassdActivity.class).setup(); // the exception also toasts on the screen
        try {
            // In the plain form a non-zero errCode throws ApiException, carrying that code and
            // with errMsg as its message.
            unwrap.parseResponse("{\"errCode\":-100,\"errMsg\":\"请重新登录\",\"data\":null}");
            fail();
        } catch (ApiException e) {
            assertEquals(-100, e.code);
            assertEquals("请重新登录", e.getMessage());
        }
    }

    @Test
    public void xmlReplyGivesTheDataInsideItsString() throws Exception {
        assertEquals("[{\"id\":1}]", unwrap.unwrapData(
                "<?xml version=\"1.0\" encoding=\"utf-8\"?><string xmlns=\"http://tempuri.org/\">{\"Data\":[{\"id\":1}]}</string>"));
        // Without a Data key, the element's text is returned as it is.
        assertEquals("{\"a\":1}", unwrap.unwrapData("<string>{\"a\":1}</string>"));
    }
}
