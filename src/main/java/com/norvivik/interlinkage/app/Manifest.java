/*
 * Empty final class with no members in this package.
 */
package com.norvivik.interlinkage.app;

public final class Manifest {
}
