/*
 * Adds a single card string, read from the "card" field, to what CardBase carries.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

public class CardInfo extends CardBase {
    @ApiField(name = "card")
    private String card;

    public String getCard() {
        return card;
    }
}
