// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): there is no WeChat app here.
package com.tencent.mm.opensdk.modelbase;

/** A request sent to WeChat. */
public abstract class BaseReq {
}
