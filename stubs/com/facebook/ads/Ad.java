package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network's ad type: what its listeners are told about.
 */
public interface Ad {
}
