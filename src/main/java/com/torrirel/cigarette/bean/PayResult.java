package com.torrirel.cigarette.bean;

import java.util.Map;

/**
 * Result map of the Alipay PayTask.payV2 call, read by its keys "resultStatus" and "result".
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
