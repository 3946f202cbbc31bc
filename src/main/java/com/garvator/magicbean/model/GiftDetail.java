/*
 * Adds three strings parsed from the API to PlayingGame: the remaining count, the content and the
 * receive value, each exposed only through a getter.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

public class GiftDetail extends PlayingGame{
    @ApiField(name = "surplus")
    private String surplus;
    @ApiField(name = "content")
    private String content;
    @ApiField(name = "receive")
    private String receive;

    public String getSurplus() {
        return surplus;
    }

    public String getContent() {
        return content;
    }

    public String getReceive() {
        return receive;
    }
}
