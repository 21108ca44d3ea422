/*
 * Hooks into the HTTP client's response handling to replace a response body with its unwrapped
 * business data. onResponse uses unwrapData for XML-typed bodies and parseResponse otherwise, then
 * rebuilds the response around the result. A JSON parse failure leaves the original response
 * untouched, while a nonzero top-level errCode raises ApiException.
 */
package app.api;

import android.text.TextUtils;

import app.common.XmlTextParser;
import app.http.body.ContentTypes;
import app.http.client.RequestListener;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DataUnwrapInterceptor implements RequestListener {
    /**
     * 解析响应中的业务数据，并替换原先Response的body
     */
    @Override
    public Response onResponse(Interceptor.Chain chain, Response response, String body) {
        try {
            // A missing or empty body passes through unchanged.
            if (response.body() != null && !TextUtils.isEmpty(body)) {
                String result;
                if (ContentTypes.isXmlType(response.body().contentType())) {
                    result = unwrapData(body);
                } else {
                    result = parseResponse(body);
                }
                // The new body is always labelled as JSON, even when the result is plain text
                // taken from XML.
                ResponseBody responseBody = ResponseBody.create(MediaType.parse("application/json;charset=UTF-8"), result);
                Response.Builder b = response.newBuilder();
                b.body(responseBody);

                return b.build();
            } else {
                return response;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return response;
        }
    }

    /**
     * Takes the text out of the XML. If that text is a JSON object, it is narrowed to its "Data"
     * field, and a lowercase "data" field wins when both are present. Any other text is returned
     * as extracted.
     */
    public final String unwrapData(String body) throws JSONException {
        String result = XmlTextParser.extractText(body);
        boolean isJson = new JSONTokener(result).nextValue() instanceof JSONObject;
        if (isJson) {
            JSONObject map = new JSONObject(result);
            if (map.has("Data")) {
                result = map.getString("Data");
            }
            if (map.has("data")) {
                result = map.getString("data");
            }
        }
        return result;
    }

    /**
     * Handles two envelopes: a "d" field holding the wrapper as a JSON string, or errCode, errMsg
     * and data at the top level. A body that is not a JSON object, or an object with neither key,
     * is returned as is.
     */
    public final String parseResponse(String body) throws JSONException {
        String result = body;
        boolean isJson = new JSONTokener(body).nextValue() instanceof JSONObject;
        if (!isJson) {
            return result;
        }

        JSONObject map = new JSONObject(body);
        if (map.has("d")) {
            String dirtyResult = map.getString("d");
            // The "d" value is itself JSON text, so it is parsed again. For example, d =
            // {"errCode":0,"errMsg":"","data":"x"} yields "x". A nonzero errCode here returns the
            // inner wrapper text instead of throwing.
            JSONObject d = new JSONObject(dirtyResult);
            // A missing errCode, errMsg or data throws JSONException, and onResponse then keeps
            // the original response.
            int errCode = d.getInt("errCode");
            String errMsg = d.getString("errMsg");
            String cleanData = d.getString("data");
            if (errCode == 0) {
                // getString turns a JSON null into the text "null", so both a null and an empty
                // data field keep the whole wrapper as the result.
                if (TextUtils.isEmpty(cleanData) || cleanData.equals("null")) {
                    result = dirtyResult;
                } else {
                    result = cleanData;
                }
            } else {
                result = dirtyResult;
            }
        } else if (map.has("errCode")) {
            JSONObject d = new JSONObject(body);
            int errCode = d.getInt("errCode");
            String errMsg = d.getString("errMsg");
            String cleanData = d.getString("data");
            if (errCode == 0) {
                if (TextUtils.isEmpty(cleanData) || cleanData.equals("null")) {
                    result = body;
                } else {
                    result = cleanData;
                }
            } else {
                // Unlike the "d" envelope, a nonzero errCode here throws, and the exception's
                // constructor also shows the message as a toast.
                throw new ApiException(errCode, errMsg);
            }
        }
        return result;
    }

    /**
     * 目前在http请求的整个过程中，不需要对chain进行任何处理
     */
    @Override
    public Request onRequest(Interceptor.Chain chain, Request response) {
        return response;
    }
}
