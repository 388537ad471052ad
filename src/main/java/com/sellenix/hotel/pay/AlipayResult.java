/*
 * Holds the map from an Alipay payV2 call; parseResult copies resultStatus and memo into fields,
 * and both getters return null until it runs or when the key is absent.
 */
package com.sellenix.hotel.pay;

import java.util.Map;

/**
 * 支付宝 payV2 返回的结果表：resultStatus（"9000" 为成功）与 memo。
 */
public class AlipayResult {
    private final Map<String, String> raw;
    private String resultStatus;
    private String memo;

    public AlipayResult(Map<String, String> raw) {
        this.raw = raw;
    }

    /** 取出三项；缺的项为 null */
    public void parseResult() {
        // A null map leaves both fields null.
        if (raw == null) return;
        resultStatus = raw.get("resultStatus");
        memo = raw.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
