/*
 * Declares an empty package-private class with no members.
 */
package com.garvator.magicbean.controller;

class Placeholder {
}
