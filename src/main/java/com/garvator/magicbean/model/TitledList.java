/*
 * Titled group of CheckableItem entries with an int type that defaults to 0.
 */
package com.garvator.magicbean.model;

import java.util.List;

public class TitledList {

    public String title;

    public List<CheckableItem> items;

    public int type = 0;
}
