/*
 * Declares an empty public class with no fields or methods.
 */
package com.me.haopu;

public class Calculagraph {
}
