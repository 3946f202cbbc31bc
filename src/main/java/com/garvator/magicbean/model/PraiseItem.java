/*
 * Used for the entries of CommentItem's praise list; it adds no fields or methods to ChatUser.
 */
package com.garvator.magicbean.model;

public class PraiseItem extends ChatUser {

}
