/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package com.garvator.magicbean.animation;

public class AnimationBase {
}
