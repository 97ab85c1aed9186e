/*
 * Empty activity; all payment-result handling comes from the inherited payment callback base
 * class.
 */
package com.pelvovex.lift.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
