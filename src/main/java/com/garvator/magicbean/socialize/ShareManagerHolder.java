/*
 * Holds the single ShareManager that ShareManager.getInstance returns, created when this class
 * loads.
 */
package com.garvator.magicbean.socialize;

class ShareManagerHolder {
      static ShareManager instance = new ShareManager();
  }
