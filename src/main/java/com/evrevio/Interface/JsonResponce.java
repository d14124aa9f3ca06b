/*
 * Callback pair receiving either an error string or a JSON body, each with a response code.
 */
package com.evrevio.Interface;

import org.json.JSONObject;

public interface JsonResponce {
    void getErrorResponce(String error, int responseCode);

    void getSuccessResponce(JSONObject response, int responseCode);
}
