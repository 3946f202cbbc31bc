/*
 * Integer constants for two array resources, numbered consecutively from 0x7F0C0000.
 */
package com.garvator.magicbean;

public final class R$array {
   public static final int google_colors = 0x7F0C0000;
   public static final int sociaty_gamectrl_pop = 0x7F0C0001;
}
