/*
 * Empty activity; all callback handling comes from the inherited share callback base class.
 */
package com.pelvovex.lift.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
