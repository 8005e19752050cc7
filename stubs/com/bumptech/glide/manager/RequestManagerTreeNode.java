// Stand-in for Glide's RequestManagerTreeNode, handed to each request manager; used as
// a type only.
package com.bumptech.glide.manager;

/**
 * A plain class here; Glide's RequestManagerTreeNode is an interface with getDescendants.
 */
public class RequestManagerTreeNode {
}
