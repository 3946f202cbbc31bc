/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.garvator.magicbean.activity;

class UnusedPlaceholderTwo {}
