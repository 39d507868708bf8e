package com.torrirel.cigarette.event;

/**
 * Carries the text of a scanned user code from UserCodeScanActivity to PlaceOrderActivity.
 */
public class UserCodeEvent {
    private final String code;

    public UserCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
