package com.garvator.magicbean.common.view;

/**
 * Declares no methods; only a type's implementing it carries meaning.
 */
public interface Expandable {
    //Marker interface
}
