/*
 * Adds nothing to PayOrderResult and only gives that result a distinct type.
 */
package com.garvator.magicbean.model;

public class PlaceholderData extends PayOrderResult {}
