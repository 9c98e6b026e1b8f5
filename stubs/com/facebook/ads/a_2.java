package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network's ad type (obfuscated name): what its listeners are
 * told about.
 */
public interface a_2 {
}
