/*
 * Declares a separate type that adds nothing to GroupBase and inherits all its members.
 */
package com.garvator.magicbean.model;

public class GameSummary extends GroupBase {
}
