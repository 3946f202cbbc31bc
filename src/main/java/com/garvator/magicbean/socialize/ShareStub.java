/*
 * Empty package-private class with no members or behavior.
 */
package com.garvator.magicbean.socialize;

class ShareStub {
}
