/*
 * Declares an empty package-private class that has no members or behavior.
 */
package com.garvator.magicbean.view;

class EmptyMarker {
}
