/*
 * Declares a package-private class with no fields, methods or behaviour.
 */
package com.garvator.magicbean.controller.helper;

class EmptyHelper {
}
