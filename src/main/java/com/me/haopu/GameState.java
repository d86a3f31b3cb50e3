/*
 * Declares an empty public interface with no members.
 */
package com.me.haopu;

public interface GameState {
}
