/* Stand-in for the WeChat SDK's web page share object (not served by any registry). */
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
