package com.d.a.b.a;

/**
 * Stand-in: the image loader's task queue order under its obfuscated name; each value hands on to
 * Universal Image Loader's of the same name.
 */
public enum g {
    FIFO, LIFO
}
