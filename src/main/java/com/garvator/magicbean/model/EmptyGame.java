/*
 * Adds no fields or methods, giving GroupBase data a separate type name.
 */
package com.garvator.magicbean.model;

public class EmptyGame extends GroupBase {}
