package com.d.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/**
 * Stand-in: Universal Image Loader's disk cache file-name generator, under its obfuscated name.
 */
public class b_2 extends HashCodeFileNameGenerator {
}
