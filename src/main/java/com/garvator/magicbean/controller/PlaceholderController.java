/*
 * Empty package-private class with no fields or methods.
 */
package com.garvator.magicbean.controller;

class PlaceholderController {}
