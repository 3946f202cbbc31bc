/*
 * Holds mutable expand flags and heights; heightState starts at -1, before any animation frame.
 */
package com.garvator.magicbean.view;

class ExpandState {

   boolean expanded = false;

   boolean animating = false;

   int height;

   /** 动画过程中的当前高度 */
   int heightState = -1;
}
